/*
 * Holds a single summary object rather than a list: data is one DataBean carrying three strings,
 * cert_num, qual_num and licen_num, and a data_list of DataListBean rows. Each row has id, name,
 * code, date, status, staff_name, sex, shebao and if_out, all strings and all without setters.
 * Reaching a row takes getData().getData_list(), and either step returns null if nothing was
 * written.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

public class PersonCardListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String cert_num;
        private String qual_num;
        private String licen_num;
        /**
         * cert_num, qual_num and licen_num are stored apart from this list, so nothing here keeps
         * them in step with its contents.
         */
        private List<DataListBean> data_list;

        public String getCert_num() {
            return cert_num;
        }

        public String getQual_num() {
            return qual_num;
        }

        public String getLicen_num() {
            return licen_num;
        }

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public static class DataListBean {
            private String id;
            private String name;
            private String code;
            private String date;
            private String status;
            private String staff_name;
            private String sex;
            private String shebao;
            private String if_out;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public String getDate() {
                return date;
            }

            public String getStatus() {
                return status;
            }

            public String getStaff_name() {
                return staff_name;
            }

            public String getSex() {
                return sex;
            }

            public String getShebao() {
                return shebao;
            }

            public String getIf_out() {
                return if_out;
            }
        }
    }
}
