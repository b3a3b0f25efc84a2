/*
 * Wraps the customer service numbers: the BaseBean envelope, then data, then one ResultBean per
 * number. Each ResultBean gives the number's purpose, a contact name and the number to dial.
 */
package com.oa.sihongyj.model.model.user;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 客服电话
 */
public class ServiceTelsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {

            /**
             * What the number is for, e.g. 售后服务.
             */
            private String type_cn;
            private String name;
            /**
             * Kept as text, so the number is shown and dialled exactly as sent, with any
             * separators or leading zeros.
             */
            private String telephone;

            public String getType_cn() {
                return type_cn;
            }

            public String getName() {
                return name;
            }

            public String getTelephone() {
                return telephone;
            }
        }
    }
}
