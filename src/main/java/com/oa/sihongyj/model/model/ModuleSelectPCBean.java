/*
 * Two-level layout: getData() gives a DataBean, and its getList() gives the ListBean rows, with
 * each step null until its setter runs. ListBean keeps the five String fields of the BL and CQ row
 * types and adds staff_name. All values are stored and returned unchanged.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 可选人员证书：data.list。
 */
public class ModuleSelectPCBean extends BaseBean {
    /**
     * A single DataBean, not a list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until setList. Callers must check both data and list before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String id;
            private String name;
            private String code;
            private String date;
            private String end_day;
            /**
             * The only field this ListBean has beyond those of the other two select beans.
             */
            private String staff_name;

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

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getEnd_day() {
                return end_day;
            }

            public void setEnd_day(String end_day) {
                this.end_day = end_day;
            }

            public String getStaff_name() {
                return staff_name;
            }

            public void setStaff_name(String staff_name) {
                this.staff_name = staff_name;
            }
        }
    }
}
