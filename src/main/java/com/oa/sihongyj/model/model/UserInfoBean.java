/*
 * Models the signed-in user's profile reply. DataBean pairs the personal info with the list of
 * companies tied to the account. Every field has a plain getter and setter, so values stay as
 * received until a page overwrites one. For example, a ModifyUserInfoEvent whose key is
 * "telephone" matches the telephone field here, and its new value can go through setTelephone
 * without fetching the profile again.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 我的信息
 */
public class UserInfoBean extends BaseBean {

    /**
     * This is null until it is filled. The chain getData().getInfo() returns null at whichever
     * step is missing.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private InfoBean info;
        /**
         * This is null unless it is set, since no empty-list default is applied. Each entry pairs
         * a company id with its name.
         */
        private List<CompanyListBean> company_list;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public List<CompanyListBean> getCompany_list() {
            return company_list;
        }

        public void setCompany_list(List<CompanyListBean> company_list) {
            this.company_list = company_list;
        }

        public static class InfoBean {

            private String name;
            private String photo;
            /**
             * phone and telephone are separate fields, so setting one leaves the other unchanged.
             */
            private String phone;
            private String telephone;
            /**
             * "1" is male, anything else female.
             */
            private String sex;
            /**
             * These are display text only, and nothing here links them to ids.
             */
            private String department_name;
            private String job;
            /**
             * Non-empty once the account is verified.
             */
            private String gov_id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public String getJob() {
                return job;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public String getGov_id() {
                return gov_id;
            }

            public void setGov_id(String gov_id) {
                this.gov_id = gov_id;
            }
        }

        public static class CompanyListBean {

            /**
             * The id is a string even when it holds digits, so compare ids with equals rather than
             * ==.
             */
            private String company_id;
            private String company_name;

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }
        }
    }
}
