/*
 * Same shape as ModulePayeeBean: a list of four-String DataBean rows with pass-through accessors,
 * except that the amount field is pay_money.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 关联：付款单(费用)。
 */
public class ModulePaymentBean extends BaseBean {
    /**
     * Null until setData; getData returns this same list.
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
         * Text value: parse it before any arithmetic. Null means it was never set.
         */
        private String pay_money;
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

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }
    }
}
