/*
 * Holds a list of DataBean rows, each with string fields such as cert_type_name, cert_name, major
 * and pay_way, plus a list of ApproverDetailBean entries. status and logout are the only row
 * fields with setters. status and cert_status are separate fields, so setStatus changes only
 * status and leaves cert_status as stored.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class CardCListBean extends BaseBean {
    /**
     * Null until populated, so iterate only after a null check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String status;
        private String id;
        private String pstype;
        private String sc_id;
        private String logout;
        private List<ApproverDetailBean> approver_detail;
        private String aid;
        private String title;
        private String sname;
        private String addtime;
        private String cert_type_name;
        private String cert_name;
        private String major;
        private String pay_way;
        /**
         * start_date and end_date are raw text, so checking whether a date lies between them needs
         * parsing. A plain string compareTo gives date order only when both values share one
         * fixed-width format such as yyyy-MM-dd.
         */
        private String start_date;
        private String end_date;
        private String cert_status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public String getPstype() {
            return pstype;
        }

        public String getSc_id() {
            return sc_id;
        }

        public String getLogout() {
            return logout;
        }

        /**
         * Replaces logout with any value, including null, without checks.
         */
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

        public String getCert_type_name() {
            return cert_type_name;
        }

        public String getCert_name() {
            return cert_name;
        }

        public String getMajor() {
            return major;
        }

        public String getPay_way() {
            return pay_way;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getCert_status() {
            return cert_status;
        }
    }
}
