/*
 * Models a list response as a BaseBean subclass whose data field holds DataBean records. Each
 * record carries ids, a type code, a status, its approvers and payment details. Every field except
 * the approver list is a String. setStatus is the only mutator, so status is the one value a
 * caller can change on a record already held; every other field stays null until something outside
 * the class writes it.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class ReceivablesListBean extends BaseBean {
    /**
     * Null until it is assigned from outside, so callers of getData must allow for null as well as
     * an empty list. The getter returns this same list object, so changes made through it show up
     * in the bean.
     */
    private List<DataBean> data;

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
        private String sname;
        private String addtime;
        private String pay_department;
        private String pay_person;
        /**
         * The amount is kept as text, so any sum or comparison needs the caller to parse it first
         * and to handle null or non-numeric content.
         */
        private String gather_money;
        private String reason;
        private String related_module_name;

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
         * Only this record object changes; neither the list nor any other copy of the data is
         * touched.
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

        public String getSname() {
            return sname;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getPay_department() {
            return pay_department;
        }

        public String getPay_person() {
            return pay_person;
        }

        public String getGather_money() {
            return gather_money;
        }

        public String getReason() {
            return reason;
        }

        public String getRelated_module_name() {
            return related_module_name;
        }
    }
}
