/*
 * Models a list reply of read-only text items. With no setters, nothing in this class changes an
 * item after it is filled, and getData() returns null when no list was set, because no empty list
 * is put in its place.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

public class ToReturnECListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String sq_name;
        private String name;
        private String cert_name;
        private String back_day;

        public String getTitle() {
            return title;
        }

        public String getSq_name() {
            return sq_name;
        }

        public String getName() {
            return name;
        }

        public String getCert_name() {
            return cert_name;
        }

        public String getBack_day() {
            return back_day;
        }
    }
}
