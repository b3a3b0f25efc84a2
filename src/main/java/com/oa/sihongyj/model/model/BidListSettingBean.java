/*
 * Wraps a single settings object rather than a list. The data field holds one DataBean, which
 * pairs an RsBean of settings with a list of entries reused from RequireBean's nested DataBean
 * type. Every member is a plain field with a getter and setter, every RsBean value is a String,
 * and nothing is filled in until a setter or binding step runs. Because my_quals borrows another
 * bean's nested type, changing RequireBean.DataBean also changes the shape of this list.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * description ：    投标设置
 */
public class BidListSettingBean extends BaseBean{

    /**
     * A single object, not a list. It is null until set, so callers should check it before
     * reaching into rs or my_quals.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private RsBean rs;
        /**
         * Typed with RequireBean's nested DataBean, so the entries here share that class's fields
         * and pick up any change made to it.
         */
        private List<RequireBean.DataBean> my_quals;

        public RsBean getRs() {
            return rs;
        }

        public void setRs(RsBean rs) {
            this.rs = rs;
        }

        public List<RequireBean.DataBean> getMy_quals() {
            return my_quals;
        }

        public void setMy_quals(List<RequireBean.DataBean> my_quals) {
            this.my_quals = my_quals;
        }

        /**
         * Settings fields, all text: amounts such as bid_money and the notice values must be
         * parsed or compared as Strings by callers.
         */
        public static class RsBean {

            private String id;
            private String sc_id;
            private String powers;
            private String module_order;
            private String bid_money;
            private String bid_qualification;
            /**
             * Province and city are each kept twice, once as bid_province and bid_city and once in
             * the matching name fields. Nothing here keeps each pair in step, so a setter on one
             * does not update the other.
             */
            private String bid_province;
            private String bid_city;
            private String bid_weixin;
            private String bid_weixin_notice;
            private String bid_app_notice;
            private String bid_province_name;
            private String bid_city_name;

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

            public String getPowers() {
                return powers;
            }

            public void setPowers(String powers) {
                this.powers = powers;
            }

            public String getModule_order() {
                return module_order;
            }

            public void setModule_order(String module_order) {
                this.module_order = module_order;
            }

            public String getBid_money() {
                return bid_money;
            }

            public void setBid_money(String bid_money) {
                this.bid_money = bid_money;
            }

            public String getBid_qualification() {
                return bid_qualification;
            }

            public void setBid_qualification(String bid_qualification) {
                this.bid_qualification = bid_qualification;
            }

            public String getBid_province() {
                return bid_province;
            }

            public void setBid_province(String bid_province) {
                this.bid_province = bid_province;
            }

            public String getBid_city() {
                return bid_city;
            }

            public void setBid_city(String bid_city) {
                this.bid_city = bid_city;
            }

            public String getBid_weixin() {
                return bid_weixin;
            }

            public void setBid_weixin(String bid_weixin) {
                this.bid_weixin = bid_weixin;
            }

            public String getBid_weixin_notice() {
                return bid_weixin_notice;
            }

            public void setBid_weixin_notice(String bid_weixin_notice) {
                this.bid_weixin_notice = bid_weixin_notice;
            }

            public String getBid_app_notice() {
                return bid_app_notice;
            }

            public void setBid_app_notice(String bid_app_notice) {
                this.bid_app_notice = bid_app_notice;
            }

            public String getBid_province_name() {
                return bid_province_name;
            }

            public void setBid_province_name(String bid_province_name) {
                this.bid_province_name = bid_province_name;
            }

            public String getBid_city_name() {
                return bid_city_name;
            }

            public void setBid_city_name(String bid_city_name) {
                this.bid_city_name = bid_city_name;
            }
        }

    }
}
