/*
 * Holds one cost invoice record: the outer class wraps a single DataBean whose text fields
 * describe the invoice, seller, project and contract, along with lists of AccessoryUrlBean
 * attachments and ApproverDetailBean approval entries. Getters and setters only store and return
 * values, so related fields such as pstype and pstype_cn, tax_rate and tax_rate_name, or approver
 * and approver_detail are never filled from one another, and each must be set. The pstype pair
 * overrides methods from BaseDBean, which makes this class the owner of that value for any caller
 * holding the base type.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class CostInvoiceDBean extends BaseBean {

    /**
     * Null until setData runs; the wrapper adds nothing beyond this one reference, so reading any
     * invoice field means calling getData() first and checking the result.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends BaseDBean {

        private String accessory;
        /**
         * invoice_no and id are separate strings, and nothing here checks that either is present
         * or unique.
         */
        private String invoice_no;
        private String department_name;
        private String common_contract_id;
        /**
         * status is plain text with no set of allowed values enforced here, so any string,
         * including null, can be stored.
         */
        private String status;
        /**
         * money, tax_amount and include_tax are kept as separate Strings, and no method relates
         * them; code that adds or compares them must parse each one and handle null or empty text
         * first.
         */
        private String money;
        private String tax_amount;
        private String approver;
        private String sc_id;
        private String project_fund_id;
        private String project_name;
        private String invoice_detail;
        private String addtime;
        private String include_tax;
        private String remark;
        private String invoice_type;
        private String goods_type;
        private String id;
        /**
         * Stored as text with no range check; tax_rate_name is a separate field and is not derived
         * from this value.
         */
        private String tax_rate;//税率
        private List<AccessoryUrlBean> accessory_url;
        private String aid;
        /**
         * approve_order is text, and nothing here relates it to the position of entries in
         * approver_detail.
         */
        private String approve_order;
        /**
         * This approval list is held by reference and is null, not empty, until setApprover_detail
         * is called.
         */
        private List<ApproverDetailBean> approver_detail;
        private String common_contract_detail;
        private String company_id;
        /**
         * open_date and addtime are unparsed strings, so ordering or comparing them depends on
         * their text format.
         */
        private String open_date;
        private String project_id;
        private String pstype;
        /**
         * pstype_cn is not computed from pstype, so changing pstype leaves this field as it was.
         */
        private String pstype_cn;
        private String seller_bank_info;
        private String seller_contact;
        private String seller_tax_no;
        private String sellername;
        private String sname;
        private String tax_rate_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccessory() {
            return accessory;
        }

        public void setAccessory(String accessory) {
            this.accessory = accessory;
        }

        public String getInvoice_no() {
            return invoice_no;
        }

        public void setInvoice_no(String invoice_no) {
            this.invoice_no = invoice_no;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getCommon_contract_id() {
            return common_contract_id;
        }

        public void setCommon_contract_id(String common_contract_id) {
            this.common_contract_id = common_contract_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTax_amount() {
            return tax_amount;
        }

        public void setTax_amount(String tax_amount) {
            this.tax_amount = tax_amount;
        }

        public String getApprover() {
            return approver;
        }

        public void setApprover(String approver) {
            this.approver = approver;
        }

        public String getSc_id() {
            return sc_id;
        }

        public void setSc_id(String sc_id) {
            this.sc_id = sc_id;
        }

        public String getProject_fund_id() {
            return project_fund_id;
        }

        public void setProject_fund_id(String project_fund_id) {
            this.project_fund_id = project_fund_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getInvoice_detail() {
            return invoice_detail;
        }

        public void setInvoice_detail(String invoice_detail) {
            this.invoice_detail = invoice_detail;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getInclude_tax() {
            return include_tax;
        }

        public void setInclude_tax(String include_tax) {
            this.include_tax = include_tax;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getInvoice_type() {
            return invoice_type;
        }

        public void setInvoice_type(String invoice_type) {
            this.invoice_type = invoice_type;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getTax_rate() {
            return tax_rate;
        }

        public void setTax_rate(String tax_rate) {
            this.tax_rate = tax_rate;
        }

        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        /**
         * Stores the given list without copying, so later changes to the caller's list show up
         * here.
         */
        public void setAccessory_url(List<AccessoryUrlBean> accessory_url) {
            this.accessory_url = accessory_url;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getApprove_order() {
            return approve_order;
        }

        public void setApprove_order(String approve_order) {
            this.approve_order = approve_order;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        /**
         * Replaces the whole approval list reference; passing null makes getApprover_detail()
         * return null.
         */
        public void setApprover_detail(List<ApproverDetailBean> approver_detail) {
            this.approver_detail = approver_detail;
        }

        public String getCommon_contract_detail() {
            return common_contract_detail;
        }

        public void setCommon_contract_detail(String common_contract_detail) {
            this.common_contract_detail = common_contract_detail;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getOpen_date() {
            return open_date;
        }

        public void setOpen_date(String open_date) {
            this.open_date = open_date;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        /**
         * Overrides the base getter, so a BaseDBean reference reads this class's own pstype field
         * rather than any value the base type keeps.
         */
        @Override
        public String getPstype() {
            return pstype;
        }

        /**
         * This override pairs with the getter above: setting through a BaseDBean reference writes
         * this field, so reads and writes use the same storage.
         */
        @Override
        public void setPstype(String pstype) {
            this.pstype = pstype;
        }

        public String getPstype_cn() {
            return pstype_cn;
        }

        public void setPstype_cn(String pstype_cn) {
            this.pstype_cn = pstype_cn;
        }

        public String getSeller_bank_info() {
            return seller_bank_info;
        }

        public void setSeller_bank_info(String seller_bank_info) {
            this.seller_bank_info = seller_bank_info;
        }

        public String getSeller_contact() {
            return seller_contact;
        }

        public void setSeller_contact(String seller_contact) {
            this.seller_contact = seller_contact;
        }

        public String getSeller_tax_no() {
            return seller_tax_no;
        }

        /**
         * seller_tax_no is kept as entered, with no format or length check.
         */
        public void setSeller_tax_no(String seller_tax_no) {
            this.seller_tax_no = seller_tax_no;
        }

        public String getSellername() {
            return sellername;
        }

        public void setSellername(String sellername) {
            this.sellername = sellername;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        /**
         * tax_rate_name is only set here and is never filled by setTax_rate.
         */
        public String getTax_rate_name() {
            return tax_rate_name;
        }

        public void setTax_rate_name(String tax_rate_name) {
            this.tax_rate_name = tax_rate_name;
        }


    }

}
