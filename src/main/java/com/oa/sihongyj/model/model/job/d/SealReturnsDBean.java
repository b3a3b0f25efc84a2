/*
 * Holds one seal return with its express and remarks text, approval order, approvers and a list of
 * SealusingBackBean rows. Each row carries a name, code, saver_sc_id and back_day. Status is the
 * only field with a setter. Apart from the row type and its list name, the DataBean lines up field
 * for field with PledgesCReturnsDBean's.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class SealReturnsDBean extends BaseBean {
    /**
     * No setter exists for data, so getData returns null unless it was filled without one.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseDBean {
        private String status;
        private String sname;
        private String addtime;
        private String department_name;
        private String express;
        private String remarks;
        private String approve_order;
        /**
         * This list and sealusing_back stay null when never filled, and their getters return the
         * stored lists directly.
         */
        private List<ApproverDetailBean> approver_detail;
        private String sc_id;
        private List<SealusingBackBean> sealusing_back;
        private String id;

        public String getStatus() {
            return status;
        }

        /**
         * The only setter in the record, so status is the single field other code can change once
         * loaded.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getSname() {
            return sname;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getExpress() {
            return express;
        }

        public String getRemarks() {
            return remarks;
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

        public List<SealusingBackBean> getSealusing_back() {
            return sealusing_back;
        }

        public String getId() {
            return id;
        }

        public static class SealusingBackBean {
            private String name;
            private String code;
            private String saver_sc_id;
            /**
             * back_day stays text, so comparing it with another date means parsing it first, and a
             * null or malformed value is not caught here.
             */
            private String back_day;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public String getSaver_sc_id() {
                return saver_sc_id;
            }

            public String getBack_day() {
                return back_day;
            }
        }
    }
}
