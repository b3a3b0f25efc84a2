/*
 * Holds a list of DataBean rows, each with string fields that include the dates start_date,
 * end_date and valid_time, plus a list of ApproverDetailBean entries. A row can change only status
 * and logout after construction. All other row fields, and the outer data list, have getters only.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class BranchCCListBean extends BaseBean {
    /**
     * Null until populated, so callers must check for null before looping.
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
        private String logout;
        private List<ApproverDetailBean> approver_detail;
        private String aid;
        private String title;
        private String sname;
        private String addtime;
        private String bcompany_name;
        private String bcompany_ownner;
        private String price;
        private String valid_time;
        /**
         * start_date, end_date and valid_time are unparsed text, and nothing here checks that
         * start_date comes before end_date.
         */
        private String start_date;
        private String end_date;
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

        public String getLogout() {
            return logout;
        }

        /**
         * setStatus and setLogout accept any value, null included, and they are the only two row
         * fields that can be changed.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setLogout(String logout) {
            this.logout = logout;
        }

        /**
         * Returns the stored list, not a copy; the list is null for a row where it was never
         * filled.
         */
        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public String getAid() {
            return aid;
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

        public String getBcompany_name() {
            return bcompany_name;
        }

        public String getBcompany_ownner() {
            return bcompany_ownner;
        }

        public String getPrice() {
            return price;
        }

        public String getValid_time() {
            return valid_time;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getRemark() {
            return remark;
        }
    }
}
