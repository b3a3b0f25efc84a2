/*
 * Holds a list of bid records and inherits whatever BaseBean declares. Each record is a nested
 * DataBean made of flat fields with plain getters and setters. Nothing here parses, checks or
 * defaults a value beyond Java's null. MultiModuleBean also carries single records, one at a time,
 * in its bidBean slot. Most fields are strings, but the architect, founder, built_area and
 * win_bid_* fields are typed Object, so their runtime type is whatever value was last stored.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 管理员 投标-新增
 * */
public class ModuleBidBean extends BaseBean {

    /**
     * Stays null until setData is called, so code that loops over it must handle null as well as
     * an empty list.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself rather than a copy, so any change a caller makes to it shows
     * up in every later getData call.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference as it is, with no copy and no null check; passing null drops all
     * records.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One bid record. It is static, so it can be created without an outer ModuleBidBean, which is
     * how MultiModuleBean holds a single record.
     */
    public static class DataBean {

        /**
         * The String fields keep raw text: addtime, status and the rest are never parsed here.
         * Comparing or sorting them therefore follows string order, where "10" comes before "9".
         */
        private String id;
        private String sc_id;
        private String company_id;
        private String pstype;
        private String aid;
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
        /**
         * These seven fields are typed Object rather than String, so reading them needs an
         * instanceof check or a cast. A blind cast to String throws ClassCastException if a number
         * or any other type was stored.
         */
        private Object architect;
        private Object win_bid_date;
        private Object win_bid_price;
        private Object built_area;
        private Object founder;
        private Object win_bid_remark;
        private Object win_bid_accessory;
        /**
         * Starts null and has no validation, like the other fields; its accessors sit first in the
         * class, but the order changes nothing.
         */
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

        /**
         * Returns the stored status text unchanged; no mapping to fixed values happens here.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * A plain string, so turning it into a date is left to the caller along with any format
         * errors.
         */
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

        /**
         * A plain String like status; this class gives its values no meaning.
         */
        public String getWin() {
            return win;
        }

        public void setWin(String win) {
            this.win = win;
        }

        /**
         * Returns Object; see the field note on casting before use.
         */
        public Object getArchitect() {
            return architect;
        }

        public void setArchitect(Object architect) {
            this.architect = architect;
        }

        /**
         * Returns the stored value unchanged; whether it is a date string or some other object
         * depends on what setWin_bid_date received.
         */
        public Object getWin_bid_date() {
            return win_bid_date;
        }

        public void setWin_bid_date(Object win_bid_date) {
            this.win_bid_date = win_bid_date;
        }

        /**
         * Returns Object, so arithmetic needs a conversion first. For example, a stored String
         * "1200.50" would go through new BigDecimal("1200.50"), while a stored Number needs a
         * different path.
         */
        public Object getWin_bid_price() {
            return win_bid_price;
        }

        public void setWin_bid_price(Object win_bid_price) {
            this.win_bid_price = win_bid_price;
        }

        public Object getBuilt_area() {
            return built_area;
        }

        /**
         * Accepts any object, including null, and keeps it as given without conversion.
         */
        public void setBuilt_area(Object built_area) {
            this.built_area = built_area;
        }

        public Object getFounder() {
            return founder;
        }

        public void setFounder(Object founder) {
            this.founder = founder;
        }

        public Object getWin_bid_remark() {
            return win_bid_remark;
        }

        public void setWin_bid_remark(Object win_bid_remark) {
            this.win_bid_remark = win_bid_remark;
        }

        public Object getWin_bid_accessory() {
            return win_bid_accessory;
        }

        public void setWin_bid_accessory(Object win_bid_accessory) {
            this.win_bid_accessory = win_bid_accessory;
        }
    }
}
