/*
 * Models a seal list response: data holds DataBean records with id, status, name, a keeper id, a
 * filing time and a code. Unlike the approval lists, these records carry no approver details.
 * setStatus is the only way to change a record once it exists.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

public class SealListBean extends BaseBean {
    private List<DataBean> data;

    /**
     * Returns the stored list itself; null when none was assigned.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String status;
        private String name;
        private String saver_sc_id;
        private String beian_time;
        private String code;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Replaces this record's status; the other five fields have no setters.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public String getSaver_sc_id() {
            return saver_sc_id;
        }

        public String getBeian_time() {
            return beian_time;
        }

        public String getCode() {
            return code;
        }
    }
}
