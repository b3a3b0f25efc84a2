/*
 * Holds deposit-return records as plain mutable data. The outer bean carries a list of DataBean
 * entries, and each entry may carry its own list of DetailBean rows. Every method only reads or
 * replaces one field, so all parsing, checking and arithmetic on the values happens in callers.
 * Amounts and dates are kept as Strings, except deposit_money, which is an Object. Every field is
 * null until a setter or a binding step fills it, and the lists are handed out by reference, not
 * copied.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * description ：被履约保证金返还(存入信息)
 */
public class BePerformanceBondDepositBean extends BaseBean {


    /**
     * The list of entries is null until set and may also be empty, so callers iterating it should
     * check both cases.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing through it changes
     * this bean's content.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the list reference outright, with no null check and no copy, so later changes to
     * the passed list show up here too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One deposit-return record. The class is static, so it can be built without an outer
     * instance, which lets code that creates list entries construct it on its own.
     */
    public static class DataBean {

        /**
         * Identity and status fields are all Strings, so a numeric-looking status must be compared
         * with equals on its text, or parsed only after a null check.
         */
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
         * Amount fields such as total_money, paid and return_paid are text. Any sum, like paid
         * plus return_paid, needs each value parsed first, and a plain Double.parseDouble throws
         * on null or on an empty string.
         */
        private String total_money;
        private String paid;
        private String return_paid;
        private String pay_way;
        private String end_date;
        /**
         * This amount is typed as Object, unlike the other amounts, so it holds whatever value is
         * bound into it. Callers must check its runtime type before casting or converting.
         */
        private Object deposit_money;
        private String is_clear;
        private String company_accept_account;
        private String reason;
        private String accessory;
        private String accept;
        private String accept_account;
        private String accept_bank;
        private String sname;
        /**
         * Holds the nested rows of this record. It is null when absent and is returned by
         * reference from getDetail.
         */
        private List<DetailBean> detail;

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
         * Returns the raw Object as stored; calling toString on it throws when it is null.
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

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        /**
         * Hands back the same list object held in the field, so edits through it change this
         * record.
         */
        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * One row inside a record's detail list. It has its own d_id plus an aid field that also
         * appears on the enclosing record, and nothing in this class ties the two together.
         */
        public static class DetailBean {

            private String d_id;
            private String aid;
            private String source;
            /**
             * The row amount is text too, so totalling rows means parsing each source_money and
             * deciding how to treat null or empty ones.
             */
            private String source_money;
            private String source_account;
            private String source_bank;

            public String getD_id() {
                return d_id;
            }

            public void setD_id(String d_id) {
                this.d_id = d_id;
            }

            public String getAid() {
                return aid;
            }

            public void setAid(String aid) {
                this.aid = aid;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getSource_money() {
                return source_money;
            }

            public void setSource_money(String source_money) {
                this.source_money = source_money;
            }

            public String getSource_account() {
                return source_account;
            }

            public void setSource_account(String source_account) {
                this.source_account = source_account;
            }

            public String getSource_bank() {
                return source_bank;
            }

            public void setSource_bank(String source_bank) {
                this.source_bank = source_bank;
            }
        }
    }
}
