/*
 * Holds a list of typed options from the server. Each option has an int key and a display value,
 * and toString returns the value for the pickers.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 通用类型数据（type_data/...）：key 与显示用的 value。
 */
public class BaseDataTypeBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The key is an int, unlike the String keys of the other option beans, so a missing key
         * reads as 0 instead of null.
         */
        private int key;
        private String value;

        /**
         * Lets the app build an option locally, e.g. new DataBean(1, label), without a server
         * reply.
         */
        public DataBean(int key, String value) {
            this.key = key;
            this.value = value;
        }

        public DataBean() {
        }

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * The text the option pickers show for this item.
         */
        @Override
        public String toString() {
            // Returns null when no value was set.
            return value;
        }
    }
}
