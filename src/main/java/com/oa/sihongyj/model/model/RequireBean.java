/*
 * Holds qualification requirements as a flat list of id and name items. The setters return the
 * item itself, so one can be built in a chain such as new DataBean().setId("1").setName(text).
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 资质要求（逐级加载）。
 */
public class RequireBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public DataBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name;
        }

        public DataBean setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * The text the option pickers show for this item.
         */
        @Override
        public String toString() {
            // Shows name, not id, so a null name gives null.
            return name;
        }
    }
}
