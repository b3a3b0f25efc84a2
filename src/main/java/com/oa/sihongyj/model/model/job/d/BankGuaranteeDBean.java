/*
 * Holds one record as plain mutable data, with the same layout as AddedCDBean. The outer
 * BankGuaranteeDBean wraps one DataBean, which extends BaseDBean, points its pstype accessors at
 * its own field, and carries text fields, two lists and one nested RelatedModuleDetailBean.
 * Getters return stored references and setters replace them, with no checks, copies or derived
 * values. The nested class shares its name with the one in AddedCDBean but has different field
 * types and members, so the two are separate types and values cannot move between them without
 * conversion.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

/**
 * The wrapper's only own state is the data reference; everything else it has comes from BaseBean.
 */
public class BankGuaranteeDBean extends BaseBean {
    /**
     * Null until setData is called, so a caller reading getData() must handle a wrapper with no
     * record.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class that can be built on its own and attached later with setData. Through
     * BaseDBean it also carries approve_id and title and is Serializable.
     */
    public static class DataBean extends BaseDBean {
        private String id;
        private String sc_id;
        private String company_id;
        /**
         * Hides BaseDBean's pstype field of the same name. The overriding accessors below use only
         * this field, so the parent's copy stays unchanged by them.
         */
        private String pstype;
        private String aid;
        private String status;
        private String approve_order;
        private String addtime;
        private String approver;
        private String related_module;
        private String related_module_id;
        private String accessory;
        private String letter_type;
        /**
         * money and deposit_money are plain Strings with no parsing, so any arithmetic needs
         * conversion, and null or non-numeric text must be handled by the caller.
         */
        private String money;
        private String deposit_money;
        /**
         * Kept as text, with no date parsing or ordering check against addtime.
         */
        private String validity_date;
        private String logout;
        /**
         * sname is typed String here but Object in this file's nested RelatedModuleDetailBean, so
         * values cannot be assigned between the two without conversion.
         */
        private String sname;
        private String remark;
        private String department_name;
        private String pstype_cn;
        private String related_module_name;
        /**
         * A single nested record; it is null until setRelated_module_detail is called.
         */
        private RelatedModuleDetailBean related_module_detail;
        /**
         * Both lists are stored and returned by reference with no copy; null means never set, as
         * opposed to empty.
         */
        private List<AccessoryUrlBean> accessory_url;
        private List<ApproverDetailBean> approver_detail;

        public String getApprove_order() {
            return approve_order;
        }

        public void setApprove_order(String approve_order) {
            this.approve_order = approve_order;
        }

        /**
         * Returns the stored list itself, so edits through it change this bean.
         */
        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        public void setAccessory_url(List<AccessoryUrlBean> accessory_url) {
            this.accessory_url = accessory_url;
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
         * This override makes getPstype return the subclass field even when called through a
         * BaseDBean reference.
         */
        @Override
        public String getPstype() {
            return pstype;
        }

        /**
         * Writes only the subclass field and does not call super.setPstype, so BaseDBean's own
         * pstype keeps its earlier value, null if never set.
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

        public String getLetter_type() {
            return letter_type;
        }

        public void setLetter_type(String letter_type) {
            this.letter_type = letter_type;
        }

        /**
         * Returns the exact text that was stored, or null if never set; nothing here checks that
         * it is numeric.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDeposit_money() {
            return deposit_money;
        }

        public void setDeposit_money(String deposit_money) {
            this.deposit_money = deposit_money;
        }

        public String getValidity_date() {
            return validity_date;
        }

        public void setValidity_date(String validity_date) {
            this.validity_date = validity_date;
        }

        public String getLogout() {
            return logout;
        }

        public void setLogout(String logout) {
            this.logout = logout;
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
         * Returns null until a nested record is set, because DataBean never creates one on its
         * own.
         */
        public RelatedModuleDetailBean getRelated_module_detail() {
            return related_module_detail;
        }

        public void setRelated_module_detail(RelatedModuleDetailBean related_module_detail) {
            this.related_module_detail = related_module_detail;
        }

        /**
         * Returns the stored list reference, so a caller's edits change this bean's approver
         * entries.
         */
        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public void setApprover_detail(List<ApproverDetailBean> approver_detail) {
            this.approver_detail = approver_detail;
        }

        /**
         * A plain static nested class: it does not extend BaseDBean and does not itself implement
         * Serializable. Unlike AddedCDBean's nested class, it has no approve_order or logout
         * field.
         */
        public static class RelatedModuleDetailBean {

            private String addtime;
            private String aid;
            private String approver;
            private String bid_fee_temp;
            private String bid_mode;
            private String accessory;
            private String achievement_req;
            /**
             * architect, built_area and founder are String here but Object in AddedCDBean's nested
             * class, so the same field name does not mean the same type across the two files.
             */
            private String architect;
            private String id;
            private String built_area;
            private String founder;
            private String bid_url;
            private String client;
            private String developers;
            private String status;
            private String company_id;
            /**
             * An ordinary pstype field with plain accessors; there is no parent field for it to
             * hide.
             */
            private String pstype;
            private String quatify_req;
            private String project_name;
            private String other_req;
            private String win;
            private String project_type;
            private String remark;
            private String sc_id;
            /**
             * win_bid_accessory is Object, so readers must check its runtime type before casting.
             */
            private Object win_bid_accessory;
            /**
             * win_bid_date, win_bid_price and win_bid_remark are String here, while the same names
             * are Object in AddedCDBean's nested class.
             */
            private String win_bid_date;
            private String win_bid_price;
            private String win_bid_remark;
            private String customer_id;
            /**
             * department_name and sname are Object here, the reverse of AddedCDBean's nested
             * class, where both are String.
             */
            private Object department_name;
            private Object sname;

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getAid() {
                return aid;
            }

            public void setAid(String aid) {
                this.aid = aid;
            }

            public String getApprover() {
                return approver;
            }

            public void setApprover(String approver) {
                this.approver = approver;
            }

            public String getBid_fee_temp() {
                return bid_fee_temp;
            }

            public void setBid_fee_temp(String bid_fee_temp) {
                this.bid_fee_temp = bid_fee_temp;
            }

            public String getBid_mode() {
                return bid_mode;
            }

            public void setBid_mode(String bid_mode) {
                this.bid_mode = bid_mode;
            }

            public String getAccessory() {
                return accessory;
            }

            public void setAccessory(String accessory) {
                this.accessory = accessory;
            }

            public String getAchievement_req() {
                return achievement_req;
            }

            public void setAchievement_req(String achievement_req) {
                this.achievement_req = achievement_req;
            }

            /**
             * Returns the stored String or null; no conversion is applied.
             */
            public String getArchitect() {
                return architect;
            }

            public void setArchitect(String architect) {
                this.architect = architect;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBuilt_area() {
                return built_area;
            }

            public void setBuilt_area(String built_area) {
                this.built_area = built_area;
            }

            public String getFounder() {
                return founder;
            }

            public void setFounder(String founder) {
                this.founder = founder;
            }

            public String getBid_url() {
                return bid_url;
            }

            public void setBid_url(String bid_url) {
                this.bid_url = bid_url;
            }

            public String getClient() {
                return client;
            }

            public void setClient(String client) {
                this.client = client;
            }

            public String getDevelopers() {
                return developers;
            }

            public void setDevelopers(String developers) {
                this.developers = developers;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getPstype() {
                return pstype;
            }

            public void setPstype(String pstype) {
                this.pstype = pstype;
            }

            public String getQuatify_req() {
                return quatify_req;
            }

            public void setQuatify_req(String quatify_req) {
                this.quatify_req = quatify_req;
            }

            public String getProject_name() {
                return project_name;
            }

            public void setProject_name(String project_name) {
                this.project_name = project_name;
            }

            public String getOther_req() {
                return other_req;
            }

            public void setOther_req(String other_req) {
                this.other_req = other_req;
            }

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }

            public String getProject_type() {
                return project_type;
            }

            public void setProject_type(String project_type) {
                this.project_type = project_type;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSc_id() {
                return sc_id;
            }

            public void setSc_id(String sc_id) {
                this.sc_id = sc_id;
            }

            /**
             * Returns Object, so a caller must test instanceof before casting. Passing the result
             * to String.valueOf yields the text null when nothing was set.
             */
            public Object getWin_bid_accessory() {
                return win_bid_accessory;
            }

            /**
             * Accepts any Object with no type check; the value comes back unchanged from
             * getWin_bid_accessory.
             */
            public void setWin_bid_accessory(Object win_bid_accessory) {
                this.win_bid_accessory = win_bid_accessory;
            }

            public String getWin_bid_date() {
                return win_bid_date;
            }

            public void setWin_bid_date(String win_bid_date) {
                this.win_bid_date = win_bid_date;
            }

            /**
             * Returns text only; a caller needing a number must parse it and handle null or
             * malformed input.
             */
            public String getWin_bid_price() {
                return win_bid_price;
            }

            public void setWin_bid_price(String win_bid_price) {
                this.win_bid_price = win_bid_price;
            }

            public String getWin_bid_remark() {
                return win_bid_remark;
            }

            public void setWin_bid_remark(String win_bid_remark) {
                this.win_bid_remark = win_bid_remark;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            /**
             * Typed Object, so code expecting a String must check or convert the result first.
             */
            public Object getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(Object department_name) {
                this.department_name = department_name;
            }

            /**
             * Returns Object, unlike DataBean.getSname in this file, which returns String, so the
             * outer and nested name values need conversion to be compared as text.
             */
            public Object getSname() {
                return sname;
            }

            /**
             * Stores any Object as is, with no type check.
             */
            public void setSname(Object sname) {
                this.sname = sname;
            }
        }
    }
}
