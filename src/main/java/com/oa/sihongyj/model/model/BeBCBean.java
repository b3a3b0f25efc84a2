/*
 * Holds one response as a list of DataBean records whose fields and accessors match
 * BeAQBean.DataBean one for one. The two nested classes are still distinct types, so a record of
 * one cannot be assigned to a variable of the other without copying each field across.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

public class BeBCBean extends BaseBean {

    /**
     * Null until setData runs. The getter returns the stored list itself, so callers share and can
     * modify it.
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
         * back_day and backday are independent fields; nothing here keeps them in step, so a
         * caller reading one must not assume the other holds the same value.
         */
        private String x_id_type;
        private String back_day;
        private String x_id;
        private String distribute_id;
        private String distribute_sc_id;
        /**
         * These three are typed Object, unlike the String fields around them, so callers must
         * check the runtime type before casting and allow for null.
         */
        private Object back_sc_id;
        private Object real_back_day;
        private Object distribute_back_id;
        private String name;
        private String code;
        private String backday;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Declared after its accessors, which has no effect in Java.
         */
        private String  id;
        public String getX_id_type() {
            return x_id_type;
        }

        public void setX_id_type(String x_id_type) {
            this.x_id_type = x_id_type;
        }

        public String getBack_day() {
            return back_day;
        }

        public void setBack_day(String back_day) {
            this.back_day = back_day;
        }

        public String getX_id() {
            return x_id;
        }

        public void setX_id(String x_id) {
            this.x_id = x_id;
        }

        public String getDistribute_id() {
            return distribute_id;
        }

        public void setDistribute_id(String distribute_id) {
            this.distribute_id = distribute_id;
        }

        public String getDistribute_sc_id() {
            return distribute_sc_id;
        }

        public void setDistribute_sc_id(String distribute_sc_id) {
            this.distribute_sc_id = distribute_sc_id;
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

        public Object getDistribute_back_id() {
            return distribute_back_id;
        }

        public void setDistribute_back_id(Object distribute_back_id) {
            this.distribute_back_id = distribute_back_id;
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

        public String getBackday() {
            return backday;
        }

        public void setBackday(String backday) {
            this.backday = backday;
        }
    }
}
