/*
 * Holds a response whose data field carries one contract record for a project, with customer,
 * architect, developer, money and working-date fields plus approver and attachment lists. Its
 * fields overlap the EContractDBean record, but this record has no bid_id, gather_money_cn or
 * collect_wait_cn, and the two are distinct classes. All scalars are Strings, and status is the
 * only settable field.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class EingDBean extends BaseBean {
    /**
     * Null on a new instance. With no setter, it can only be filled by direct field access.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested, so it can be created alone. contract_money and the three dates are plain
     * Strings, so any arithmetic or date ordering is left to the caller, who must handle null.
     */
    public static class DataBean extends BaseDBean {
        private String status;
        private String contract_code;
        private String project_name;
        private String sname;
        private String addtime;
        private String department_name;
        private String project_type_cn;
        private String architect;
        private String developer;
        private String customer_name;
        private String customer_id;
        private String contract_money;
        private String sign_date;
        private String start_working_date;
        private String end_working_date;
        private String clause;
        private String remark;
        private String approve_order;
        private List<ApproverDetailBean> approver_detail;
        private List<AccessoryUrlBean> accessory_url;
        private String sc_id;
        private String id;

        public String getStatus() {
            return status;
        }

        /**
         * The only setter on the record, so status is the one value a caller can change in place
         * after filling.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getContract_code() {
            return contract_code;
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

        public String getDepartment_name() {
            return department_name;
        }

        public String getProject_type_cn() {
            return project_type_cn;
        }

        public String getArchitect() {
            return architect;
        }

        public String getDeveloper() {
            return developer;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public String getContract_money() {
            return contract_money;
        }

        public String getSign_date() {
            return sign_date;
        }

        public String getStart_working_date() {
            return start_working_date;
        }

        public String getEnd_working_date() {
            return end_working_date;
        }

        public String getClause() {
            return clause;
        }

        public String getRemark() {
            return remark;
        }

        public String getApprove_order() {
            return approve_order;
        }

        /**
         * Returns the stored list itself. Null when absent, and caller changes to it alter this
         * record.
         */
        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        public String getSc_id() {
            return sc_id;
        }

        public String getId() {
            return id;
        }
    }
}
