/*
 * Wraps a list of DataBean rows with five String fields each. The accessors store and return
 * values unchanged, with no checks. Unset fields read as null, as does the list itself before
 * setData.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 关联：工程款。
 */
public class ModuleEMoneyBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so rows can be created without an outer ModuleEMoneyBean instance.
     */
    public static class DataBean {
        private String id;
        private String addtime;
        private String project_name;
        private String sname;
        /**
         * Kept as text, so a total must be parsed before any arithmetic.
         */
        private String total_pay;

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

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getTotal_pay() {
            return total_pay;
        }

        public void setTotal_pay(String total_pay) {
            this.total_pay = total_pay;
        }
    }
}
