/*
 * Models one business-travel list reply: the outer bean holds a list of DataBean rows, and each
 * row holds its fields as plain strings plus a list of ApproverDetailBean entries. Every field has
 * a getter and a setter that neither checks nor converts the value, so each value reads back
 * exactly as it was stored.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;
import java.util.List;

/**
 * 出差列表 (user_launch/business_travel), status as in AddPCListBean.
 */
public class BTListBean extends BaseBean {
    /**
     * No initializer or constructor assigns this field, so getData returns null until setData
     * runs; callers must check for null before checking for an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show up in this bean
     * too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class with no equals override, so two rows with identical fields still
     * compare unequal, and List.contains finds only the same instance.
     */
    public static class DataBean {
        private String id;
        private String sc_id;
        private String pstype;
        private String status;
        private String title;
        private String department_name;
        private String addtime;
        /**
         * stime, etime and addtime are raw text, so comparing or sorting them needs parsing;
         * string order matches time order only when every value uses one fixed-width format.
         */
        private String stime;
        private String etime;
        /**
         * longtime is text as well, so a value like "1.5" must be parsed before rows are summed;
         * Double.parseDouble throws NumberFormatException on non-numeric text.
         */
        private String longtime;
        private String out_address;
        private String reason;
        private List<ApproverDetailBean> approver_detail;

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

        public String getPstype() {
            return pstype;
        }

        public void setPstype(String pstype) {
            this.pstype = pstype;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getLongtime() {
            return longtime;
        }

        public void setLongtime(String longtime) {
            this.longtime = longtime;
        }

        public String getOut_address() {
            return out_address;
        }

        public void setOut_address(String out_address) {
            this.out_address = out_address;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public void setApprover_detail(List<ApproverDetailBean> approver_detail) {
            this.approver_detail = approver_detail;
        }
    }
}
