/*
 * Wraps one leave request whose DataBean adds start, end, duration and type text to whatever
 * ApprovalDBean holds, with a getter and setter for each.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;

/**
 * 请假详情 (user_launch/get_detail).
 */
public class PleaseVacationDBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Unlike the chaining setData of some other beans in this package, this one returns nothing,
     * so it cannot be used inside an expression.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Extends ApprovalDBean, not BaseDBean as most beans here do, so it inherits whatever
     * ApprovalDBean declares.
     */
    public static class DataBean extends ApprovalDBean {
        private String stime;
        private String etime;
        /**
         * longtime is text and is not derived from stime and etime, and nothing keeps the three
         * consistent.
         */
        private String longtime;
        private String type;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
