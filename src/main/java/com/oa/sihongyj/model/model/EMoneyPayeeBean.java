/*
 * Carries a list of DataBean records with no behaviour beyond field access. Each record is a flat
 * set of text fields plus gather_type, which is typed as Object. The list and its records are
 * filled by setters or by whatever binds data into them, and the getter hands the list back by
 * reference. Amounts, ids and status values are all Strings, so parsing and comparing them happens
 * wherever the values are used.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * description ：电子进账单（转款联）
 */
public class EMoneyPayeeBean extends BaseBean {

    /**
     * Null until set and possibly empty, so check both before reading the first element.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference as is, with no copy and no null check.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested record, so it can be constructed without an enclosing EMoneyPayeeBean
     * instance.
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
        private String pay_department;
        private String pay_person;
        private String pay_sc_id;
        /**
         * Money is held as text. For example, adding two records' gather_money needs two parses,
         * and a null or empty value makes a plain parse throw.
         */
        private String gather_money;
        /**
         * Typed as Object rather than String, so its runtime type depends on what was stored. Test
         * it with instanceof before casting, and guard any toString call against null.
         */
        private Object gather_type;
        /**
         * related_module and related_module_id are separate plain fields, and nothing here checks
         * that one is present when the other is.
         */
        private String related_module;
        private String related_module_id;
        private String reason;
        private String remark;
        private String fund_source;
        private String accessory;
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

        public String getGather_money() {
            return gather_money;
        }

        public void setGather_money(String gather_money) {
            this.gather_money = gather_money;
        }

        /**
         * Returns the raw Object exactly as stored, which may be null.
         */
        public Object getGather_type() {
            return gather_type;
        }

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

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }
    }
}
