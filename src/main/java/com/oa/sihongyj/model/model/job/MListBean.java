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
        private String num;
        private String num_use;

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

        public String getNum() {
            return num;
        }

        public String getNum_use() {
            return num_use;
        }
    }
}
