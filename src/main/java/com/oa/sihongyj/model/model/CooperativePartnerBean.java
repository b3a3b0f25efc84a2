/*
 * Lists cooperating partners from the customer store. Each one has an id, a customer name, a
 * liaison and a quality field, all as Strings.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 合作单位（客户库）列表。
 */
public class CooperativePartnerBean extends BaseBean {
    /**
     * Null until set, because the field has no initializer.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * There is no toString override, so a picker has to choose its own text for each partner, e.g.
     * customer_name.
     */
    public static class DataBean {
        private String id;
        private String customer_name;
        private String liaison;
        private String quality;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }
    }
}
