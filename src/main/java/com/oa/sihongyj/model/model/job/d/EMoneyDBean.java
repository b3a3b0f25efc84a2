/*
 * Holds the detail record for one incoming-funds entry as a plain, mutable object graph. The outer
 * bean adds a single DataBean to what BaseBean carries, and DataBean in turn nests one tax record
 * plus lists of pay lines, deduction lines, approvers and attachments. Nothing here computes,
 * validates or links values: every accessor reads or writes one field directly, so a reader gets
 * exactly what was last stored, and null for anything never set. Related values, such as an id and
 * its matching detail object, are separate fields that callers must keep consistent themselves.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

/**
 * 资金到账信息详情
 */
public class EMoneyDBean extends BaseBean {

    /**
     * The one payload record. It stays null until setData runs, so callers must check it before
     * reading any nested field.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself rather than a copy, so changes made through it are seen
     * by every holder of this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean extends BaseDBean and overrides its pstype accessors below, so code handling a
     * BaseDBean reads and writes this class's own pstype field. Because the class is statically
     * nested, a DataBean can be built without an outer EMoneyDBean.
     */
    public static class DataBean extends BaseDBean{

        /**
         * All identifier, status and time values are kept as raw strings. No parsing or range
         * check happens here, so an empty or malformed value is stored unchanged.
         */
        private String id;
        private String sc_id;
        private String company_id;
        /**
         * The same aid name also appears on each pay, deduction and tax record line. These copies
         * are separate fields, and nothing keeps them equal.
         */
        private String aid;
        private String addtime;
        private String approver;
        private String status;
        private String department_name;
        /**
         * pstype and pstype_cn are independent fields. Setting one never updates the other, so
         * both must be filled for a reader that uses both.
         */
        private String pstype;
        private String pstype_cn;
        private String sname;

        private String project_id;
        private String project_name;
        /**
         * Stored as text, so a caller that compares it as a number must parse it first. Compared
         * as strings, "10" sorts before "9".
         */
        private String approve_order;

        /**
         * accept_money_id and tax_record_id sit alongside the accept_money_detail and
         * tax_record_detail objects further down. Setting an id does not fetch or replace the
         * matching detail, and the reverse holds too.
         */
        private String accept_money_id;
        private String tax_record_id;
        private String fund_source;
        /**
         * Amount fields are strings, so any sum or difference among this_come_money, this_income,
         * total_deduct, total_pay and surplus_money needs explicit parsing by the caller. None of
         * them is derived from another here, and a null or empty value stays as given.
         */
        private String company_accept_account;
        private String this_come_money;
        private String this_income;
        private String total_deduct;
        private String total_pay;
        private String surplus_money;

        /**
         * has_invoice is a string, not a boolean, so a check must compare text. Null means it was
         * never set.
         */
        private String has_invoice;
        private String remark;
        private String accessory;
        /**
         * The three numbered tax fields are separate slots with no link to tax_record_detail's own
         * tax_no. Filling one leaves the others untouched.
         */
        private String tax_no1;
        private String tax_no2;
        private String tax_no3;

        /**
         * Nested tax record. It is null when absent, so read its fields only after a null check.
         */
        private TaxRecordDetailBean tax_record_detail;
        /**
         * Typed as Object, so it keeps whatever structure was stored. A caller must test its
         * runtime type before casting, and a wrong guess throws ClassCastException.
         */
        private Object accept_money_detail;
        /**
         * Lists are held by reference, and the getters below hand back the same list, so adding to
         * or clearing it changes this record. A caller iterating one must handle null separately
         * from an empty list.
         */
        private List<ApproverDetailBean> approver_detail;
        private List<AccessoryUrlBean> accessory_url;

        /**
         * Holds one PayDetailBean per pay line and one DeductionDetailBean per deduction line. The
         * totals above are not recomputed when these lists change.
         */
        private List<PayDetailBean> pay_detail;
        private List<DeductionDetailBean> deduction_detail;

        public String getApprove_order() {
            return approve_order;
        }

        public void setApprove_order(String approve_order) {
            this.approve_order = approve_order;
        }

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

        @Override
        public String getPstype() {
            return pstype;
        }

        /**
         * Overrides BaseDBean's setter so writes land in this class's pstype field, the same field
         * getPstype reads.
         */
        @Override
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

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getPstype_cn() {
            return pstype_cn;
        }

        public void setPstype_cn(String pstype_cn) {
            this.pstype_cn = pstype_cn;
        }

        public TaxRecordDetailBean getTax_record_detail() {
            return tax_record_detail;
        }

        public void setTax_record_detail(TaxRecordDetailBean tax_record_detail) {
            this.tax_record_detail = tax_record_detail;
        }

        /**
         * Returns the raw Object stored by the setter, unconverted.
         */
        public Object getAccept_money_detail() {
            return accept_money_detail;
        }

        public void setAccept_money_detail(Object accept_money_detail) {
            this.accept_money_detail = accept_money_detail;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public void setApprover_detail(List<ApproverDetailBean> approver_detail) {
            this.approver_detail = approver_detail;
        }

        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        public void setAccessory_url(List<AccessoryUrlBean> accessory_url) {
            this.accessory_url = accessory_url;
        }

        /**
         * Returns the live list, not a copy, or null if it was never set.
         */
        public List<PayDetailBean> getPay_detail() {
            return pay_detail;
        }

        public void setPay_detail(List<PayDetailBean> pay_detail) {
            this.pay_detail = pay_detail;
        }

        public List<DeductionDetailBean> getDeduction_detail() {
            return deduction_detail;
        }

        public void setDeduction_detail(List<DeductionDetailBean> deduction_detail) {
            this.deduction_detail = deduction_detail;
        }

        /**
         * DeductionDetailBean holds one deduction line: its d_id, aid, project, type, money and
         * remark, all as text, with plain accessors and no checks.
         */
        public static class DeductionDetailBean {

            /**
             * Nothing here enforces that d_id is unique within deduction_detail, so duplicate
             * lines are kept as given.
             */
            private String d_id;
            private String aid;
            private String project;
            private String type;
            /**
             * Money is text, so parse it before adding lines. For example, "12.50" + "7.50" joins
             * to "12.507.50" as strings instead of summing to 20.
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

        /**
         * PayDetailBean holds one pay line as strings: the linked invoice and contract ids, the
         * amount, and the receiving company, account and bank.
         */
        public static class PayDetailBean {

            private String pay_id;
            private String aid;
            /**
             * Each id is paired with an _cn field. The two are set separately, so either may be
             * null or disagree with the other.
             */
            private String pay_invoice_id;
            private String pay_invoice_id_cn;
            private String common_contract_id;
            private String common_contract_id_cn;
            /**
             * pay_money is text, so sums across pay_detail need explicit parsing by the caller.
             */
            private String pay_money;
            private String accept_company;
            private String accept_account;
            private String accept_bank;

            /**
             * project_fund_type and project_fund_stype are separate strings. Nothing here checks
             * that one fits the other.
             */
            private String project_fund_type;
            private String project_fund_stype;

            public String getPay_invoice_id_cn() {
                return pay_invoice_id_cn;
            }

            public void setPay_invoice_id_cn(String pay_invoice_id_cn) {
                this.pay_invoice_id_cn = pay_invoice_id_cn;
            }

            public String getCommon_contract_id_cn() {
                return common_contract_id_cn;
            }

            public void setCommon_contract_id_cn(String common_contract_id_cn) {
                this.common_contract_id_cn = common_contract_id_cn;
            }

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
         * TaxRecordDetailBean repeats id, sc_id, company_id, pstype, aid, status, addtime and
         * approver as its own copies, separate from DataBean's. It does not extend BaseDBean, so
         * its pstype accessors are plain methods rather than overrides, and base-typed code cannot
         * reach them.
         */
        public static class TaxRecordDetailBean {

            private String id;
            private String sc_id;
            private String company_id;
            private String pstype;
            private String aid;
            private String status;
            private String addtime;
            private String approver;
            private String remark;
            private String accessory;
            private String department_name;
            /**
             * sale_money and tax_money are strings. Any rate or ratio between them must be
             * computed by the caller after parsing.
             */
            private String sale_money;
            /**
             * open_date is kept as text with no format check.
             */
            private String open_date;
            private String tax_no;
            private String tax_money;
            private String taxing_authority;
            private String sname;
            /**
             * detail is an untyped Object, read back exactly as stored, so check its runtime type
             * before a cast.
             */
            private Object detail;
            private String project_name;
            private String project_id;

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

            public Object getDetail() {
                return detail;
            }

            public void setDetail(Object detail) {
                this.detail = detail;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }
        }
    }
}
