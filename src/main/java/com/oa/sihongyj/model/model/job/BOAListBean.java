/*
 * Models a list reply of records, each with a status code, a logout value, approval steps and
 * account text fields. Only status and logout have setters, so a list page can change those two in
 * place while the rest stay as received.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class BOAListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String pstype;
        private String sc_id;
        /**
         * Compare the status with equals, since a null status matches no code.
         */
        private String status;
        private String logout;
        /**
         * This is null unless it is filled, and it keeps the approval steps in the order received.
         */
        private List<ApproverDetailBean> approver_detail;
        private String aid;
        private String title;
        private String addtime;
        /**
         * The account fields and the reason have getters only, so this class offers no way to
         * change them after they are filled.
         */
        private String account_type;
        private String open_address;
        private String reason;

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

        public String getAddtime() {
            return addtime;
        }

        public String getAccount_type() {
            return account_type;
        }

        public String getOpen_address() {
            return open_address;
        }

        public String getReason() {
            return reason;
        }
    }
}
