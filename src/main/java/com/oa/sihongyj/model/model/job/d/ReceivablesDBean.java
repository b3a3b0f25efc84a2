/*
 * Holds one payment-received record as plain data. The outer wrapper holds one DataBean, which
 * carries scalar fields, approver and attachment lists, a list of DetailBean rows, and one nested
 * RelatedModuleDetailBean with the values of a linked record. Each getter returns the stored field
 * and each setter stores its argument unchanged, so unset fields read as null and nothing is
 * parsed, validated, defaulted or copied. Amounts and times are kept as text, and gather_type is
 * kept as an untyped Object, leaving conversion and cross-field consistency to whoever fills or
 * reads the bean.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

/**
 * <p> 描述：收款</p>
 */
public class ReceivablesDBean extends BaseBean {

    /**
     * The only payload, which is null until setData is called, so readers must check for null
     * before reaching any field.
     */
    private DataBean data;

    /**
     * Returns the stored instance itself rather than a copy, so any edits made through it change
     * this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Extends BaseDBean and overrides its pstype accessors so that they read and write the pstype
     * field declared in this class. All other members are plain stored values.
     */
    public static class DataBean extends BaseDBean{

        private String id;
        private String sc_id;
        private String company_id;
        private String aid;
        private String status;
        private String addtime;
        private String approver;
        private String remark;
        private String accessory;

        /**
         * pay_department, pay_person and pay_sc_id are three independent strings; setting one
         * never updates the others.
         */
        private String pay_department;
        private String pay_person;
        private String pay_sc_id;
        /**
         * 金额
         */
        private String gather_money;
        /**
         * Typed Object, unlike the other fields, so it holds whatever was assigned and callers
         * must check its runtime type before casting.
         */
        private Object gather_type;
        private String related_module;
        /**
         * related_module_id is set apart from related_module_detail. Nothing here checks that the
         * nested object's id matches this value, so the two can disagree.
         */
        private String related_module_id;
        private String reason;
        /**
         * A single nested object, not a list, that is null until setRelated_module_detail is
         * called.
         */
        private RelatedModuleDetailBean related_module_detail;

        /**
         * Independent of money_source in RelatedModuleDetailBean; neither field is copied into the
         * other.
         */
        private String fund_source;
        private String department_name;
        /**
         * A separate text field from pstype; changing pstype leaves this value as it was.
         */
        private String pstype_cn;
        /**
         * 审批顺序
         */
        private List<ApproverDetailBean> approver_detail;
        /**
         * Stored and returned as the same list reference; this list and the single accessory
         * String are set separately.
         */
        private List<AccessoryUrlBean> accessory_url;


        /**
         * May be null when never set, which is distinct from an empty list, so check both before
         * iterating.
         */
        private List<DetailBean> detail;
        /**
         * 类型
         */
        private String pstype;
        /**
         * 关联合同名称
         */
        private String related_module_name;
        private String sname;
        /**
         * Plain text value; no format is enforced when it is set.
         */
        private String receipt;
        /**
         * Kept as text, so any ordering must parse it first.
         */
        private String approve_order;


        public String getApprove_order() {
            return approve_order;
        }

        public void setApprove_order(String approve_order) {
            this.approve_order = approve_order;
        }

        public String getReceipt() {
            return receipt;
        }

        public void setReceipt(String receipt) {
            this.receipt = receipt;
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

        /**
         * Through dynamic dispatch, calls made via a BaseDBean reference return this class's
         * pstype field.
         */
        @Override
        public String getPstype() {
            return pstype;
        }

        /**
         * Setting pstype through either type writes this field, which keeps it in step with the
         * getter above.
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

        public String getPay_department() {
            return pay_department;
        }

        public void setPay_department(String pay_department) {
            this.pay_department = pay_department;
        }

        public String getPay_person() {
            return pay_person;
        }

        public void setPay_person(String pay_person) {
            this.pay_person = pay_person;
        }

        public String getPay_sc_id() {
            return pay_sc_id;
        }

        public void setPay_sc_id(String pay_sc_id) {
            this.pay_sc_id = pay_sc_id;
        }

        /**
         * Returns the amount text as set. For example, a stored value of "1,200.00" would need the
         * comma removed before Double.parseDouble accepts it.
         */
        public String getGather_money() {
            return gather_money;
        }

        public void setGather_money(String gather_money) {
            this.gather_money = gather_money;
        }

        /**
         * Returns the raw Object. A cast that does not match the runtime type throws
         * ClassCastException.
         */
        public Object getGather_type() {
            return gather_type;
        }

        /**
         * Accepts any value, including null, with no check.
         */
        public void setGather_type(Object gather_type) {
            this.gather_type = gather_type;
        }

        public String getRelated_module() {
            return related_module;
        }

        public void setRelated_module(String related_module) {
            this.related_module = related_module;
        }

        public String getRelated_module_id() {
            return related_module_id;
        }

        public void setRelated_module_id(String related_module_id) {
            this.related_module_id = related_module_id;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getFund_source() {
            return fund_source;
        }

        public void setFund_source(String fund_source) {
            this.fund_source = fund_source;
        }

        public String getAccessory() {
            return accessory;
        }

        public void setAccessory(String accessory) {
            this.accessory = accessory;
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

        public String getRelated_module_name() {
            return related_module_name;
        }

        public void setRelated_module_name(String related_module_name) {
            this.related_module_name = related_module_name;
        }

        /**
         * Returns the same nested instance, so changing its fields changes this record's view of
         * the linked data.
         */
        public RelatedModuleDetailBean getRelated_module_detail() {
            return related_module_detail;
        }

        public void setRelated_module_detail(RelatedModuleDetailBean related_module_detail) {
            this.related_module_detail = related_module_detail;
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
         * Live row list or null; no total is computed from it.
         */
        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * One line of the amount breakdown. Because it is static, it has no reference to its
         * DataBean.
         */
        public static class DetailBean {
            private String d_id;
            private String aid;
            private String detail_type;
            /**
             * Text, and never summed here; no code checks that the rows add up to gather_money.
             */
            private String detail_money;
            /**
             * A free-text note for this row, kept apart from the record-level remark.
             */
            private String detail_remark;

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

            public String getDetail_type() {
                return detail_type;
            }

            public void setDetail_type(String detail_type) {
                this.detail_type = detail_type;
            }

            public String getDetail_money() {
                return detail_money;
            }

            public void setDetail_money(String detail_money) {
                this.detail_money = detail_money;
            }

            public String getDetail_remark() {
                return detail_remark;
            }

            public void setDetail_remark(String detail_remark) {
                this.detail_remark = detail_remark;
            }
        }

        /**
         * Flat holder for the linked record's values, including its own status, approver and pay
         * fields. It extends no shown base type, so its pstype accessors are plain methods rather
         * than overrides. Its related_module and related_module_id belong to the linked record and
         * are set independently of the outer ones.
         */
        public static class RelatedModuleDetailBean {
            private String id;
            private String sc_id;
            private String company_id;
            /**
             * A separate field from DataBean's pstype; setting one never changes the other.
             */
            private String pstype;
            /**
             * 申请人
             */
            private String aid;
            private String status;
            /**
             * 申请时间
             */
            private String addtime;
            private String approver;
            private String related_module;
            private String related_module_id;
            /**
             * pay_mode and pay_type are stored as given, with no check against a fixed set of
             * codes.
             */
            private String pay_mode;
            private String pay_type;
            /**
             * 付款金额
             */
            private String pay_money;
            private String money_source;
            /**
             * The four account fields are independent strings with no pairing or format check.
             */
            private String company_accept_account;
            private String accept_company;
            private String accept_account;
            private String accept_bank;
            /**
             * 备注
             */
            private String remark;
            /**
             * A single attachment string; this class has no list form of it.
             */
            private String accessory;
            private String department_name;
            private String sname;

            /**
             * Plain accessor returning null until setSname has been called.
             */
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

            /**
             * A plain getter for this nested class's own field, unrelated to the overridden
             * accessors of DataBean.
             */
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

            public String getRelated_module_id() {
                return related_module_id;
            }

            public void setRelated_module_id(String related_module_id) {
                this.related_module_id = related_module_id;
            }

            public String getPay_mode() {
                return pay_mode;
            }

            public void setPay_mode(String pay_mode) {
                this.pay_mode = pay_mode;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            /**
             * Returns the amount text unchanged, so parse it before doing any arithmetic.
             */
            public String getPay_money() {
                return pay_money;
            }

            public void setPay_money(String pay_money) {
                this.pay_money = pay_money;
            }

            public String getMoney_source() {
                return money_source;
            }

            public void setMoney_source(String money_source) {
                this.money_source = money_source;
            }

            public String getCompany_accept_account() {
                return company_accept_account;
            }

            public void setCompany_accept_account(String company_accept_account) {
                this.company_accept_account = company_accept_account;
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

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }
        }
    }
}
