/*
 * Holds one page of rows under a BaseBean subclass, each DataBean pairing flow fields (id, pstype,
 * sc_id, status, approver_detail) with project, receive_unit, authorization and effect_end_date
 * details. Only status and logout can be changed through methods; every other field is never
 * assigned inside the class and so keeps what was written from outside, or null. getData returns
 * the stored list itself, so edits made through it reach the bean.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class IntroduceMListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String pstype;
        private String sc_id;
        private String status;
        /**
         * Has a setter like status, so a caller can change a row's logout value in place without
         * rebuilding the page.
         */
        private String logout;
        private List<ApproverDetailBean> approver_detail;
        private String aid;
        private String title;
        private String sname;
        private String addtime;
        private String project_name;
        private String receive_unit;
        private String authorization_staff;
        /**
         * Held as a String, so ordering or arithmetic on it needs parsing first.
         */
        private String authorized_number;
        private String dispose_thing;
        private String effect_end_date;

        public String getId() {
            return id;
        }

        public String getPstype() {
            return pstype;
        }

        public String getSc_id() {
            return sc_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLogout() {
            return logout;
        }

        public void setLogout(String logout) {
            this.logout = logout;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public String getAid() {
            return aid;
        }

        public String getTitle() {
            return title;
        }

        public String getSname() {
            return sname;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getReceive_unit() {
            return receive_unit;
        }

        public String getAuthorization_staff() {
            return authorization_staff;
        }

        public String getAuthorized_number() {
            return authorized_number;
        }

        public String getDispose_thing() {
            return dispose_thing;
        }

        public String getEffect_end_date() {
            return effect_end_date;
        }
    }
}
