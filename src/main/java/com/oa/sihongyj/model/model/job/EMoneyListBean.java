/*
 * Holds one list of records, each a flat set of text values plus nested objects and lists of pay,
 * deduction, approver and permission entries. There is no logic anywhere: every getter returns
 * exactly what its setter last stored, and every field is null until it is set. Amounts, ids,
 * flags and dates are all strings, so any arithmetic, ordering or true/false test has to parse or
 * compare text outside this class. Nested beans are held by reference, so one bean can be changed
 * through another. Nothing checks that related values agree with each other, such as totals
 * against their detail lists.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

/**
 * The annotation turns off the IDE inspection that suggests making fields final; each field here
 * has to stay writable because its only assignment is in a setter.
 */
@SuppressWarnings("CanBeFinal")
public class EMoneyListBean extends BaseBean {

    /**
     * Stays null until setData is called, so a null list and an empty list are two different
     * states and readers must handle both.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the reference as given, null included, with no check on size, order or duplicate
     * records.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record; its fields are independent of each other, and no value is derived from another,
     * so every field must be set on its own.
     */
    @SuppressWarnings("CanBeFinal")
    public static class DataBean {

        /**
         * Ids and codes are text, so comparisons are string comparisons: "10" sorts before "9",
         * and "01" is not equal to "1".
         */
        private String id;
        private String sc_id;
        private String company_id;
        /**
         * pstype, aid and status accept any string or null; no set of allowed values is enforced
         * here.
         */
        private String pstype;
        private String aid;
        private String status;
        /**
         * The timestamp is raw text with no parsing and no time zone, so its format is whatever
         * was stored.
         */
        private String addtime;
        private String approver;
        private String project_id;
        private String project_name;
        private String title;
        private String accept_money_id;
        private String tax_record_id;
        private String fund_source;
        private String company_accept_account;
        /**
         * The amounts from this_come_money to surplus_money are text, and nothing recomputes
         * surplus_money from the others, so its getter returns exactly what was stored even if the
         * figures disagree. Parsing one with new BigDecimal throws NumberFormatException on an
         * empty string, and a NullPointerException on null.
         */
        private String this_come_money;
        private String this_income;
        private String total_deduct;
        private String total_pay;
        private String surplus_money;
        /**
         * A string rather than a boolean, so a flag check must compare text, and null counts as
         * neither value.
         */
        private String has_invoice;
        private String remark;
        private String accessory;
        /**
         * The tax numbers occupy three fixed slots, not a list; a fourth number has no place to go
         * without a new field.
         */
        private String tax_no1;
        private String tax_no2;
        private String tax_no3;
        private String sname;
        private String department_name;
        /**
         * The nested record and tax_record_id above are set separately, so nothing keeps the id
         * and the object in step.
         */
        private TaxRecordDetailBean tax_record_detail;
        /**
         * Typed as Object, so any value can be stored; callers must test it with instanceof before
         * casting it, or a ClassCastException follows.
         */
        private Object accept_money_detail;
        /**
         * Each of these lists can be null or empty on its own; a record that has pay entries may
         * still have a null deduction list.
         */
        private List<PayDetailBean> pay_detail;
        private List<DeductionDetailBean> deduction_detail;
        /**
         * Holds entries of a type from another package by reference; this class reads none of
         * their contents.
         */
        private List<ApproverDetailBean> approver_detail;
        private List<PermissionBean> permission;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getTotal_deduct() {
            return total_deduct;
        }

        public void setTotal_deduct(String total_deduct) {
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

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public TaxRecordDetailBean getTax_record_detail() {
            return tax_record_detail;
        }

        public void setTax_record_detail(TaxRecordDetailBean tax_record_detail) {
            this.tax_record_detail = tax_record_detail;
        }

        /**
         * Returns the stored object unchanged; the caller, not this class, decides its runtime
         * type.
         */
        public Object getAccept_money_detail() {
            return accept_money_detail;
        }

        public void setAccept_money_detail(Object accept_money_detail) {
            this.accept_money_detail = accept_money_detail;
        }

        public List<PayDetailBean> getPay_detail() {
            return pay_detail;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list also
         * show up in this record.
         */
        public void setPay_detail(List<PayDetailBean> pay_detail) {
            this.pay_detail = pay_detail;
        }

        public List<DeductionDetailBean> getDeduction_detail() {
            return deduction_detail;
        }

        public void setDeduction_detail(List<DeductionDetailBean> deduction_detail) {
            this.deduction_detail = deduction_detail;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public void setApprover_detail(List<ApproverDetailBean> approver_detail) {
            this.approver_detail = approver_detail;
        }

        public List<PermissionBean> getPermission() {
            return permission;
        }

        public void setPermission(List<PermissionBean> permission) {
            this.permission = permission;
        }



        /**
         * A name paired with a value, both text; nothing enforces unique names, so a lookup by
         * name must decide which entry wins when two share one.
         */
        public static class PermissionBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Repeats several field names of the outer record, but these are separate fields on a
         * separate object, so setting id here leaves the outer id untouched. The sname accessors
         * come before the fields, which has no effect in Java.
         */
        public static class TaxRecordDetailBean {
            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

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
            /**
             * tax_no is a single slot here, unlike the three numbered slots on the outer record;
             * nothing copies values between them.
             */
            private String tax_no;
            /**
             * tax_money and sale_money below are stored text; nothing here derives one from the
             * other or checks that they match.
             */
            private String tax_money;
            /**
             * The date is raw text, so ordering two records by it only works if both use the same
             * sortable format.
             */
            private String open_date;
            private String taxing_authority;
            private String sale_money;
            private String remark;
            private String accessory;
            private String sname;
            /**
             * Like accept_money_detail, an untyped value that must be checked with instanceof
             * before any cast.
             */
            private Object detail;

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

            public String getTax_no() {
                return tax_no;
            }

            public void setTax_no(String tax_no) {
                this.tax_no = tax_no;
            }

            public String getTax_money() {
                return tax_money;
            }

            public void setTax_money(String tax_money) {
                this.tax_money = tax_money;
            }

            public String getOpen_date() {
                return open_date;
            }

            public void setOpen_date(String open_date) {
                this.open_date = open_date;
            }

            public String getTaxing_authority() {
                return taxing_authority;
            }

            public void setTaxing_authority(String taxing_authority) {
                this.taxing_authority = taxing_authority;
            }

            public String getSale_money() {
                return sale_money;
            }

            public void setSale_money(String sale_money) {
                this.sale_money = sale_money;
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

            /**
             * Returns whatever object was stored, or null if none was ever set.
             */
            public Object getDetail() {
                return detail;
            }

            public void setDetail(Object detail) {
                this.detail = detail;
            }

        }

        /**
         * One payment line; its aid is stored separately from the outer record's aid, and nothing
         * checks that the two match.
         */
        public static class PayDetailBean {


            private String pay_id;
            private String aid;
            private String pay_invoice_id;
            private String common_contract_id;
            /**
             * The amount is text; summing the lines means parsing each one, and total_pay on the
             * outer record is not updated by these setters.
             */
            private String pay_money;
            private String accept_company;
            private String accept_account;
            private String accept_bank;
            /**
             * The fund type and subtype are independent strings; nothing here checks that a
             * subtype belongs to its type.
             */
            private String project_fund_type;
            private String project_fund_stype;
            public String getPay_id() {
                return pay_id;
            }

            public void setPay_id(String pay_id) {
                this.pay_id = pay_id;
            }

            public String getAid() {
                return aid;
            }

            public void setAid(String aid) {
                this.aid = aid;
            }

            public String getPay_invoice_id() {
                return pay_invoice_id;
            }

            public void setPay_invoice_id(String pay_invoice_id) {
                this.pay_invoice_id = pay_invoice_id;
            }

            public String getCommon_contract_id() {
                return common_contract_id;
            }

            public void setCommon_contract_id(String common_contract_id) {
                this.common_contract_id = common_contract_id;
            }

            public String getPay_money() {
                return pay_money;
            }

            public void setPay_money(String pay_money) {
                this.pay_money = pay_money;
            }

            public String getAccept_company() {
                return accept_company;
            }

            public void setAccept_company(String accept_company) {
                this.accept_company = accept_company;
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

            public String getProject_fund_type() {
                return project_fund_type;
            }

            public void setProject_fund_type(String project_fund_type) {
                this.project_fund_type = project_fund_type;
            }

            public String getProject_fund_stype() {
                return project_fund_stype;
            }

            public void setProject_fund_stype(String project_fund_stype) {
                this.project_fund_stype = project_fund_stype;
            }
        }

        /**
         * One deduction entry with an amount, a kind and a note, all stored as text.
         */
        public static class DeductionDetailBean {

            private String d_id;
            private String aid;
            private String project;
            private String type;
            /**
             * Not summed into total_deduct: entries of "100" and "50" next to a total_deduct of
             * "200" all stay exactly as stored.
             */
            private String money;
            private String remark;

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

            public String getProject() {
                return project;
            }

            public void setProject(String project) {
                this.project = project;
            }

            /**
             * type is a free string with no fixed set of values, so any check on it must compare
             * text exactly, including case.
             */
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }


    }
}
