/*
 * Holds one bid deposit record as plain mutable objects: the outer class wraps a single DataBean,
 * which carries the deposit fields, the approver and attachment lists, and a list of DetailBean
 * rows. Every accessor only stores or returns a field, so nothing here sums the detail rows,
 * checks total_money against paid or return_paid, or keeps a code field and its name field
 * together. DataBean extends BaseDBean and overrides its pstype accessors, so code holding the
 * record as a BaseDBean still reaches the pstype field declared here. Lists are kept by reference
 * and shared with whoever set them.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class BidDepositDBean extends BaseBean {

    /**
     * Null until setData is called; getData returns that same object, so callers must null-check
     * it, and changes made through it change this record.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested and built separately from the outer bean, then attached with setData. The
     * pstype accessors override those in BaseDBean; the other accessors are this class's own.
     */
    public static class DataBean extends BaseDBean {

        /**
         * All scalar fields are Strings, including those whose names suggest money, accounts or
         * times, so any arithmetic or date handling needs the caller to parse them, and nothing
         * here rejects empty or malformed input.
         */
        private String id;
        private String sc_id;
        private String aid;
        private String pstype;
        private String pstype_cn;
        private String status;
        private String addtime;
        private String approver;
        private String project_name;
        private String project_id;
        private String accept_account;
        private String accept_bank;
        private String engineer_cost;
        /**
         * paid, return_paid and total_money are independent strings. For example, setting paid to
         * "300" and return_paid to "100" leaves total_money at whatever it was before, because no
         * setter recalculates another field.
         */
        private String paid;
        private String return_paid;
        private String total_money;
        private String remark;
        private String accessory;
        /**
         * Each name field is separate from the field it sits beside; setDeposit_type or setPay_way
         * leaves deposit_type_name or pay_way_name unchanged, so both must be set to stay in step.
         */
        private String deposit_type;
        private String deposit_type_name;
        private String pay_way;
        private String pay_way_name;
        private String company_accept_account;
        private String deposited_id;
        private String etime;
        private String company_id;
        private String sname;
        private String approve_order;
        private String accept;
        private String department_name;


        /**
         * Not linked in code to deposited_id; setting one never fills the other.
         */
        private String deposited_cn;

        /**
         * Each list is null until its setter runs, and each setter stores the caller's list
         * itself, so later changes to that list show up here.
         */
        private List<ApproverDetailBean> approver_detail;

        private List<AccessoryUrlBean> accessory_url;

        /**
         * The rows stay in the order of the list passed to setDetail, and each row is a DetailBean
         * owned by whatever list holds it.
         */
        private List<DetailBean> detail;


        public String getDeposited_cn() {
            return deposited_cn;
        }

        public void setDeposited_cn(String deposited_cn) {
            this.deposited_cn = deposited_cn;
        }

        public String getApprove_order() {
            return approve_order;
        }

        public void setApprove_order(String approve_order) {
            this.approve_order = approve_order;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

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

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        /**
         * Overrides the BaseDBean getter, so a call through a BaseDBean reference returns this
         * class's pstype field.
         */
        @Override
        public String getPstype() {
            return pstype;
        }

        /**
         * Overridden together with the getter above, so reads and writes through a BaseDBean
         * reference always target the same field.
         */
        @Override
        public void setPstype(String pstype) {
            this.pstype = pstype;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getApprover() {
            return approver;
        }

        public void setApprover(String approver) {
            this.approver = approver;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getDeposit_type() {
            return deposit_type;
        }

        public void setDeposit_type(String deposit_type) {
            this.deposit_type = deposit_type;
        }

        public String getPay_way() {
            return pay_way;
        }

        public void setPay_way(String pay_way) {
            this.pay_way = pay_way;
        }

        public String getDeposited_id() {
            return deposited_id;
        }

        public void setDeposited_id(String deposited_id) {
            this.deposited_id = deposited_id;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getCompany_accept_account() {
            return company_accept_account;
        }

        public void setCompany_accept_account(String company_accept_account) {
            this.company_accept_account = company_accept_account;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getPaid() {
            return paid;
        }

        public void setPaid(String paid) {
            this.paid = paid;
        }

        public String getReturn_paid() {
            return return_paid;
        }

        public void setReturn_paid(String return_paid) {
            this.return_paid = return_paid;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAccessory() {
            return accessory;
        }

        public void setAccessory(String accessory) {
            this.accessory = accessory;
        }

        public String getAccept() {
            return accept;
        }

        public void setAccept(String accept) {
            this.accept = accept;
        }

        public String getAccept_account() {
            return accept_account;
        }

        public void setAccept_account(String accept_account) {
            this.accept_account = accept_account;
        }

        public String getAccept_bank() {
            return accept_bank;
        }

        public void setAccept_bank(String accept_bank) {
            this.accept_bank = accept_bank;
        }

        public String getEngineer_cost() {
            return engineer_cost;
        }

        public void setEngineer_cost(String engineer_cost) {
            this.engineer_cost = engineer_cost;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getPstype_cn() {
            return pstype_cn;
        }

        public void setPstype_cn(String pstype_cn) {
            this.pstype_cn = pstype_cn;
        }

        public String getPay_way_name() {
            return pay_way_name;
        }

        public void setPay_way_name(String pay_way_name) {
            this.pay_way_name = pay_way_name;
        }

        public String getDeposit_type_name() {
            return deposit_type_name;
        }

        public void setDeposit_type_name(String deposit_type_name) {
            this.deposit_type_name = deposit_type_name;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public void setApprover_detail(List<ApproverDetailBean> approver_detail) {
            this.approver_detail = approver_detail;
        }

        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        public void setAccessory_url(List<AccessoryUrlBean> accessory_url) {
            this.accessory_url = accessory_url;
        }

        /**
         * Returns the stored list itself, not a copy, and null if setDetail was never called, so
         * callers should check before iterating.
         */
        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * A static class nested in DataBean that extends nothing, so unlike DataBean it has none
         * of the BaseDBean members. A row's values, including its amount, are kept as text and
         * never combined into the parent's totals.
         */
        public static class DetailBean {
            /**
             * The aid kept on each row is its own field; no code copies or compares it with the
             * parent DataBean's aid, so the two can differ if set that way.
             */
            private String aid;
            private String d_id;
            private String source;
            /**
             * A String, so adding up source_money across rows means parsing each value, and the
             * caller decides how to treat a null, empty or non-numeric entry.
             */
            private String source_money;
            private String source_account;
            private String source_bank;

            public String getD_id() {
                return d_id;
            }

            public void setD_id(String d_id) {
                this.d_id = d_id;
            }

            public String getAid() {
                return aid;
            }

            public void setAid(String aid) {
                this.aid = aid;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getSource_money() {
                return source_money;
            }

            public void setSource_money(String source_money) {
                this.source_money = source_money;
            }

            public String getSource_account() {
                return source_account;
            }

            public void setSource_account(String source_account) {
                this.source_account = source_account;
            }

            public String getSource_bank() {
                return source_bank;
            }

            public void setSource_bank(String source_bank) {
                this.source_bank = source_bank;
            }
        }
    }
}
