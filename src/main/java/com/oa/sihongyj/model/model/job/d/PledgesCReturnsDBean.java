/*
 * Holds one PledgesCReturns record with its express and remarks text, approval trail and a list of
 * DetailBean rows, each with staff_name, id_card and back_day. Only status has a setter, so the
 * rest of a loaded record is read through getters alone. The lists and the wrapped data are null
 * until filled.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class PledgesCReturnsDBean extends BaseBean {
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
         * This list and detail stay null when never filled, and their getters return the stored
         * lists directly.
         */
        private List<ApproverDetailBean> approver_detail;
        private String sc_id;
        private List<DetailBean> detail;
        private String id;

        public String getStatus() {
            return status;
        }

        /**
         * The only setter in this record, so status is the single field other code can change
         * after loading.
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

        public List<DetailBean> getDetail() {
            return detail;
        }

        public String getId() {
            return id;
        }

        public static class DetailBean {
            private String staff_name;
            private String id_card;
            /**
             * back_day is text, so comparing it with today or another date needs parsing first,
             * and nothing here checks its format.
             */
            private String back_day;

            public String getStaff_name() {
                return staff_name;
            }

            public String getId_card() {
                return id_card;
            }

            public String getBack_day() {
                return back_day;
            }
        }
    }
}
