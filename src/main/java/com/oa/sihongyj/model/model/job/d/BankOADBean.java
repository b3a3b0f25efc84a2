/*
 * Models a bank account detail response: data holds a DataBean with status, time, department,
 * account type, bank name, opening address, keeper, reason, remark, approve order, approvers,
 * attachments and ids. It also carries a logout value plus a logout_info list of LogoutInfoBean
 * entries, each with an int type, time, launcher, remark and reason. Only the DataBean's status
 * has a setter, so everything else is read-only once filled.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class BankOADBean extends BaseBean {
    /**
     * Null until filled from outside, and this class offers no setter for it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Extends BaseDBean directly and declares its own approval fields instead of using
     * ApprovalDBean.
     */
    public static class DataBean extends BaseDBean {
        private String status;
        private String addtime;
        private String department_name;
        private String account_type;
        private String bank_name;
        private String open_address;
        private String keeper;
        private String reason;
        private String remark;
        /**
         * A String kept alongside the logout_info list; nothing here keeps the two consistent.
         */
        private String logout;
        /**
         * May be null or empty; getLogout_info returns the stored list itself.
         */
        private List<LogoutInfoBean> logout_info;
        private String approve_order;
        private List<ApproverDetailBean> approver_detail;
        private List<AccessoryUrlBean> accessory_url;
        private String sc_id;
        private String id;

        public String getStatus() {
            return status;
        }

        /**
         * The only mutator in DataBean; it changes this record's status alone.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getAccount_type() {
            return account_type;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getOpen_address() {
            return open_address;
        }

        public String getKeeper() {
            return keeper;
        }

        public String getReason() {
            return reason;
        }

        public String getRemark() {
            return remark;
        }

        public String getLogout() {
            return logout;
        }

        public List<LogoutInfoBean> getLogout_info() {
            return logout_info;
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

        /**
         * Read-only entry: it has no setters, so its values are fixed once it has been filled.
         */
        public static class LogoutInfoBean {
            /**
             * An int rather than a String, so it reads 0 when never assigned, and 0 cannot be told
             * apart from an explicit zero.
             */
            private int type;
            private String addtime;
            private String sname;
            private String remark;
            private String reason;

            public int getType() {
                return type;
            }

            public String getAddtime() {
                return addtime;
            }

            public String getSname() {
                return sname;
            }

            public String getRemark() {
                return remark;
            }

            public String getReason() {
                return reason;
            }
        }
    }
}
