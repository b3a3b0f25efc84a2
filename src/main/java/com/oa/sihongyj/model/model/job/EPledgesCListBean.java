/*
 * Holds a list of DataBean rows, each with addtime, staff_name, status, title, sc_id, id and
 * pstype strings, plus a list of ApproverDetailBean entries; status alone has a setter.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class EPledgesCListBean extends BaseBean {
    /**
     * No initializer and no setter here, so getData returns null until the field is populated.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String addtime;
        private String staff_name;
        private String status;
        private String title;
        private String sc_id;
        private List<ApproverDetailBean> approver_detail;
        private String id;
        private String pstype;

        public String getAddtime() {
            return addtime;
        }

        public String getStaff_name() {
            return staff_name;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Accepts any string, null included, and leaves every other field untouched.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public String getSc_id() {
            return sc_id;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public String getId() {
            return id;
        }

        public String getPstype() {
            return pstype;
        }
    }
}
