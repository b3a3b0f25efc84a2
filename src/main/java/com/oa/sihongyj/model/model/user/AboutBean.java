package com.oa.sihongyj.model.model.user;

import com.oa.sihongyj.base.BaseBean;

/**
 * 关于我们
 */
public class AboutBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A single object, not a list. It stays null until filled in, so check it before reading
         * its fields.
         */
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {

            private String name;
            private String copyright;
            private String web_site;
            private String email;
            /**
             * Address of the service agreement page.
             */
            private String service;

            public String getName() {
                return name;
            }

            public String getCopyright() {
                return copyright;
            }

            public String getWeb_site() {
                return web_site;
            }

            public String getEmail() {
                return email;
            }

            public String getService() {
                return service;
            }
        }
    }
}
