/*
 * Maps the login response: data bundles the session token, the user's info (name and photo) and
 * the companies the account may enter. Each level has getters and setters and no logic, so
 * everything is null until filled. Check data, info and company_list before reading through them.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 登录
 */
public class LoginBean extends BaseBean {

    /**
     * Null when the response carries no data object, so getData().getToken() needs a guard first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Carried by every later request as the session token.
         */
        private String token;
        /**
         * Reaching the name takes two steps, getData() then getInfo(), and either may return null.
         */
        private InfoBean info;
        /**
         * The companies the account may enter; one must be chosen after login.
         */
        private List<CompanyListBean> company_list;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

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
            /**
             * The photo is kept as a string reference; nothing here loads or validates it.
             */
            private String photo;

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
        }

        /**
         * One selectable company as an id/name pair of plain strings. Unlike the picker beans, it
         * has no toString override, so a picker would show Java's default object text unless it is
         * given a label.
         */
        public static class CompanyListBean {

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
