/*
 * Holds one record as a BaseBean subclass whose single DataBean payload keeps every attribute as a
 * String, apart from two lists of ApproverDetailBean and AccessoryUrlBean entries and one
 * Object-typed slot. Nothing is computed, checked or converted: each setter stores the reference
 * it is given and each getter returns that same reference. The nested DataBean extends BaseDBean
 * and overrides its pstype accessors, so code that only knows BaseDBean still reads and writes
 * this record's pstype. No constructor is declared, so a new instance starts with data and every
 * DataBean field null until the setters run.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

/**
 * Adds only the data reference to BaseBean; getData and setData do no copying, so two wrappers
 * given the same DataBean share one object and see each other's changes.
 */
public class HitBidDBean extends BaseBean {

    /**
     * Null until setData runs; a caller that chains getData().getX() must check getData() for null
     * first, or a NullPointerException follows.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created and passed around without any HitBidDBean instance; it
     * extends BaseDBean rather than BaseBean, which gives it a separate base type from the
     * wrapper.
     */
    public static class DataBean extends BaseDBean {

        /**
         * Each accessor name is the field name with its first letter raised and underscores kept,
         * e.g. sc_id pairs with getSc_id and setSc_id; when adding or renaming a field, keep that
         * pairing so the field and its accessors still match.
         */
        private String sname;
        private String id;
        private String sc_id;
        private String company_id;
        /**
         * pstype and pstype_cn further down are two independent fields; nothing here keeps them in
         * step, so setting one leaves the other as it was.
         */
        private String pstype;
        private String aid;
        /**
         * Accepts any text, including empty or null; no set of allowed values is checked in this
         * class.
         */
        private String status;
        private String addtime;
        private String approver;
        private String project_type;
        private String bid_fee_temp;
        private String bid_mode;
        private String quatify_req;
        private String achievement_req;
        private String other_req;
        private String developers;
        private String project_name;
        private String customer_id;
        private String bid_url;
        private String accessory;
        private String remark;
        private String client;
        private String win;
        private String architect;
        private String win_bid_date;
        /**
         * win_bid_price and built_area are Strings, not numbers: no parsing or range check happens
         * here, so a caller doing arithmetic must parse them and handle text that is not numeric.
         */
        private String win_bid_price;
        private String built_area;
        private String founder;
        private String win_bid_remark;
        /**
         * Typed Object, unlike the String accessory field, so it holds whatever value is put in;
         * callers must test its runtime type with instanceof before casting, since for example
         * casting a String value to List throws ClassCastException.
         */
        private Object win_bid_accessory;
        private String department_name;
        private String pstype_cn;
        private String building;
        /**
         * Both lists are kept by reference, not copied; a null list stays null, and changes made
         * through the returned list change the bean's own list.
         */
        private List<ApproverDetailBean> approver_detail;
        private List<AccessoryUrlBean> accessory_url;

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
         * Overrides the BaseDBean getter, so a call through a BaseDBean-typed reference returns
         * this class's pstype field.
         */
        @Override
        public String getPstype() {
            return pstype;
        }

        /**
         * Paired override: a write through a BaseDBean reference lands in this field, so getPstype
         * on either reference type returns the same value.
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

        public String getProject_type() {
            return project_type;
        }

        public void setProject_type(String project_type) {
            this.project_type = project_type;
        }

        public String getBid_fee_temp() {
            return bid_fee_temp;
        }

        public void setBid_fee_temp(String bid_fee_temp) {
            this.bid_fee_temp = bid_fee_temp;
        }

        public String getBid_mode() {
            return bid_mode;
        }

        public void setBid_mode(String bid_mode) {
            this.bid_mode = bid_mode;
        }

        public String getQuatify_req() {
            return quatify_req;
        }

        public void setQuatify_req(String quatify_req) {
            this.quatify_req = quatify_req;
        }

        public String getAchievement_req() {
            return achievement_req;
        }

        public void setAchievement_req(String achievement_req) {
            this.achievement_req = achievement_req;
        }

        public String getOther_req() {
            return other_req;
        }

        public void setOther_req(String other_req) {
            this.other_req = other_req;
        }

        public String getDevelopers() {
            return developers;
        }

        public void setDevelopers(String developers) {
            this.developers = developers;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getBid_url() {
            return bid_url;
        }

        public void setBid_url(String bid_url) {
            this.bid_url = bid_url;
        }

        public String getAccessory() {
            return accessory;
        }

        public void setAccessory(String accessory) {
            this.accessory = accessory;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getClient() {
            return client;
        }

        public void setClient(String client) {
            this.client = client;
        }

        public String getWin() {
            return win;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public String getArchitect() {
            return architect;
        }

        public void setArchitect(String architect) {
            this.architect = architect;
        }

        public String getWin_bid_date() {
            return win_bid_date;
        }

        public void setWin_bid_date(String win_bid_date) {
            this.win_bid_date = win_bid_date;
        }

        public String getWin_bid_price() {
            return win_bid_price;
        }

        public void setWin_bid_price(String win_bid_price) {
            this.win_bid_price = win_bid_price;
        }

        public String getBuilt_area() {
            return built_area;
        }

        public void setBuilt_area(String built_area) {
            this.built_area = built_area;
        }

        public String getFounder() {
            return founder;
        }

        public void setFounder(String founder) {
            this.founder = founder;
        }

        public String getWin_bid_remark() {
            return win_bid_remark;
        }

        public void setWin_bid_remark(String win_bid_remark) {
            this.win_bid_remark = win_bid_remark;
        }

        /**
         * Returns the stored Object with no conversion; null when never set.
         */
        public Object getWin_bid_accessory() {
            return win_bid_accessory;
        }

        public void setWin_bid_accessory(Object win_bid_accessory) {
            this.win_bid_accessory = win_bid_accessory;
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

        public String getBuilding() {
            return building;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        /**
         * Returns the live list, so adding or removing entries through it changes this bean; may
         * be null.
         */
        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public void setApprover_detail(List<ApproverDetailBean> approver_detail) {
            this.approver_detail = approver_detail;
        }

        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        /**
         * Keeps the caller's list itself, so later edits the caller makes to that list show up
         * through getAccessory_url.
         */
        public void setAccessory_url(List<AccessoryUrlBean> accessory_url) {
            this.accessory_url = accessory_url;
        }

    }
}
