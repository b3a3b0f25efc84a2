/*
 * Holds a response whose data field carries one invoice record tied to a project by project_id. It
 * also holds cost_invoice_id and tax_record_id references, issue type, date, rate and amount
 * values, and company, tax number, bank and contact fields. Every scalar is a String, and status
 * is the only field with a setter. Approver and attachment details come as lists of shared beans.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class EInvoiceDBean extends BaseBean {
    /**
     * Null on a new instance. With no setter, it can only be filled by direct field access.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested, so it can be created alone. project_id, cost_invoice_id and tax_record_id are
     * plain Strings with no lookup here, so a caller must resolve them elsewhere and handle null
     * for any that are absent.
     */
    public static class DataBean extends BaseDBean {
        private String project_id;
        private String project_name;
        private String cost_invoice_id;
        private String tax_record_id;
        private String status;
        private String sname;
        private String addtime;
        private String department_name;
        private String issue_type;
        private String open_date;
        /**
         * tax_rate and money are unparsed Strings. Deriving a tax amount needs both parsed by the
         * caller, which must handle null and non-numeric text in either.
         */
        private String tax_rate;
        private String money;
        private String remark;
        private String company_name;
        private String tax_no;
        private String bank_name;
        private String bank_account;
        private String telephone;
        private String address;
        private String approve_order;
        private List<ApproverDetailBean> approver_detail;
        private List<AccessoryUrlBean> accessory_url;
        private String sc_id;
        private String id;

        public String getProject_id() {
            return project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getCost_invoice_id() {
            return cost_invoice_id;
        }

        public String getTax_record_id() {
            return tax_record_id;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The only setter on the record. It changes status on this object in place.
         */
        public void setStatus(String status) {
            this.status = status;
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

        public String getIssue_type() {
            return issue_type;
        }

        public String getOpen_date() {
            return open_date;
        }

        public String getTax_rate() {
            return tax_rate;
        }

        public String getMoney() {
            return money;
        }

        public String getRemark() {
            return remark;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getTax_no() {
            return tax_no;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getAddress() {
            return address;
        }

        public String getApprove_order() {
            return approve_order;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        /**
         * Returns the field itself, not a copy. It may be null when no attachments were filled.
         */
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
