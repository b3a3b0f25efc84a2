/*
 * Holds one response as a list of DataBean records. Each record is a flat set of values with
 * paired getters and setters that store and return references unchanged, with no validation or
 * derived values. Amounts such as total_money, paid and return_paid are kept as Strings, so any
 * sum or comparison must parse them first, while deposit_money is typed Object. The class is
 * marked deprecated, yet its behaviour as a plain data holder is unaffected.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

@Deprecated
public class BePerformanceBondBean extends BaseBean {

    /**
     * Null until setData runs. The getter returns the same list, so callers share it with the
     * bean.
     */
    private List<DataBean> data;




    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a record can be created and used without an enclosing
     * BePerformanceBondBean.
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
        private String related_module;
        private String project_id;
        private String project_name;
        private String deposit_type;
        private String deposited_id;
        /**
         * total_money, paid and return_paid are Strings, so comparing or subtracting them requires
         * parsing, and a null or non-numeric value must be handled before any arithmetic.
         */
        private String total_money;
        private String paid;
        private String return_paid;
        private String pay_way;
        /**
         * end_date is stored as plain text, and no format is enforced by the setter.
         */
        private String end_date;
        /**
         * Unlike the other amount fields, deposit_money is typed Object. A caller may receive any
         * type, or null, and must check before casting it to a String or a number.
         */
        private Object deposit_money;
        /**
         * is_clear is a String rather than a boolean, so any test on it has to compare text and
         * allow for null.
         */
        private String is_clear;
        private String company_accept_account;
        private String reason;
        private String accessory;
        private String accept;
        private String accept_account;
        private String accept_bank;
        private String source;
        private  String sname;

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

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

        public String getRelated_module() {
            return related_module;
        }

        public void setRelated_module(String related_module) {
            this.related_module = related_module;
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

        public String getDeposit_type() {
            return deposit_type;
        }

        public void setDeposit_type(String deposit_type) {
            this.deposit_type = deposit_type;
        }

        public String getDeposited_id() {
            return deposited_id;
        }

        public void setDeposited_id(String deposited_id) {
            this.deposited_id = deposited_id;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getPaid() {
            return paid;
        }

        public void setPaid(String paid) {
            this.paid = paid;
        }

        public String getReturn_paid() {
            return return_paid;
        }

        public void setReturn_paid(String return_paid) {
            this.return_paid = return_paid;
        }

        public String getPay_way() {
            return pay_way;
        }

        public void setPay_way(String pay_way) {
            this.pay_way = pay_way;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        /**
         * Returns whatever object was stored, with no conversion, so the caller decides how to
         * interpret its runtime type.
         */
        public Object getDeposit_money() {
            return deposit_money;
        }

        public void setDeposit_money(Object deposit_money) {
            this.deposit_money = deposit_money;
        }

        public String getIs_clear() {
            return is_clear;
        }

        public void setIs_clear(String is_clear) {
            this.is_clear = is_clear;
        }

        public String getCompany_accept_account() {
            return company_accept_account;
        }

        public void setCompany_accept_account(String company_accept_account) {
            this.company_accept_account = company_accept_account;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getAccessory() {
            return accessory;
        }

        public void setAccessory(String accessory) {
            this.accessory = accessory;
        }

        public String getAccept() {
            return accept;
        }

        public void setAccept(String accept) {
            this.accept = accept;
        }

        public String getAccept_account() {
            return accept_account;
        }

        public void setAccept_account(String accept_account) {
            this.accept_account = accept_account;
        }

        public String getAccept_bank() {
            return accept_bank;
        }

        public void setAccept_bank(String accept_bank) {
            this.accept_bank = accept_bank;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
