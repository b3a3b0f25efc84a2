/*
 * Holds a list of DataBean records, each a flat set of project, tax and money fields with nothing
 * but getters and setters. Amounts such as this_come_money, this_income, total_pay and
 * surplus_money are Strings, and total_deduct is an Object. Any arithmetic among them therefore
 * happens in callers after parsing. The list is returned by reference, and every field is null
 * until set.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * description ：工程号自动生成
 */
public class EngineeringNumberBean extends BaseBean {

    /**
     * Null until set and possibly empty; the getter exposes this same list object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record; as a static nested class it can be constructed on its own.
     */
    public static class DataBean {


        private String id;
        private String sc_id;
        private String company_id;
        private String pstype;
        private String aid;
        private String status;
        private String addtime;
        private String approver;
        private String project_id;
        private String project_name;
        private String accept_money_id;
        private String tax_record_id;
        private String fund_source;
        private String company_accept_account;
        /**
         * These money fields are text. Computing total_pay minus a parsed total_deduct, for
         * example, needs both values parsed and null-checked, since no method here does it.
         */
        private String this_come_money;
        private String this_income;
        /**
         * Typed as Object, unlike its neighbours, so it may hold a number, a String or null
         * depending on what was bound. Check its type before converting.
         */
        private Object total_deduct;
        private String total_pay;
        private String surplus_money;
        /**
         * Kept as a String, so it cannot be read as a boolean directly; tests on it must compare
         * text.
         */
        private String has_invoice;
        private String remark;
        private String accessory;
        /**
         * Three separately numbered fields rather than a list, so code handling all of them must
         * call each getter and setter by name.
         */
        private String tax_no1;
        private String tax_no2;
        private String tax_no3;
        private String sname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSc_id() {
            return sc_id;
        }

        public void setSc_id(String sc_id) {
            this.sc_id = sc_id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getPstype() {
            return pstype;
        }

        public void setPstype(String pstype) {
            this.pstype = pstype;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getApprover() {
            return approver;
        }

        public void setApprover(String approver) {
            this.approver = approver;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getAccept_money_id() {
            return accept_money_id;
        }

        public void setAccept_money_id(String accept_money_id) {
            this.accept_money_id = accept_money_id;
        }

        public String getTax_record_id() {
            return tax_record_id;
        }

        public void setTax_record_id(String tax_record_id) {
            this.tax_record_id = tax_record_id;
        }

        public String getFund_source() {
            return fund_source;
        }

        public void setFund_source(String fund_source) {
            this.fund_source = fund_source;
        }

        public String getCompany_accept_account() {
            return company_accept_account;
        }

        public void setCompany_accept_account(String company_accept_account) {
            this.company_accept_account = company_accept_account;
        }

        public String getThis_come_money() {
            return this_come_money;
        }

        public void setThis_come_money(String this_come_money) {
            this.this_come_money = this_come_money;
        }

        public String getThis_income() {
            return this_income;
        }

        public void setThis_income(String this_income) {
            this.this_income = this_income;
        }

        /**
         * Returns the stored Object unchanged; null is what comes back when nothing was set.
         */
        public Object getTotal_deduct() {
            return total_deduct;
        }

        public void setTotal_deduct(Object total_deduct) {
            this.total_deduct = total_deduct;
        }

        public String getTotal_pay() {
            return total_pay;
        }

        public void setTotal_pay(String total_pay) {
            this.total_pay = total_pay;
        }

        public String getSurplus_money() {
            return surplus_money;
        }

        public void setSurplus_money(String surplus_money) {
            this.surplus_money = surplus_money;
        }

        public String getHas_invoice() {
            return has_invoice;
        }

        public void setHas_invoice(String has_invoice) {
            this.has_invoice = has_invoice;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAccessory() {
            return accessory;
        }

        public void setAccessory(String accessory) {
            this.accessory = accessory;
        }

        public String getTax_no1() {
            return tax_no1;
        }

        public void setTax_no1(String tax_no1) {
            this.tax_no1 = tax_no1;
        }

        public String getTax_no2() {
            return tax_no2;
        }

        public void setTax_no2(String tax_no2) {
            this.tax_no2 = tax_no2;
        }

        public String getTax_no3() {
            return tax_no3;
        }

        public void setTax_no3(String tax_no3) {
            this.tax_no3 = tax_no3;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }
    }
}
