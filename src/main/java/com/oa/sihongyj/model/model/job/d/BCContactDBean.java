/*
 * Models a contract detail response: data holds a DataBean with status, launcher, time,
 * department, contract code, counterparty company, owner and phone, sign, start and end dates, a
 * validity value, price, deposit, remark, approve order, approvers, attachments and ids. The
 * DataBean extends BaseDBean directly rather than ApprovalDBean, so it declares its shared fields
 * itself. Only status can be changed after filling.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class BCContactDBean extends BaseBean {
    /**
     * Null until filled from outside; there is no setData here.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Repeats fields that ApprovalDBean also has instead of inheriting them, so a change to the
     * shared fields must be made in both places.
     */
    public static class DataBean extends BaseDBean {
        private String status;
        private String sname;
        private String addtime;
        private String department_name;
        private String contract_code;
        private String bcompany_name;
        private String bcompany_ownner;
        private String telephone;
        private String sign_date;
        private String start_date;
        private String end_date;
        /**
         * Kept as its own String; nothing here derives it from start_date and end_date, so the
         * values can differ.
         */
        private String valid_time;
        /**
         * Price and deposit are text and are never added or compared here; callers must parse
         * them.
         */
        private String price;
        private String deposit;
        private String remark;
        private String approve_order;
        /**
         * Both lists may be null or empty, and each is returned as the stored object.
         */
        private List<ApproverDetailBean> approver_detail;
        private List<AccessoryUrlBean> accessory_url;
        private String sc_id;
        private String id;

        public String getStatus() {
            return status;
        }

        /**
         * The only setter in DataBean, so status is the one field a caller can update in place.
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

        public String getContract_code() {
            return contract_code;
        }

        public String getBcompany_name() {
            return bcompany_name;
        }

        public String getBcompany_ownner() {
            return bcompany_ownner;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getSign_date() {
            return sign_date;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getValid_time() {
            return valid_time;
        }

        public String getPrice() {
            return price;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getRemark() {
            return remark;
        }

        public String getApprove_order() {
            return approve_order;
        }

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
