/*
 * Models a list reply of records, each with a status code, a logout value, approval steps and text
 * fields for amounts, dates and a related module. Only status and logout have setters, so a list
 * page can change those two in place while everything else stays as received.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class BGuaranteeListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String pstype;
        private String sc_id;
        /**
         * The status is a string code, so compare it with equals, and a null status equals none of
         * the codes.
         */
        private String status;
        /**
         * logout has a setter beside status, so both can change on the item after an action
         * without loading the list again.
         */
        private String logout;
        private List<ApproverDetailBean> approver_detail;
        private String aid;
        private String title;
        private String sname;
        private String addtime;
        /**
         * The date is kept as text, so any check against today has to parse it first.
         */
        private String validity_date;
        private String letter_type;
        /**
         * Both amounts are strings, so parse them before adding. "100.50" and "20" give 120.5 as
         * numbers but "100.5020" when joined as strings.
         */
        private String money;
        private String deposit_money;
        private String related_module_name;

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

        public String getValidity_date() {
            return validity_date;
        }

        public String getLetter_type() {
            return letter_type;
        }

        public String getMoney() {
            return money;
        }

        public String getDeposit_money() {
            return deposit_money;
        }

        public String getRelated_module_name() {
            return related_module_name;
        }
    }
}
