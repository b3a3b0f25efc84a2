/*
 * Models a list response of items awaiting return: data holds DataBean records with a title, two
 * person names, a name, a code, a type and a back_day value. No field has a setter, so every value
 * is fixed once the object is filled from outside.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

public class ToReturnCListBean extends BaseBean {
    private List<DataBean> data;

    /**
     * Null if no list was assigned; otherwise this same list object is returned.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String sq_name;
        private String cs_name;
        private String name;
        private String code;
        private String type;
        /**
         * Stored as text; any day arithmetic needs parsing by the caller.
         */
        private String back_day;

        public String getTitle() {
            return title;
        }

        public String getSq_name() {
            return sq_name;
        }

        public String getCs_name() {
            return cs_name;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getType() {
            return type;
        }

        public String getBack_day() {
            return back_day;
        }
    }
}
