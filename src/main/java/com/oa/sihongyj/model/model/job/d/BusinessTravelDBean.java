/*
 * Models a business-trip detail response: data holds a DataBean that adds start and end times, a
 * duration and a destination address to the inherited approval fields, each with a getter and a
 * setter.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;

/**
 * 出差详情 (user_launch/get_detail).
 */
public class BusinessTravelDBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Gets id, status, approvers, attachments and the other shared fields from ApprovalDBean.
     */
    public static class DataBean extends ApprovalDBean {
        private String stime;
        private String etime;
        private String longtime;
        /**
         * Free text with no checks; setOut_address accepts null or any string.
         */
        private String out_address;

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getLongtime() {
            return longtime;
        }

        public void setLongtime(String longtime) {
            this.longtime = longtime;
        }

        public String getOut_address() {
            return out_address;
        }

        public void setOut_address(String out_address) {
            this.out_address = out_address;
        }
    }
}
