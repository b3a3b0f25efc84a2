/*
 * Holds a list of DataBean rows, each with string fields for title, project_name, open_date, money
 * and remark, plus a list of ApproverDetailBean entries; only status has a setter.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class EInvoiceListBean extends BaseBean {
    /**
     * Null until populated; getData hands out this same list rather than a copy.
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
        /**
         * Returned as stored, so it is null for a row where it was never filled.
         */
        private List<ApproverDetailBean> approver_detail;
        private String title;
        private String project_name;
        private String sname;
        private String addtime;
        private String open_date;
        /**
         * money is text, so sorting rows by it as strings puts "100" before "20"; parse it to a
         * number for numeric order.
         */
        private String money;
        private String remark;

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
         * Changes status in place, with no validation.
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

        public String getProject_name() {
            return project_name;
        }

        public String getSname() {
            return sname;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getOpen_date() {
            return open_date;
        }

        public String getMoney() {
            return money;
        }

        public String getRemark() {
            return remark;
        }
    }
}
