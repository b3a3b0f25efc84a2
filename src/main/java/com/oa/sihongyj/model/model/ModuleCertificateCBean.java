/*
 * Holds related certificate contract rows. Unlike the other relation beans here, it has no add
 * time; each row carries certificate name, type name, cost, end date, major and payment way name,
 * each a string behind a getter/setter pair.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 关联：证件合同。
 */
public class ModuleCertificateCBean extends BaseBean {
    /**
     * Null until set, so iterate only after a null check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * cert_name and cert_type_name are both plain text and are stored as received, with no
         * lookup or validation.
         */
        private String cert_name;
        private String cert_type_name;
        /**
         * cost is text, so any sum needs a parse, which fails on blank input.
         */
        private String cost;
        /**
         * end_date is a string, so checking expiry means parsing it first; treat a null or blank
         * value separately.
         */
        private String end_date;
        private String major;
        /**
         * Kept as a display name string rather than a numeric key, so nothing here maps it to a
         * code.
         */
        private String pay_way_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCert_name() {
            return cert_name;
        }

        public void setCert_name(String cert_name) {
            this.cert_name = cert_name;
        }

        public String getCert_type_name() {
            return cert_type_name;
        }

        public void setCert_type_name(String cert_type_name) {
            this.cert_type_name = cert_type_name;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getPay_way_name() {
            return pay_way_name;
        }

        public void setPay_way_name(String pay_way_name) {
            this.pay_way_name = pay_way_name;
        }
    }
}
