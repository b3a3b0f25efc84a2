/*
 * Holds report types as a list of key and value pairs: value is the text shown, and key identifies
 * the chosen type.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 工作汇报类型。
 */
public class ReportTypeBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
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
            // There is no fallback to key, so a null value comes back as null, and two items with
            // the same value look alike in a picker.
            return value;
        }
    }
}
