/*
 * Holds one record as a BaseBean subclass wrapping a single DataBean of String fields, two lists
 * of ApproverDetailBean and AccessoryUrlBean entries, and one nested RelatedModuleDetailBean
 * object. Every accessor only stores or returns references, so nothing is parsed, validated or
 * kept in step between fields. DataBean extends BaseDBean and overrides its pstype accessors,
 * while the nested RelatedModuleDetailBean stands alone with plain accessors and no base type. A
 * value read through getData or getRelated_module_detail is the object itself, so changing it
 * changes what this record holds.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

/**
 * Adds only the data reference to BaseBean; with no constructor declared, data starts null, so
 * getData must be null-checked before reaching nested fields.
 */
public class LoanDBean extends BaseBean {

    /**
     * Kept by reference, not copied; two wrappers given one DataBean share its state.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, usable without an outer LoanDBean; extends BaseDBean, which is what
     * makes the pstype accessors overrides.
     */
    public static class DataBean extends BaseDBean {

        private String sname;
        private String id;
        private String sc_id;
        private String company_id;
        private String pstype;
        private String aid;
        private String status;
        private String addtime;
        private String approver;
        /**
         * approve_order is a String, so no numeric ordering or range is enforced here; any text is
         * stored as given.
         */
        private String approve_order;
        /**
         * related_module, related_module_id and related_module_name are three separate fields;
         * nothing in this class checks that they agree with each other or with
         * related_module_detail, so a caller changing one must set the others itself.
         */
        private String related_module;
        private String related_module_id;
        /**
         * money is a String, not a number: no parsing, sign or range check happens here, so a
         * caller doing arithmetic must parse it and handle text that is not numeric.
         */
        private String money;
        /**
         * return_date and return_paid are stored as raw text with no date or value parsing; an
         * empty or malformed value is kept exactly as set.
         */
        private String return_date;
        private String return_paid;
        private String reason;
        private String accessory;
        private String department_name;
        private String pstype_cn;
        private String related_module_name;
        /**
         * A single nested object rather than a list; it stays null until setRelated_module_detail
         * is called, so callers must check it before reading its fields.
         */
        private RelatedModuleDetailBean related_module_detail;
        /**
         * Both lists are stored and returned by reference; a null list stays null and must be
         * checked before iterating.
         */
        private List<ApproverDetailBean> approver_detail;
        private List<AccessoryUrlBean> accessory_url;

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
         * Overrides BaseDBean, so a call through a BaseDBean-typed reference returns this field.
         */
        @Override
        public String getPstype() {
            return pstype;
        }

        /**
         * Paired override: a write through a BaseDBean reference lands here, so both getter paths
         * return the same value.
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

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getReturn_date() {
            return return_date;
        }

        public void setReturn_date(String return_date) {
            this.return_date = return_date;
        }

        public String getReturn_paid() {
            return return_paid;
        }

        public void setReturn_paid(String return_paid) {
            this.return_paid = return_paid;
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

        /**
         * Returns the nested object itself; calling its setters changes the detail this record
         * holds.
         */
        public RelatedModuleDetailBean getRelated_module_detail() {
            return related_module_detail;
        }

        /**
         * Stores the given object without copying; passing null clears the detail.
         */
        public void setRelated_module_detail(RelatedModuleDetailBean related_module_detail) {
            this.related_module_detail = related_module_detail;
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
         * Static and with no superclass, so it cannot be used where a BaseDBean is expected, and
         * its getPstype is a plain method rather than an override; it has no approver or accessory
         * list fields, only a String accessory.
         */
        public static class RelatedModuleDetailBean {

            private String sname;
            private String id;
            private String sc_id;
            private String company_id;
            private String pstype;
            private String aid;
            private String status;
            private String addtime;
            private String approver;
            /**
             * Like every field here, logout is an unchecked String; any text, empty or null, is
             * stored as given.
             */
            private String logout;
            private String cert_type;
            private String major;
            private String cert_name;
            /**
             * cost is text, not a number, so a caller must parse it before any arithmetic.
             */
            private String cost;
            private String pay_way;
            /**
             * start_date and end_date are independent Strings with no ordering check, so an
             * end_date earlier than start_date is stored without complaint.
             */
            private String start_date;
            private String end_date;
            private String remark;
            private String accessory;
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
             * Not an override: changing BaseDBean does not affect this method, and setting pstype
             * here does not change the outer DataBean's pstype.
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

            /**
             * Returns the raw accessory String; unlike the outer DataBean, this class has no
             * accessory_url list.
             */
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
    }
}
