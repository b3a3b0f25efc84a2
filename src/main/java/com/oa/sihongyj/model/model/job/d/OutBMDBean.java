/*
 * Holds one OutBM record tied to a project, with its amount, validity date, materail text, remark,
 * approval trail and attachments. The wrapper exposes data only through getData, and the nested
 * DataBean is read-only except for setStatus. Amounts and dates are all strings, so any
 * calculation or date comparison has to parse them first.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class OutBMDBean extends BaseBean {
    /**
     * No setter exists for data, so getData returns null unless it was filled without one. Callers
     * should check it before dereferencing.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseDBean {
        private String project_id;
        private String project_name;
        private String status;
        private String sname;
        private String addtime;
        private String department_name;
        /**
         * money stays text. Comparing two amounts as strings puts "100" before "9", so parse them
         * before comparing.
         */
        private String money;
        private String validity_date;
        private String materail;
        private String remark;
        private String approve_order;
        /**
         * This list and accessory_url are null until filled, and their getters return the stored
         * list objects, not copies.
         */
        private List<ApproverDetailBean> approver_detail;
        private List<AccessoryUrlBean> accessory_url;
        private String sc_id;
        private String id;

        public String getProject_id() {
            return project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The only setter here, so status is the one field that can change on a loaded record.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getSname() {
            return sname;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getMoney() {
            return money;
        }

        public String getValidity_date() {
            return validity_date;
        }

        public String getMaterail() {
            return materail;
        }

        public String getRemark() {
            return remark;
        }

        public String getApprove_order() {
            return approve_order;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        public String getSc_id() {
            return sc_id;
        }

        public String getId() {
            return id;
        }
    }
}
