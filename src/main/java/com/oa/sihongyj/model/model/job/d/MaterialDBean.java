package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;

public class MaterialDBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseDBean {
        private String name;
        private String code;
        private String asset;
        private String num;
        private String remark;
        private String detail;
        private String id;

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

        public String getRemark() {
            return remark;
        }

        public String getDetail() {
            return detail;
        }

        public String getId() {
            return id;
        }

        public static class DetailBean {
        }
    }

    public static class id {
    }

    public static class layout {
    }

    public static class MaterialDActivity {
        private String httpTag;

        public String getHttpTag() {
            return httpTag;
        }
    }
}
