/*
 * Holds a nested response and inherits whatever BaseBean declares. Its DataBean wraps one RowsBean
 * holding a key id, a key secret, a security token, an expiration string and an int status code.
 * The values are reached through getData().getRows(), and either level can be null until it is
 * set.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

public class OssTokenBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private RowsBean rows;

        public RowsBean getRows() {
            return rows;
        }

        public void setRows(RowsBean rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            /**
             * Field names start with an uppercase letter and the setter parameters start
             * lowercase, so the setters assign without this. and no shadowing occurs.
             */
            private String AccessKeySecret;
            /**
             * As an int, an unset status code reads 0, not null, so it cannot tell an absent code
             * from an explicit 0.
             */
            private int StatusCode;
            private String AccessKeyId;
            private String Expiration;
            private String SecurityToken;

            public int getStatusCode() {
                return StatusCode;
            }

            public void setStatusCode(int statusCode) {
                StatusCode = statusCode;
            }

            public String getAccessKeyId() {
                return AccessKeyId;
            }

            public void setAccessKeyId(String accessKeyId) {
                AccessKeyId = accessKeyId;
            }

            public String getAccessKeySecret() {
                return AccessKeySecret;
            }

            public void setAccessKeySecret(String accessKeySecret) {
                AccessKeySecret = accessKeySecret;
            }

            public String getExpiration() {
                return Expiration;
            }

            public void setExpiration(String expiration) {
                Expiration = expiration;
            }

            public String getSecurityToken() {
                return SecurityToken;
            }

            public void setSecurityToken(String securityToken) {
                SecurityToken = securityToken;
            }
        }
    }
}
