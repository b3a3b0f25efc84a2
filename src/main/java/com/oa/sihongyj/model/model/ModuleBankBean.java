/*
 * Holds a list of related bank guarantee rows under BaseBean's envelope. Each row carries an id,
 * an add time, an amount, a name and a deposit amount, all as strings behind plain getters and
 * setters.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 关联：银行保函。
 */
public class ModuleBankBean extends BaseBean {
    /**
     * Null until set; a null list and an empty one both mean there is nothing to link.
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
         * The id stays text, so compare ids with equals rather than ==.
         */
        private String id;
        private String addtime;
        /**
         * money and deposit_money are separate text amounts; nothing here parses, adds or compares
         * them.
         */
        private String money;
        private String sname;
        private String deposit_money;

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

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getDeposit_money() {
            return deposit_money;
        }

        public void setDeposit_money(String deposit_money) {
            this.deposit_money = deposit_money;
        }
    }
}
