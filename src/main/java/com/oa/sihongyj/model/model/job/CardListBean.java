/*
 * Holds a list of DataBean rows, each made only of three read-only strings: type, name and num.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

public class CardListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String name;
        /**
         * num is text, so parse it before summing rows; for example, "3" and "4" give 7 only after
         * parsing.
         */
        private String num;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }
    }
}
