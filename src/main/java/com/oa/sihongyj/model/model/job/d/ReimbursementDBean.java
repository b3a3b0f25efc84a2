/*
 * Holds one record as a plain data tree: ReimbursementDBean wraps a single DataBean, which carries
 * the record's own fields, one nested RelatedModuleDetailBean, and lists of approver,
 * attachment-URL and DetailBean rows. Every scalar is a String, including money, dates and ids, so
 * nothing here parses, validates or converts a value. Callers that need numbers or times must
 * parse the text and handle bad input themselves. Each method only reads or writes one field.
 * Setters store the given object or list by reference, so a list taken from a getter and then
 * changed is also changed inside the bean.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

/**
 * Extends BaseBean, so any fields BaseBean declares sit on this outer object, while the payload
 * sits in data.
 */
public class ReimbursementDBean extends BaseBean {

    /**
     * Stays null until setData runs, so the whole payload can be absent.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean itself, or null if none was set, so a chain such as
     * getData().getDetail() needs a null check at each step.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        // Replaces the whole payload with no merge, so nothing of the previous DataBean stays
        // reachable from this bean.
        this.data = data;
    }

    /**
     * Extends BaseDBean and overrides its getPstype and setPstype, so code holding a BaseDBean
     * reference reads and writes this class's pstype field.
     */
    public static class DataBean extends BaseDBean{

        /**
         * Ids are Strings, so comparing them needs equals rather than ==, and "7" and "07" count
         * as different values.
         */
        private String id;
        private String aid;
        private String status;
        private String reason;
        /**
         * Kept as text in whatever form it arrived. Sorting by it as a String only matches time
         * order when every value has the same fixed-width format; for example, "9" sorts after
         * "10" as text.
         */
        private String addtime;
        private String pstype;
        private String approver;
        /**
         * Stored exactly as given. No code here parses it or derives it from the sub_money values
         * of the detail rows.
         */
        private String money;
        private String related_module;
        private String related_module_id;
        /**
         * accessory and accessory_url are separate fields, and nothing in this class derives one
         * from the other, so setting one leaves the other unchanged.
         */
        private String accessory;
        private String sname;
        private String company_id;
        private String department_name;
        private String pstype_cn;
        private String related_module_name;
        /**
         * The nested object repeats names such as id, sc_id, company_id, pstype, aid, status and
         * sname, but those are its own fields, so updating one side never updates the other.
         */
        private RelatedModuleDetailBean related_module_detail;
        /**
         * These three lists stay null rather than empty until their setters run, so check for null
         * before looping over them.
         */
        private List<ApproverDetailBean> approver_detail;
        private List<AccessoryUrlBean> accessory_url;
        private List<DetailBean> detail;

        /**
         * Like every other field, these start as null until their setters are called.
         */
        private String sc_id;
        private String approve_order;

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
         * pstype_cn is a separate field, so setting pstype does not update it.
         */
        @Override
        public String getPstype() {
            return pstype;
        }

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

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getRelated_module() {
            return related_module;
        }

        public void setRelated_module(String related_module) {
            this.related_module = related_module;
        }

        public String getRelated_module_id() {
            return related_module_id;
        }

        public void setRelated_module_id(String related_module_id) {
            this.related_module_id = related_module_id;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getAccessory() {
            return accessory;
        }

        public void setAccessory(String accessory) {
            this.accessory = accessory;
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

        public String getRelated_module_name() {
            return related_module_name;
        }

        public void setRelated_module_name(String related_module_name) {
            this.related_module_name = related_module_name;
        }

        public RelatedModuleDetailBean getRelated_module_detail() {
            return related_module_detail;
        }

        public void setRelated_module_detail(RelatedModuleDetailBean related_module_detail) {
            this.related_module_detail = related_module_detail;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes the bean.
         */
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

        public List<DetailBean> getDetail() {
            return detail;
        }

        /**
         * Keeps the caller's list by reference, so later changes the caller makes to that list
         * show through getDetail.
         */
        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * Plain holder with no link back to the DataBean that contains it. All twenty of its
         * fields are Strings, including cost, start_date and end_date, so any amount or date check
         * must be done by the caller.
         */
        public static class RelatedModuleDetailBean {

            private String id;
            private String sc_id;
            private String company_id;
            private String pstype;
            private String aid;
            private String status;
            private String addtime;
            private String approver;
            private String logout;
            private String cert_type;
            private String major;
            private String cert_name;
            private String cost;
            private String pay_way;
            /**
             * No rule here ties start_date to end_date; either may be null or any text, and their
             * order is not checked.
             */
            private String start_date;
            private String end_date;
            private String remark;
            private String accessory;
            private String sname;
            private String department_name;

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
             * Not an override: this class extends nothing, so unlike DataBean.getPstype it cannot
             * be reached through a BaseDBean reference.
             */
            public String getPstype() {
                return pstype;
            }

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

            public String getLogout() {
                return logout;
            }

            public void setLogout(String logout) {
                this.logout = logout;
            }

            public String getCert_type() {
                return cert_type;
            }

            public void setCert_type(String cert_type) {
                this.cert_type = cert_type;
            }

            public String getMajor() {
                return major;
            }

            public void setMajor(String major) {
                this.major = major;
            }

            public String getCert_name() {
                return cert_name;
            }

            public void setCert_name(String cert_name) {
                this.cert_name = cert_name;
            }

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getPay_way() {
                return pay_way;
            }

            public void setPay_way(String pay_way) {
                this.pay_way = pay_way;
            }

            public String getStart_date() {
                return start_date;
            }

            public void setStart_date(String start_date) {
                this.start_date = start_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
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

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }
        }

        /**
         * One row of the detail list. Each row keeps its own aid, separate from DataBean.aid, and
         * no code keeps the two equal.
         */
        public static class DetailBean {

            private String detail_id;
            private String aid;
            private String rtype;
            /**
             * Both amounts are text, so summing rows means parsing each value, and a null or
             * non-numeric value fails at that parse rather than here.
             */
            private String receipt_amount;
            private String sub_money;
            private String sub_remark;

            public String getDetail_id() {
                return detail_id;
            }

            public void setDetail_id(String detail_id) {
                this.detail_id = detail_id;
            }

            public String getAid() {
                return aid;
            }

            public void setAid(String aid) {
                this.aid = aid;
            }

            public String getRtype() {
                return rtype;
            }

            public void setRtype(String rtype) {
                this.rtype = rtype;
            }

            public String getReceipt_amount() {
                return receipt_amount;
            }

            public void setReceipt_amount(String receipt_amount) {
                this.receipt_amount = receipt_amount;
            }

            public String getSub_money() {
                return sub_money;
            }

            public void setSub_money(String sub_money) {
                this.sub_money = sub_money;
            }

            public String getSub_remark() {
                return sub_remark;
            }

            public void setSub_remark(String sub_remark) {
                this.sub_remark = sub_remark;
            }
        }
    }
}
