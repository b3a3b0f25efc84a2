/*
 * Models a card-replacement detail response: data holds a DataBean that adds a day and a period to
 * the shared approval fields it inherits.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;

/**
 * 补卡详情 (user_launch/get_detail).
 */
public class AddPcDBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inherits id, status, approvers, attachments and the rest from ApprovalDBean; only day and
     * period are added here, each with a getter and a setter.
     */
    public static class DataBean extends ApprovalDBean {
        private String day;
        private String period;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }
    }
}
