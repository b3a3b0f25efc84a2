/*
 * Holds one response as a list of DataBean records. Each record is a flat set of String fields
 * plus a nested list of ApproverDetailBean entries, read and written only through paired getters
 * and setters. No method computes or checks anything: every setter stores its argument as given,
 * null included, and every getter hands back that same reference. Fields and accessors are
 * interleaved, but declaration order has no effect in Java, so title, sc_id, company_id and pstype
 * belong to each record just like the fields listed first.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * Extends BaseBean, so whatever BaseBean declares is inherited alongside the data list. Only the
 * list itself is declared here.
 */
public class AddedCListBean extends BaseBean {

    /**
     * Stays null until setData is called, so code that iterates getData() must handle a null list
     * as well as an empty one.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this bean directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the whole list reference. The previous list is dropped, neither merged with the new
     * one nor copied.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a record needs no enclosing AddedCListBean instance and can be
     * created, stored or passed around on its own.
     */
    public static class DataBean {

        /**
         * Every value in a record is kept as a String, including ones named as prices, dates or
         * times such as project_price, contract_price, sign_date and addtime. Any arithmetic,
         * comparison or date handling must parse them first and cope with null or non-numeric
         * text.
         */
        private String aid;
        private String id;
        private String approve_order;
        private String addtime;
        private String approver;
        private String contract_code;
        private String contract_name;
        private String related_module;
        private String related_module_id;
        private String project_name;
        private String company_name;
        private String project_price;
        private String project_stock;
        private String project_stock_all;
        private String sign_date;
        private String class_type;
        private String contract_type;
        private String contract_from;
        private String price_type;
        private String contract_price;
        private String contract_party_name;
        private String leader;
        private String contract_party_leader;
        private String third_party_name;
        private String third_party_leader;
        private String remark;
        private String status;
        private String sname;
        private String department_name;
        /**
         * The *_name fields sit beside like-named fields (price_type and price_type_name,
         * contract_from and contract_from_name, and so on) but are fully independent: setting one
         * never updates or checks the other.
         */
        private String price_type_name;
        private String contract_from_name;
        private String class_type_name;
        private String contract_type_name;
        private String related_module_name;
        private String related_module_detail;

        /**
         * Accessor for title, whose field is declared further down. Java lets a method refer to a
         * field declared later in the class body, so this order is harmless.
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String title;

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

        /**
         * Declared after the accessors that use them, which Java permits. They are ordinary
         * per-record fields, null until their setters run.
         */
        private String sc_id;
        private String company_id;
        private  String pstype;

        /**
         * Null until setApprover_detail is called. It holds ApproverDetailBean entries exactly as
         * supplied, with no ordering, uniqueness or size rule enforced here.
         */
        private List<ApproverDetailBean> approver_detail;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        /**
         * Returned exactly as stored; no set of allowed status values is checked anywhere in this
         * class.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getApprove_order() {
            return approve_order;
        }

        public void setApprove_order(String approve_order) {
            this.approve_order = approve_order;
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

        public String getContract_code() {
            return contract_code;
        }

        public void setContract_code(String contract_code) {
            this.contract_code = contract_code;
        }

        public String getContract_name() {
            return contract_name;
        }

        public void setContract_name(String contract_name) {
            this.contract_name = contract_name;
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

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getProject_price() {
            return project_price;
        }

        public void setProject_price(String project_price) {
            this.project_price = project_price;
        }

        public String getProject_stock() {
            return project_stock;
        }

        public void setProject_stock(String project_stock) {
            this.project_stock = project_stock;
        }

        public String getProject_stock_all() {
            return project_stock_all;
        }

        public void setProject_stock_all(String project_stock_all) {
            this.project_stock_all = project_stock_all;
        }

        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }

        public String getClass_type() {
            return class_type;
        }

        public void setClass_type(String class_type) {
            this.class_type = class_type;
        }

        public String getContract_type() {
            return contract_type;
        }

        public void setContract_type(String contract_type) {
            this.contract_type = contract_type;
        }

        public String getContract_from() {
            return contract_from;
        }

        public void setContract_from(String contract_from) {
            this.contract_from = contract_from;
        }

        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public String getContract_price() {
            return contract_price;
        }

        public void setContract_price(String contract_price) {
            this.contract_price = contract_price;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getPrice_type_name() {
            return price_type_name;
        }

        public void setPrice_type_name(String price_type_name) {
            this.price_type_name = price_type_name;
        }

        public String getContract_from_name() {
            return contract_from_name;
        }

        public void setContract_from_name(String contract_from_name) {
            this.contract_from_name = contract_from_name;
        }

        public String getClass_type_name() {
            return class_type_name;
        }

        public void setClass_type_name(String class_type_name) {
            this.class_type_name = class_type_name;
        }

        public String getContract_type_name() {
            return contract_type_name;
        }

        public void setContract_type_name(String contract_type_name) {
            this.contract_type_name = contract_type_name;
        }

        public String getRelated_module_name() {
            return related_module_name;
        }

        public void setRelated_module_name(String related_module_name) {
            this.related_module_name = related_module_name;
        }

        public String getRelated_module_detail() {
            return related_module_detail;
        }

        public void setRelated_module_detail(String related_module_detail) {
            this.related_module_detail = related_module_detail;
        }

        /**
         * Returns the live list, so changes made through this getter show up in the record and in
         * anyone else holding the same list.
         */
        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public void setApprover_detail(List<ApproverDetailBean> approver_detail) {
            this.approver_detail = approver_detail;
        }
    }
}
