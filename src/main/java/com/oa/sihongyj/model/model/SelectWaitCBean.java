/*
 * Wraps a list of records whose values are mostly strings, with three Object-typed fields. The
 * outer bean exposes only the list, and each DataBean stores and returns exactly what it is given,
 * with no checks or derived values.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

public class SelectWaitCBean extends BaseBean {
    /**
     * Stays null until setData runs, and getData returns this same list rather than a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * back_day and backday below are separate fields. Setting one leaves the other unchanged,
         * so callers must read the one that was actually filled.
         */
        private String id;
        private String x_id;
        private String back_day;
        private String yazheng_id;
        private String yazheng_sc_id;
        /**
         * These three are typed Object, so they accept any value and readers must check or cast
         * the runtime type; the remaining fields are plain strings.
         */
        private Object back_sc_id;
        private Object real_back_day;
        private Object yazheng_back_id;
        private String name;
        private String backday;
        private String certifications;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getX_id() {
            return x_id;
        }

        public void setX_id(String x_id) {
            this.x_id = x_id;
        }

        public String getBack_day() {
            return back_day;
        }

        public void setBack_day(String back_day) {
            this.back_day = back_day;
        }

        public String getYazheng_id() {
            return yazheng_id;
        }

        public void setYazheng_id(String yazheng_id) {
            this.yazheng_id = yazheng_id;
        }

        public String getYazheng_sc_id() {
            return yazheng_sc_id;
        }

        public void setYazheng_sc_id(String yazheng_sc_id) {
            this.yazheng_sc_id = yazheng_sc_id;
        }

        public Object getBack_sc_id() {
            return back_sc_id;
        }

        public void setBack_sc_id(Object back_sc_id) {
            this.back_sc_id = back_sc_id;
        }

        public Object getReal_back_day() {
            return real_back_day;
        }

        public void setReal_back_day(Object real_back_day) {
            this.real_back_day = real_back_day;
        }

        public Object getYazheng_back_id() {
            return yazheng_back_id;
        }

        public void setYazheng_back_id(Object yazheng_back_id) {
            this.yazheng_back_id = yazheng_back_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBackday() {
            return backday;
        }

        public void setBackday(String backday) {
            this.backday = backday;
        }

        public String getCertifications() {
            return certifications;
        }

        public void setCertifications(String certifications) {
            this.certifications = certifications;
        }
    }
}
