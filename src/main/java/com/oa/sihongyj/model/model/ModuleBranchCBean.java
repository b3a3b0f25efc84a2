/*
 * Holds related branch-company contract rows. Each row has an id, an add time, a counterpart
 * company name, a price and a name, all strings read and written through plain accessors.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 关联：分公司合同。
 */
public class ModuleBranchCBean extends BaseBean {
    /**
     * Null until set, so guard it before iterating or calling size().
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The id is kept as text and never converted, so ids must be compared with equals.
         */
        private String id;
        private String addtime;
        private String bcompany_name;
        /**
         * price is text, so sorting or totalling rows needs a parse, which a blank or formatted
         * value would break.
         */
        private String price;
        private String sname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getBcompany_name() {
            return bcompany_name;
        }

        public void setBcompany_name(String bcompany_name) {
            this.bcompany_name = bcompany_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }
    }
}
