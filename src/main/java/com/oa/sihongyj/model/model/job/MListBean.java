/*
 * Holds one page of rows under a BaseBean subclass, each DataBean with id, name, code and asset
 * strings and two int fields, num and num_use; no field has a setter.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

public class MListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String code;
        private String asset;
        /**
         * Being int, num and num_use read as 0 when never written.
         */
        private int num;
        private int num_use;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getAsset() {
            return asset;
        }

        public int getNum() {
            return num;
        }

        public int getNum_use() {
            return num_use;
        }
    }
}
