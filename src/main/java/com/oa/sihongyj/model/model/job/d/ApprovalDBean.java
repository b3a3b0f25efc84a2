/*
 * Serves as the common base for the attendance detail DataBeans, which extend it and add their own
 * time fields. It extends BaseDBean and declares ids, status, launcher, time, department, reason,
 * approve order, approvers and attachments. Every field has both a getter and a setter, and no
 * method checks or transforms a value. Subclasses inherit all of these, so renaming a field here
 * changes every detail type at once.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

/**
 * The fields the attendance details (leave, card replacement, overtime, business trip) share: the
 * record, its launcher and time, the reason, and its approvers and attachments.
 */
public class ApprovalDBean extends BaseDBean {
    /**
     * Set to null until assigned, like every field in this class.
     */
    private String id;
    private String sc_id;
    /**
     * Any string is accepted; no set of allowed codes is enforced here.
     */
    private String status;
    private String sname;
    private String addtime;
    private String department_name;
    private String reason;
    /**
     * A String, so any numeric use needs parsing by the caller.
     */
    private String approve_order;
    /**
     * Both lists are held by reference; their getters and setters pass the list object through
     * without copying.
     */
    private List<ApproverDetailBean> approver_detail;
    private List<AccessoryUrlBean> accessory_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSc_id() {
        return sc_id;
    }

    public void setSc_id(String sc_id) {
        this.sc_id = sc_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getApprove_order() {
        return approve_order;
    }

    public void setApprove_order(String approve_order) {
        this.approve_order = approve_order;
    }

    public List<ApproverDetailBean> getApprover_detail() {
        return approver_detail;
    }

    /**
     * Stores the given reference as is, including null.
     */
    public void setApprover_detail(List<ApproverDetailBean> approver_detail) {
        this.approver_detail = approver_detail;
    }

    public List<AccessoryUrlBean> getAccessory_url() {
        return accessory_url;
    }

    public void setAccessory_url(List<AccessoryUrlBean> accessory_url) {
        this.accessory_url = accessory_url;
    }
}
