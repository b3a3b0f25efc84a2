/*
 * Holds one response as a list of DataBean records built only from plain getters and setters. It
 * repeats the fields of BeAQBean.DataBean and adds if_yazheng, if_out, staff_name and sname. Every
 * setter stores its argument unchecked, and every getter returns that same reference. The
 * Object-typed fields accept any value, so their readers must test the runtime type before
 * casting.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

public class BePCBean extends BaseBean {

    /**
     * Null until setData runs. getData hands back this same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String x_id_type;
        private String x_id;
        private String distribute_id;
        private String distribute_sc_id;
        /**
         * Typed Object rather than String, so a null or any other runtime type may come back, and
         * an instanceof check is needed before casting.
         */
        private Object back_sc_id;
        private Object real_back_day;
        private Object distribute_back_id;
        /**
         * if_yazheng and if_out are Strings, not booleans, so any test on them has to compare text
         * and allow for null rather than use them as conditions directly.
         */
        private String if_yazheng;
        private String if_out;
        private String name;
        private String code;
        /**
         * back_day and backday are separate fields with separate accessors; writing one leaves the
         * other as it was.
         */
        private String back_day;
        private String backday;
        /**
         * staff_name and sname are two distinct fields, and neither setter touches the other.
         */
        private String staff_name;
        private String sname;

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Declared after its accessors, which Java allows. It behaves like every other per-record
         * field.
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

        public String getStaff_name() {
            return staff_name;
        }

        public void setStaff_name(String staff_name) {
            this.staff_name = staff_name;
        }

        public String getIf_out() {
            return if_out;
        }

        public void setIf_out(String if_out) {
            this.if_out = if_out;
        }

        public String getIf_yazheng() {
            return if_yazheng;
        }

        public void setIf_yazheng(String if_yazheng) {
            this.if_yazheng = if_yazheng;
        }

        public String getBackday() {
            return backday;
        }

        public void setBackday(String backday) {
            this.backday = backday;
        }
    }
}
