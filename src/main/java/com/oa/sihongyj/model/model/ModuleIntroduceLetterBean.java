/*
 * Holds a list of DataBean rows with one String per field, behind getters and setters that store
 * and return values unchanged. Unlike most row types in this package it has no sname or amount
 * field; it carries authorization_staff and receive_unit instead.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 关联：介绍信。
 */
public class ModuleIntroduceLetterBean extends BaseBean {
    /**
     * Null until setData runs; getData hands back the same list object, not a copy.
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
        private String authorization_staff;
        private String project_name;
        private String receive_unit;

        /**
         * A String even when it looks numeric, so ids are compared with equals, not ==.
         */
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

        public String getAuthorization_staff() {
            return authorization_staff;
        }

        public void setAuthorization_staff(String authorization_staff) {
            this.authorization_staff = authorization_staff;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getReceive_unit() {
            return receive_unit;
        }

        public void setReceive_unit(String receive_unit) {
            this.receive_unit = receive_unit;
        }
    }
}
