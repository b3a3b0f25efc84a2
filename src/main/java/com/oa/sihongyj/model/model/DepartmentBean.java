/*
 * Wraps a department list on top of BaseBean: data holds id/name pairs whose toString yields only
 * the name, so the items can be handed straight to an option picker.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 部门列表（staff/select_department）。
 */
public class DepartmentBean extends BaseBean {
    /**
     * Null until set, so iterate only after a null check.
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
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The text the option pickers show for this item.
         */
        @Override
        public String toString() {
            // Returns the raw name, or null if none was set; it never falls back to id.
            return name;
        }
    }
}
