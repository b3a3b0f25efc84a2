/*
 * Holds one payment bill: the module and record it relates to, its pay mode and type names, and
 * the amount. It also records the money source, the receiving company, account and bank, the
 * approval order, the approvers and the attachments. Every field is read through a getter and only
 * status can be set, so a loaded bill is fixed apart from its status.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class PaymentBillDBean extends BaseBean {
    /**
     * No setter exists for data, so getData returns null unless it was filled without one.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseDBean {
        private String sname;
        /**
         * related_module_name, related_module_id and related_module are three separate strings,
         * and nothing here checks that they describe the same record.
         */
        private String related_module_name;
        private String related_module_id;
        private String related_module;
        private String status;
        private String addtime;
        private String department_name;
        private String pay_mode_name;
        private String pay_type_name;
        /**
         * pay_money is text, so summing bills needs parsing: "1200.50" and "300" give 1500.50 only
         * after conversion, and a null amount has to be handled before converting.
         */
        private String pay_money;
        private String remark;
        private String money_source;
        /**
         * company_accept_account and accept_account are distinct fields, and reading one never
         * falls back to the other.
         */
        private String company_accept_account;
        private String accept_company;
        private String accept_account;
        private String accept_bank;
        private String approve_order;
        /**
         * This list and accessory_url are null until filled, and their getters hand out the stored
         * lists themselves.
         */
        private List<ApproverDetailBean> approver_detail;
        private List<AccessoryUrlBean> accessory_url;
        private String sc_id;
        private String id;

        public String getSname() {
            return sname;
        }

        public String getRelated_module_name() {
            return related_module_name;
        }

        public String getRelated_module_id() {
            return related_module_id;
        }

        public String getRelated_module() {
            return related_module;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The only setter in the bill, so status is the one value other code can change after
         * loading.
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

        public String getPay_mode_name() {
            return pay_mode_name;
        }

        public String getPay_type_name() {
            return pay_type_name;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getRemark() {
            return remark;
        }

        public String getMoney_source() {
            return money_source;
        }

        public String getCompany_accept_account() {
            return company_accept_account;
        }

        public String getAccept_company() {
            return accept_company;
        }

        public String getAccept_account() {
            return accept_account;
        }

        public String getAccept_bank() {
            return accept_bank;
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
