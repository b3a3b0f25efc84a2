/*
 * Models a seal-return list response: data holds DataBean records with ids, type code, status,
 * approvers, title, staff name, an express value and a time. All fields except status are
 * read-only here, and setStatus changes the status on the held record alone.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class SealReturnListBean extends BaseBean {
    private List<DataBean> data;

    /**
     * Null until assigned from outside; the returned list is the stored one, not a copy.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String pstype;
        private String sc_id;
        private String status;
        private List<ApproverDetailBean> approver_detail;
        private String title;
        private String staff_name;
        /**
         * Kept as plain text, like every other scalar field in this record.
         */
        private String express;
        private String addtime;

        public String getId() {
            return id;
        }

        public String getPstype() {
            return pstype;
        }

        public String getSc_id() {
            return sc_id;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Only this record object changes; the list that holds it is left as is.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public String getTitle() {
            return title;
        }

        public String getStaff_name() {
            return staff_name;
        }

        public String getExpress() {
            return express;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
