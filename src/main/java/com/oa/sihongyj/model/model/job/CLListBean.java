/*
 * Holds a list of DataBean rows made only of string fields, with no ApproverDetailBean list. Every
 * row field except id has a setter.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

public class CLListBean extends BaseBean {
    /**
     * Null until populated, and returned by reference, so a caller's add or remove changes this
     * bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id has no setter, so it keeps whatever value the row was built with.
         */
        private String id;
        private String customer_name;
        private String liaison;
        private String sname;
        private String quality;

        public String getId() {
            return id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getLiaison() {
            return liaison;
        }

        public void setLiaison(String liaison) {
            this.liaison = liaison;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }
    }
}
