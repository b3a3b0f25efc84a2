/*
 * Holds a response whose data field carries one record tied to another by related_module_id. It
 * has a project name, a type, an approver list, and a list of DetailBean rows, each with
 * staff_name, cert_names and back_day. Unlike most records in this package it has no attachment
 * list. All values are Strings, and status is the only field with a setter.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class EngineeringPledgesCDBean extends BaseBean {
    /**
     * Null on a new instance. With no setter, it can only be filled by direct field access.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseDBean {
        private String status;
        private String related_module_id;
        private String project_name;
        private String type;
        private String sname;
        private String addtime;
        private String department_name;
        private String remarks;
        private String approve_order;
        private List<ApproverDetailBean> approver_detail;
        /**
         * May be null or empty. getDetail returns the field itself, not a copy.
         */
        private List<DetailBean> detail;
        private String sc_id;
        private String id;

        public String getStatus() {
            return status;
        }

        /**
         * The only setter on the record. It changes status on this object in place.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getRelated_module_id() {
            return related_module_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getType() {
            return type;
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

        public String getRemarks() {
            return remarks;
        }

        public String getApprove_order() {
            return approve_order;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public String getSc_id() {
            return sc_id;
        }

        public String getId() {
            return id;
        }

        /**
         * cert_names is a single String per row, and nothing here splits it into separate values.
         * back_day is an unparsed String.
         */
        public static class DetailBean {
            private String staff_name;
            private String cert_names;
            private String back_day;

            public String getStaff_name() {
                return staff_name;
            }

            public String getCert_names() {
                return cert_names;
            }

            public String getBack_day() {
                return back_day;
            }
        }
    }
}
