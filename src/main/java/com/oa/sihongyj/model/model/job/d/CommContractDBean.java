/*
 * Holds a contract record as nested data: the outer bean carries one DataBean, which stores
 * contract fields as strings, the attachment and approver lists, and an optional
 * RelatedModuleDetailBean. Every method is a one-line getter or setter on its own field, with no
 * copying, defaults or checks, so unset values read as null. DataBean extends BaseDBean and
 * overrides only its pstype accessors. RelatedModuleDetailBean repeats many of DataBean's contract
 * fields as separate variables, and setting a value on one object never updates the other.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

/**
 * Adds one data field to whatever BaseBean provides, as the returns wrapper does.
 */
public class CommContractDBean extends BaseBean {

    /**
     * Null until setData is called, so callers must check it before reading any contract field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Contract record extending BaseDBean; it overrides getPstype and setPstype but not the title
     * accessors, so title behavior here comes from whatever BaseDBean's type chain provides.
     */
    public static class DataBean extends BaseDBean{

        private String id;
        private String sc_id;
        private String company_id;
        private String pstype;
        private String aid;
        private String status;
        private String addtime;
        private String approver;
        /**
         * Stored independently of related_module_detail; nothing here checks that related_module
         * or related_module_id matches the values inside that detail object.
         */
        private String related_module;
        private String related_module_id;
        private String contract_type;
        private String contract_name;
        private String related_module_name;
        /**
         * Null unless setRelated_module_detail is called; it is a separate object, so its fields
         * can differ from the same-named fields here.
         */
        private RelatedModuleDetailBean related_module_detail;
        /**
         * Kept as text with no numeric parsing, so "100" and "100.00" are different values here,
         * and sums or comparisons need an explicit conversion.
         */
        private String money;
        /**
         * Set independently of money; nothing in this class derives it from money or
         * gather_money_cn.
         */
        private String collect_wait_cn;
        /**
         * Also a plain string with no link to money, so its value is whatever the setter received.
         */
        private String gather_money_cn;
        private String department_name;
        private String pstype_cn;
        private String approve_order;
        /**
         * A list of AccessoryUrlBean kept by reference, held separately from the string field
         * accessory; neither is derived from the other.
         */
        private List<AccessoryUrlBean> accessory_url;
        private String contract_code;
        private String contract_type_name;
        /**
         * Date held as text; no parsing or format check happens here.
         */
        private String sign_date;
        private String contract_party_name;
        private String leader;
        private String contract_party_leader;
        private String third_party_name;
        private String third_party_leader;
        private String clause;
        private String remark;
        /**
         * A single string, distinct from the accessory_url list, and both can be set to unrelated
         * values.
         */
        private String accessory;
        private List<ApproverDetailBean> approver_detail;
        public String getGather_money_cn() {
            return gather_money_cn;
        }

        public void setGather_money_cn(String gather_money_cn) {
            this.gather_money_cn = gather_money_cn;
        }

        public String getCollect_wait_cn() {
            return collect_wait_cn;
        }

        public void setCollect_wait_cn(String collect_wait_cn) {
            this.collect_wait_cn = collect_wait_cn;
        }

        public String getApprove_order() {
            return approve_order;
        }

        public void setApprove_order(String approve_order) {
            this.approve_order = approve_order;
        }

        /**
         * Declared among the methods, which has no effect on behavior in Java; it is an ordinary
         * field.
         */
        private String sname;

        public String getContract_code() {
            return contract_code;
        }

        public void setContract_code(String contract_code) {
            this.contract_code = contract_code;
        }

        public String getContract_type_name() {
            return contract_type_name;
        }

        public void setContract_type_name(String contract_type_name) {
            this.contract_type_name = contract_type_name;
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
         * Overrides the BaseDBean accessor, so calls through a base-type reference return this
         * class's pstype field rather than any base-class variable.
         */
        @Override
        public String getPstype() {
            return pstype;
        }

        /**
         * Writes only this class's field; a separate pstype variable in the base class, if
         * present, is left unchanged.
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

        public String getContract_type() {
            return contract_type;
        }

        public void setContract_type(String contract_type) {
            this.contract_type = contract_type;
        }

        public String getContract_name() {
            return contract_name;
        }

        public void setContract_name(String contract_name) {
            this.contract_name = contract_name;
        }


        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }

        public String getContract_party_name() {
            return contract_party_name;
        }

        public void setContract_party_name(String contract_party_name) {
            this.contract_party_name = contract_party_name;
        }

        public String getLeader() {
            return leader;
        }

        public void setLeader(String leader) {
            this.leader = leader;
        }

        public String getContract_party_leader() {
            return contract_party_leader;
        }

        public void setContract_party_leader(String contract_party_leader) {
            this.contract_party_leader = contract_party_leader;
        }

        public String getThird_party_name() {
            return third_party_name;
        }

        public void setThird_party_name(String third_party_name) {
            this.third_party_name = third_party_name;
        }

        public String getThird_party_leader() {
            return third_party_leader;
        }

        public void setThird_party_leader(String third_party_leader) {
            this.third_party_leader = third_party_leader;
        }

        public String getClause() {
            return clause;
        }

        public void setClause(String clause) {
            this.clause = clause;
        }


        /**
         * Returns the amount string exactly as set, or null.
         */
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

        /**
         * Returns the stored list object itself, so changes made through it change what this bean
         * reports.
         */
        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        public void setAccessory_url(List<AccessoryUrlBean> accessory_url) {
            this.accessory_url = accessory_url;
        }
        public String getRelated_module_name() {
            return related_module_name;
        }

        public void setRelated_module_name(String related_module_name) {
            this.related_module_name = related_module_name;
        }

        /**
         * May return null; callers should check before reading the related contract's fields.
         */
        public RelatedModuleDetailBean getRelated_module_detail() {
            return related_module_detail;
        }

        public void setRelated_module_detail(RelatedModuleDetailBean related_module_detail) {
            this.related_module_detail = related_module_detail;
        }
        /**
         * Returns the same list object passed to setApprover_detail, not a copy.
         */
        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public void setApprover_detail(List<ApproverDetailBean> approver_detail) {
            this.approver_detail = approver_detail;
        }

        /**
         * Standalone copy of contract fields that does not extend BaseDBean, so its pstype
         * accessors are plain methods and it cannot be passed where a BaseDBean is expected. It
         * lacks the _cn fields, approve_order, contract_code, contract_type_name, the two lists
         * and a further related_module_detail, so nesting stops at this level.
         */
        public static class RelatedModuleDetailBean {
            private String id;
            private String sc_id;
            private String company_id;
            private String pstype;
            private String aid;
            private String status;
            private String addtime;
            private String approver;
            /**
             * Held as plain strings; this class has no detail field of its own to follow them.
             */
            private String related_module;
            private String related_module_id;
            private String contract_type;
            private String contract_name;


            private String sign_date;
            private String contract_party_name;
            private String leader;
            private String contract_party_leader;
            private String third_party_name;
            private String third_party_leader;
            private String clause;
            /**
             * Text like DataBean's money, and kept separately, so the two can differ for the same
             * contract.
             */
            private String money;
            private String remark;
            private String accessory;


            private String sname;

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
             * Not an override, unlike DataBean's getPstype, because this class has no BaseDBean
             * parent.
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

            public String getContract_type() {
                return contract_type;
            }

            public void setContract_type(String contract_type) {
                this.contract_type = contract_type;
            }

            public String getContract_name() {
                return contract_name;
            }

            public void setContract_name(String contract_name) {
                this.contract_name = contract_name;
            }


            public String getSign_date() {
                return sign_date;
            }

            public void setSign_date(String sign_date) {
                this.sign_date = sign_date;
            }

            public String getContract_party_name() {
                return contract_party_name;
            }

            public void setContract_party_name(String contract_party_name) {
                this.contract_party_name = contract_party_name;
            }

            public String getLeader() {
                return leader;
            }

            public void setLeader(String leader) {
                this.leader = leader;
            }

            public String getContract_party_leader() {
                return contract_party_leader;
            }

            public void setContract_party_leader(String contract_party_leader) {
                this.contract_party_leader = contract_party_leader;
            }

            public String getThird_party_name() {
                return third_party_name;
            }

            public void setThird_party_name(String third_party_name) {
                this.third_party_name = third_party_name;
            }

            public String getThird_party_leader() {
                return third_party_leader;
            }

            public void setThird_party_leader(String third_party_leader) {
                this.third_party_leader = third_party_leader;
            }

            public String getClause() {
                return clause;
            }

            public void setClause(String clause) {
                this.clause = clause;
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

            public String getAccessory() {
                return accessory;
            }

            public void setAccessory(String accessory) {
                this.accessory = accessory;
            }

            /**
             * Appears before the department_name declaration, which Java allows; it returns that
             * field.
             */
            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            /**
             * Declared after its accessors; field position has no effect on how the getter and
             * setter use it.
             */
            private String department_name;

        }
    }
}
