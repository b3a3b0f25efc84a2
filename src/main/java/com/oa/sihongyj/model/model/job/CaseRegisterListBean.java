/*
 * Holds a list of DataBean rows, each with string fields plus a list of ApproverDetailBean
 * entries. Every field has a plain getter and setter with no parsing or checks, so each value
 * reads back exactly as it was stored.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;
import java.util.List;

/**
 * 案件登记列表, status as in AddPCListBean.
 */
public class CaseRegisterListBean extends BaseBean {
    /**
     * Null until setData runs. setData keeps the caller's list itself, so later changes to that
     * list show through getData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No equals or hashCode override, so two rows with equal fields are still distinct in a List
     * or a Set.
     */
    public static class DataBean {
        private String id;
        private String sc_id;
        private String pstype;
        private String status;
        private String title;
        private String sname;
        private String case_city;
        /**
         * open_case_date and receive_case_date are text, and nothing checks their order or format,
         * so counting the days between them needs parsing first.
         */
        private String open_case_date;
        private String receive_case_date;
        private List<ApproverDetailBean> approver_detail;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSc_id() {
            return sc_id;
        }

        public void setSc_id(String sc_id) {
            this.sc_id = sc_id;
        }

        public String getPstype() {
            return pstype;
        }

        public void setPstype(String pstype) {
            this.pstype = pstype;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Takes any string, null included, with no check against the status values referenced in
         * the class comment.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getCase_city() {
            return case_city;
        }

        public void setCase_city(String case_city) {
            this.case_city = case_city;
        }

        public String getOpen_case_date() {
            return open_case_date;
        }

        public void setOpen_case_date(String open_case_date) {
            this.open_case_date = open_case_date;
        }

        public String getReceive_case_date() {
            return receive_case_date;
        }

        public void setReceive_case_date(String receive_case_date) {
            this.receive_case_date = receive_case_date;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public void setApprover_detail(List<ApproverDetailBean> approver_detail) {
            this.approver_detail = approver_detail;
        }
    }
}
