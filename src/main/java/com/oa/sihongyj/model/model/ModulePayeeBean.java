/*
 * A list of DataBean rows with four String fields, each with a plain getter and setter that pass
 * the value through unchanged.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 关联：收款。
 */
public class ModulePayeeBean extends BaseBean {
    /**
     * Null until setData; getData returns it without copying.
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
        private String addtime;
        /**
         * The amount is kept as text, like the amount fields of the other row types in this
         * package, so sums need parsing first.
         */
        private String gather_money;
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

        public String getGather_money() {
            return gather_money;
        }

        public void setGather_money(String gather_money) {
            this.gather_money = gather_money;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }
    }
}
