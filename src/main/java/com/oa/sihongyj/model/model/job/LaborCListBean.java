/*
 * Holds one page of rows under a BaseBean subclass, each DataBean carrying id, logout, B_name,
 * A_name, B_tel, B_id_card, job, sign_date, stime and etime as strings. Every row field except id
 * has a setter, so rows can be edited in place after loading, while id can only be written from
 * outside the class's methods. These rows carry no approver_detail list.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

public class LaborCListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Has no setter, so it stays whatever was written when the row was filled, or null.
         */
        private String id;
        private String logout;
        private String B_name;
        private String A_name;
        private String B_tel;
        private String B_id_card;
        private String job;
        private String sign_date;
        /**
         * stime and etime are plain strings with no ordering check, so nothing here stops etime
         * from preceding stime.
         */
        private String stime;
        private String etime;

        public String getId() {
            return id;
        }

        public String getLogout() {
            return logout;
        }

        public void setLogout(String logout) {
            this.logout = logout;
        }

        public String getB_name() {
            return B_name;
        }

        public void setB_name(String b_name) {
            this.B_name = b_name;
        }

        public String getA_name() {
            return A_name;
        }

        public void setA_name(String a_name) {
            this.A_name = a_name;
        }

        public String getB_tel() {
            return B_tel;
        }

        public void setB_tel(String b_tel) {
            this.B_tel = b_tel;
        }

        public String getB_id_card() {
            return B_id_card;
        }

        public void setB_id_card(String b_id_card) {
            this.B_id_card = b_id_card;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }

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
    }
}
