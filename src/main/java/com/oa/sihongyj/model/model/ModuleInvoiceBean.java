/*
 * Holds invoice rows as a list of DataBean, each with six String fields and plain accessors. The
 * type arrives only as the display text issue_type_name, with no numeric or coded type field, so
 * any lookup by type has to match on that text.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 关联：工程发票。
 */
public class ModuleInvoiceBean extends BaseBean {
    /**
     * Returned by getData as-is, so edits through the returned list affect this bean.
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
        private String issue_type_name;
        /**
         * A String amount: parse it before summing, and expect null if it was never set.
         */
        private String money;
        private String project_name;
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

        public String getIssue_type_name() {
            return issue_type_name;
        }

        public void setIssue_type_name(String issue_type_name) {
            this.issue_type_name = issue_type_name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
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
    }
}
