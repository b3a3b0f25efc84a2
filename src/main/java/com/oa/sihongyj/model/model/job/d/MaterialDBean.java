/*
 * Holds one material record with its code, asset, quantity and remark plus a list of DetailBean
 * rows, all exposed through getters only, so nothing in the shown code writes any field.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

public class MaterialDBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseDBean {
        private String name;
        private String code;
        private String asset;
        /**
         * Quantity is text, so it must be parsed before any arithmetic, and a null or non-numeric
         * value is not handled here.
         */
        private String num;
        private String remark;
        /**
         * Null when no rows were filled. getDetail returns this list object itself.
         */
        private List<DetailBean> detail;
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

        public List<DetailBean> getDetail() {
            return detail;
        }

        public String getId() {
            return id;
        }

        public static class DetailBean {
            private String type;
            private String code;
            private String create_time;
            /**
             * num_in and price are strings too, so a line total such as 3 at 2.50 needs both
             * parsed before multiplying to 7.50.
             */
            private String num_in;
            private String price;
            private String remark;

            public String getType() {
                return type;
            }

            public String getCode() {
                return code;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getNum_in() {
                return num_in;
            }

            public String getPrice() {
                return price;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
