/*
 * Holds related general contract rows. Each row has an id, an add time, a counterpart name, an
 * amount, a name and a title, all strings with plain accessors and no logic.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 关联：通用合同。
 */
public class ModuleCommContractBean extends BaseBean {
    /**
     * Null until set; guard it before iterating or calling size().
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
         * The counterpart name is free text and is stored and returned unchanged.
         */
        private String contract_party_name;
        /**
         * money is text, so a total over several rows needs each value parsed first, and a blank
         * one fails there.
         */
        private String money;
        private String sname;
        /**
         * title and sname are two separate display strings, and neither is derived from the other.
         */
        private String title;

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

        public String getContract_party_name() {
            return contract_party_name;
        }

        public void setContract_party_name(String contract_party_name) {
            this.contract_party_name = contract_party_name;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
