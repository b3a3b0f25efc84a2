/*
 * Holds a list of DataBean rows, each with string fields for a project, the contract money,
 * working dates, completed and logout_cn, plus a list of ApproverDetailBean entries. Only status
 * has a setter, so logout_cn and completed stay as first stored.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class ECListBean extends BaseBean {
    /**
     * Starts null and has no setter in this class, so check for null before looping.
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
        private String title;
        private String project_name;
        private String project_type_cn;
        private String sname;
        private String addtime;
        /**
         * contract_money is text, so adding rows, say "1000" and "250" to get 1250, needs each
         * value parsed first.
         */
        private String contract_money;
        private String architect;
        /**
         * start_working_date and end_working_date are unparsed text, and nothing here checks that
         * the start comes before the end.
         */
        private String start_working_date;
        private String end_working_date;
        private String completed;
        private String logout_cn;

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

        /**
         * Accepts any value, null included, with no check.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public String getTitle() {
            return title;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getProject_type_cn() {
            return project_type_cn;
        }

        public String getSname() {
            return sname;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getContract_money() {
            return contract_money;
        }

        public String getArchitect() {
            return architect;
        }

        public String getStart_working_date() {
            return start_working_date;
        }

        public String getEnd_working_date() {
            return end_working_date;
        }

        public String getCompleted() {
            return completed;
        }

        public String getLogout_cn() {
            return logout_cn;
        }
    }
}
