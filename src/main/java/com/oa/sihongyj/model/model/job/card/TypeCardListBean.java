/*
 * Models a response whose data is a single DataBean object, not a list, wrapping a result list of
 * ResultBean entries. Each entry holds a certificate id, book name and code, expiry date, status
 * text, a name, sex and two flag fields. No class here has a setter, so all values are read-only
 * after filling.
 */
package com.oa.sihongyj.model.model.job.card;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

public class TypeCardListBean extends BaseBean {
    /**
     * Reaching an entry takes two steps, getData().getResult(), and either level may be null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null or empty when there are no entries; callers must check before iterating.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private String cert_id;
            private String book_name;
            private String book_code;
            private String expiry_date;
            private String status_cn;
            private String name;
            private String sex;
            /**
             * Both flags are Strings, not booleans, so callers compare their text rather than test
             * them directly.
             */
            private String if_shebao;
            private String if_out;

            public String getCert_id() {
                return cert_id;
            }

            public String getBook_name() {
                return book_name;
            }

            public String getBook_code() {
                return book_code;
            }

            public String getExpiry_date() {
                return expiry_date;
            }

            public String getStatus_cn() {
                return status_cn;
            }

            public String getName() {
                return name;
            }

            public String getSex() {
                return sex;
            }

            public String getIf_shebao() {
                return if_shebao;
            }

            public String getIf_out() {
                return if_out;
            }
        }
    }
}
