/*
 * Models a list response of seals awaiting return: data holds DataBean records with title,
 * launcher, name, code, a keeper id and a back_day value, with no setters and no status field.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

public class ToReturnSealListBean extends BaseBean {
    private List<DataBean> data;

    /**
     * Returns the stored list, or null when none was assigned.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String sname;
        private String name;
        private String code;
        /**
         * An id kept as a String, like every field here.
         */
        private String saver_sc_id;
        private String back_day;

        public String getTitle() {
            return title;
        }

        public String getSname() {
            return sname;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getSaver_sc_id() {
            return saver_sc_id;
        }

        public String getBack_day() {
            return back_day;
        }
    }
}
