/*
 * Holds one material application together with its approval trail and the stock items it asks for.
 * The wrapper exposes its DataBean only through getData. Apart from status, no field has a setter,
 * so other code can change nothing on a loaded record except its status. Each requested item is a
 * SkuDetailBean whose two counts are ints, unlike the string fields around them.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class MaterialApplyDBean extends BaseBean {
    /**
     * No setter exists for this field, so getData returns null unless it has been filled without
     * one.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseDBean {
        private String status;
        private String sname;
        private String related_module;
        private String related_module_id;
        private String addtime;
        private String department_name;
        private String reason;
        private String approve_order;
        /**
         * This list and sku_detail stay null if never filled, and their getters return the lists
         * themselves rather than copies.
         */
        private List<ApproverDetailBean> approver_detail;
        private String sc_id;
        private List<SkuDetailBean> sku_detail;
        private String id;

        public String getStatus() {
            return status;
        }

        /**
         * The only setter on this record, so status is the one value other code can change after
         * the record exists.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getSname() {
            return sname;
        }

        public String getRelated_module() {
            return related_module;
        }

        public String getRelated_module_id() {
            return related_module_id;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getReason() {
            return reason;
        }

        public String getApprove_order() {
            return approve_order;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public String getSc_id() {
            return sc_id;
        }

        public List<SkuDetailBean> getSku_detail() {
            return sku_detail;
        }

        public String getId() {
            return id;
        }

        /**
         * A different type from MaterialReturnsDBean.DataBean.SkuDetailBean, whose num is a
         * String, so neither can be used in place of the other.
         */
        public static class SkuDetailBean {
            private String name;
            private String code;
            private String type;
            /* The detail screen adds the two to show the stock before this application. */
            private int num;
            /**
             * Int fields default to 0, so a missing count reads as zero: num 5 with num_ava never
             * set gives 5 + 0 = 5.
             */
            private int num_ava;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public String getType() {
                return type;
            }

            public int getNum() {
                return num;
            }

            public int getNum_ava() {
                return num_ava;
            }
        }
    }
}
