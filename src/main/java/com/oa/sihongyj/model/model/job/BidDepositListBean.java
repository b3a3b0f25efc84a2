/*
 * Holds a bid deposit list: a list of DataBean rows, each with string fields for the project, the
 * deposit type and several money amounts, plus a list of ApproverDetailBean entries. Only status
 * has a setter; every other row field, and the outer data list, can only be read through this
 * class.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class BidDepositListBean extends BaseBean {
    /**
     * Null until populated. getData returns the stored list itself rather than a copy, so a
     * caller's edits change this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String pstype;
        private String sc_id;
        private String status;
        private List<ApproverDetailBean> approver_detail;
        private String project_name;
        private String title;
        private String sname;
        private String addtime;
        private String deposit_type_name;
        private String engineer_cost;
        private String accept;
        /**
         * total_money, paid and return_paid are separate strings, and nothing here keeps them
         * consistent. With total_money "100", paid "60" and return_paid "20", any figure derived
         * from them, such as 100 - 60 - 20 = 20, must be computed by the caller after parsing.
         */
        private String total_money;
        private String paid;
        private String return_paid;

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

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public String getProject_name() {
            return project_name;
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

        public String getDeposit_type_name() {
            return deposit_type_name;
        }

        public String getEngineer_cost() {
            return engineer_cost;
        }

        public String getAccept() {
            return accept;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getPaid() {
            return paid;
        }

        public String getReturn_paid() {
            return return_paid;
        }
    }
}
