package com.oa.sihongyj.model.model;

/**
 * One row of a record's approval trail (approver_detail): the launcher first ("发起"), then each
 * approver with his state, opinion and time. flag "0" means that approver has not acted yet.
 */
public class ApproverDetailBean {

    private String id;
    private String name;
    private String dname;
    private String photo;
    private String status;
    private String flag;
    private String opinion;
    private String approve_time;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDname() {
        return dname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getApprove_time() {
        return approve_time;
    }

    public void setApprove_time(String approve_time) {
        this.approve_time = approve_time;
    }
}
