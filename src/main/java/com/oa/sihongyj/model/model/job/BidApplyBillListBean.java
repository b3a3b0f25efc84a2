/*
 * Holds a bid application list: data is a list of DataBean rows whose fields are strings, plus a
 * list of ApproverDetailBean entries for each row. The outer bean has only a getter for data. Each
 * row has setters only for status and logout_cn, so those two are the only fields that code can
 * change after the row exists.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class BidApplyBillListBean extends BaseBean {
    /**
     * This field has no initializer and this class has no setter for it, so getData yields null
     * unless the field has been populated; check for null before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String pstype;
        private String status;
        private String logout_cn;
        private String sc_id;
        private List<ApproverDetailBean> approver_detail;
        private String aid;
        private String title;
        private String project_name;
        private String sname;
        private String addtime;
        private String project_type_cn;
        private String client;
        private String bid_mode;
        /**
         * bid_fee_temp and win stay as text, so a fee such as "2000.00" has to be parsed before
         * any arithmetic.
         */
        private String bid_fee_temp;
        private String win;

        public String getId() {
            return id;
        }

        public String getPstype() {
            return pstype;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Overwrites status with no validation, so a row's status can change without the row being
         * rebuilt.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getLogout_cn() {
            return logout_cn;
        }

        public void setLogout_cn(String logout_cn) {
            this.logout_cn = logout_cn;
        }

        public String getSc_id() {
            return sc_id;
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

        public String getProject_name() {
            return project_name;
        }

        public String getSname() {
            return sname;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getProject_type_cn() {
            return project_type_cn;
        }

        public String getClient() {
            return client;
        }

        public String getBid_mode() {
            return bid_mode;
        }

        public String getBid_fee_temp() {
            return bid_fee_temp;
        }

        public String getWin() {
            return win;
        }
    }
}
