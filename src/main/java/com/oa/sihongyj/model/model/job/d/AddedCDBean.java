/*
 * Holds one approval record as plain mutable data. The outer AddedCDBean, a BaseBean, wraps a
 * single DataBean. DataBean carries contract text fields, two lists and one nested
 * RelatedModuleDetailBean. Nothing is computed: every getter returns the stored reference and
 * every setter replaces it, so a record is filled through setters in any order and then read back.
 * DataBean extends BaseDBean and redeclares pstype with overriding accessors, so pstype calls on a
 * DataBean use the subclass field, while approve_id and title still live in BaseDBean. Every field
 * is null until it is set.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

/**
 * The wrapper's only own state is the data reference; anything else it has comes from BaseBean.
 */
public class AddedCDBean extends BaseBean {
    /**
     * Stays null until setData is called, so a chain such as getData().getContract_name() fails on
     * a wrapper whose data was never set; callers must check for null first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being a static nested class, it can be created without an AddedCDBean instance and attached
     * later through setData. Extending BaseDBean gives it approve_id and title and makes it
     * Serializable through its parent.
     */
    public static class DataBean extends BaseDBean {
        private String id;
        private String sc_id;
        private String company_id;
        /**
         * This field hides the pstype field of the same name in BaseDBean. The overriding
         * accessors below read and write only this one, so the inherited field is left untouched
         * by them.
         */
        private String pstype;
        private String aid;
        private String status;
        private String approve_order;
        private String addtime;
        private String approver;
        private String contract_code;
        private String contract_name;
        private String related_module;
        private String related_module_id;
        private String project_name;
        private String company_name;
        /**
         * Amounts and counts such as project_price, project_stock and contract_price are kept as
         * String with no parsing or range check. A caller doing arithmetic must convert them and
         * handle null or non-numeric text. Likewise, sign_date and addtime are stored as text and
         * not parsed as dates.
         */
        private String project_price;
        private String project_stock;
        private String project_stock_all;
        private String sign_date;
        private String class_type;
        private String contract_type;
        private String contract_from;
        private String price_type;
        private String contract_price;
        private String contract_party_name;
        private String leader;
        private String contract_party_leader;
        private String third_party_name;
        private String third_party_leader;
        private String remark;
        private String department_name;
        /**
         * Each *_name or *_cn field is independent of its code field. For example, setting
         * price_type does not change price_type_name, so the two agree only if whoever fills the
         * bean sets both.
         */
        private String pstype_cn;
        private String price_type_name;
        private String contract_from_name;
        private String class_type_name;
        private String contract_type_name;
        private String related_module_name;
        /**
         * Both lists are stored and returned as the same reference with no copy, so edits made
         * through a list from getAccessory_url or getApprover_detail show up in this bean. A null
         * list means it was never set, which callers must tell apart from an empty one.
         */
        private List<AccessoryUrlBean> accessory_url;
        private List<ApproverDetailBean> approver_detail;
        /**
         * A single nested record, not a list. Its type is the class declared below, not the
         * same-named class in BankGuaranteeDBean, whose fields differ in type, so the two cannot
         * be assigned to each other.
         */
        private RelatedModuleDetailBean related_module_detail;

        /**
         * Declared apart from the other fields, but it is an ordinary field with plain accessors
         * and no tie to BaseDBean.
         */
        private String sname;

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

        @Override
        public String getPstype() {
            return pstype;
        }

        /**
         * Writes only the subclass field. BaseDBean's pstype keeps whatever it held, null if never
         * set, because this method does not call super.setPstype; code reading the parent field
         * directly through super would not see this value.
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

        public String getApprove_order() {
            return approve_order;
        }

        public void setApprove_order(String approve_order) {
            this.approve_order = approve_order;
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

        public String getContract_code() {
            return contract_code;
        }

        public void setContract_code(String contract_code) {
            this.contract_code = contract_code;
        }

        public String getContract_name() {
            return contract_name;
        }

        public void setContract_name(String contract_name) {
            this.contract_name = contract_name;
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

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getProject_price() {
            return project_price;
        }

        public void setProject_price(String project_price) {
            this.project_price = project_price;
        }

        public String getProject_stock() {
            return project_stock;
        }

        public void setProject_stock(String project_stock) {
            this.project_stock = project_stock;
        }

        public String getProject_stock_all() {
            return project_stock_all;
        }

        public void setProject_stock_all(String project_stock_all) {
            this.project_stock_all = project_stock_all;
        }

        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }

        public String getClass_type() {
            return class_type;
        }

        public void setClass_type(String class_type) {
            this.class_type = class_type;
        }

        public String getContract_type() {
            return contract_type;
        }

        public void setContract_type(String contract_type) {
            this.contract_type = contract_type;
        }

        public String getContract_from() {
            return contract_from;
        }

        public void setContract_from(String contract_from) {
            this.contract_from = contract_from;
        }

        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public String getContract_price() {
            return contract_price;
        }

        public void setContract_price(String contract_price) {
            this.contract_price = contract_price;
        }

        public String getContract_party_name() {
            return contract_party_name;
        }

        public void setContract_party_name(String contract_party_name) {
            this.contract_party_name = contract_party_name;
        }

        public String getLeader() {
            return leader;
        }

        public void setLeader(String leader) {
            this.leader = leader;
        }

        public String getContract_party_leader() {
            return contract_party_leader;
        }

        public void setContract_party_leader(String contract_party_leader) {
            this.contract_party_leader = contract_party_leader;
        }

        public String getThird_party_name() {
            return third_party_name;
        }

        public void setThird_party_name(String third_party_name) {
            this.third_party_name = third_party_name;
        }

        public String getThird_party_leader() {
            return third_party_leader;
        }

        public void setThird_party_leader(String third_party_leader) {
            this.third_party_leader = third_party_leader;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        /**
         * Returns the stored list itself, so adding or removing through it changes this bean's
         * attachments.
         */
        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        /**
         * Stores the caller's list as is, so later changes the caller makes to that list are
         * visible here; passing null clears it.
         */
        public void setAccessory_url(List<AccessoryUrlBean> accessory_url) {
            this.accessory_url = accessory_url;
        }

        public String getPrice_type_name() {
            return price_type_name;
        }

        public void setPrice_type_name(String price_type_name) {
            this.price_type_name = price_type_name;
        }

        public String getContract_from_name() {
            return contract_from_name;
        }

        public void setContract_from_name(String contract_from_name) {
            this.contract_from_name = contract_from_name;
        }

        public String getClass_type_name() {
            return class_type_name;
        }

        public void setClass_type_name(String class_type_name) {
            this.class_type_name = class_type_name;
        }

        public String getContract_type_name() {
            return contract_type_name;
        }

        public void setContract_type_name(String contract_type_name) {
            this.contract_type_name = contract_type_name;
        }

        public String getRelated_module_name() {
            return related_module_name;
        }

        public void setRelated_module_name(String related_module_name) {
            this.related_module_name = related_module_name;
        }

        /**
         * Returns null until setRelated_module_detail is called, because DataBean never creates
         * the nested record on its own.
         */
        public RelatedModuleDetailBean getRelated_module_detail() {
            return related_module_detail;
        }

        public void setRelated_module_detail(RelatedModuleDetailBean related_module_detail) {
            this.related_module_detail = related_module_detail;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        /**
         * Keeps the caller's list reference, with no copy and no null check.
         */
        public void setApprover_detail(List<ApproverDetailBean> approver_detail) {
            this.approver_detail = approver_detail;
        }

        /**
         * A plain static nested class. It does not extend BaseDBean, so it has no approve_id or
         * title, its pstype has ordinary accessors with no override, and it does not itself
         * implement Serializable.
         */
        public static class RelatedModuleDetailBean {

            private String id;
            private String sc_id;
            private String company_id;
            /**
             * Unlike DataBean, there is no parent field to hide here; this pstype is the only one
             * the class has.
             */
            private String pstype;
            private String aid;
            private String status;
            private String approve_order;
            private String addtime;
            private String approver;
            private String project_type;
            private String bid_fee_temp;
            private String bid_mode;
            private String quatify_req;
            private String achievement_req;
            private String other_req;
            private String developers;
            private String project_name;
            private String customer_id;
            private String bid_url;
            private String accessory;
            private String remark;
            private String client;
            /**
             * Like the other String fields, logout and win are stored exactly as set, with no
             * check on what values they hold.
             */
            private String logout;
            private String win;
            /**
             * The fields from architect through win_bid_accessory are typed Object, so any value
             * can be stored. Readers must check the runtime type before casting. For example, a
             * String held in win_bid_price must still be parsed before arithmetic, while a number
             * would need no parsing.
             */
            private Object architect;
            private Object win_bid_date;
            private Object win_bid_price;
            private Object built_area;
            private Object founder;
            private Object win_bid_remark;
            private Object win_bid_accessory;
            /**
             * String here, whereas the same-named field in BankGuaranteeDBean's nested class is
             * Object, so code copying between the two needs a conversion.
             */
            private String department_name;


            /**
             * Typed String here but Object in BankGuaranteeDBean's nested class, so the accessors
             * of the two classes are not interchangeable.
             */
            private String sname;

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

            public String getApprove_order() {
                return approve_order;
            }

            public void setApprove_order(String approve_order) {
                this.approve_order = approve_order;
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

            public String getProject_type() {
                return project_type;
            }

            public void setProject_type(String project_type) {
                this.project_type = project_type;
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

            public String getQuatify_req() {
                return quatify_req;
            }

            public void setQuatify_req(String quatify_req) {
                this.quatify_req = quatify_req;
            }

            public String getAchievement_req() {
                return achievement_req;
            }

            public void setAchievement_req(String achievement_req) {
                this.achievement_req = achievement_req;
            }

            public String getOther_req() {
                return other_req;
            }

            public void setOther_req(String other_req) {
                this.other_req = other_req;
            }

            public String getDevelopers() {
                return developers;
            }

            public void setDevelopers(String developers) {
                this.developers = developers;
            }

            public String getProject_name() {
                return project_name;
            }

            public void setProject_name(String project_name) {
                this.project_name = project_name;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public String getBid_url() {
                return bid_url;
            }

            public void setBid_url(String bid_url) {
                this.bid_url = bid_url;
            }

            public String getAccessory() {
                return accessory;
            }

            public void setAccessory(String accessory) {
                this.accessory = accessory;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getClient() {
                return client;
            }

            public void setClient(String client) {
                this.client = client;
            }

            public String getLogout() {
                return logout;
            }

            public void setLogout(String logout) {
                this.logout = logout;
            }

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }

            /**
             * Returns Object, so a caller needing text must test instanceof String or call
             * String.valueOf. Note that String.valueOf turns a null value into the four-letter
             * text null, not an empty string.
             */
            public Object getArchitect() {
                return architect;
            }

            /**
             * Accepts any Object with no type check; what is stored here is exactly what
             * getArchitect later returns.
             */
            public void setArchitect(Object architect) {
                this.architect = architect;
            }

            public Object getWin_bid_date() {
                return win_bid_date;
            }

            /**
             * Stores any Object, so one bean may hold a String and another some other type;
             * readers of getWin_bid_date must handle both.
             */
            public void setWin_bid_date(Object win_bid_date) {
                this.win_bid_date = win_bid_date;
            }

            public Object getWin_bid_price() {
                return win_bid_price;
            }

            /**
             * Like the other Object setters, this does no conversion; a value stored as text stays
             * text.
             */
            public void setWin_bid_price(Object win_bid_price) {
                this.win_bid_price = win_bid_price;
            }

            public Object getBuilt_area() {
                return built_area;
            }

            public void setBuilt_area(Object built_area) {
                this.built_area = built_area;
            }

            public Object getFounder() {
                return founder;
            }

            public void setFounder(Object founder) {
                this.founder = founder;
            }

            public Object getWin_bid_remark() {
                return win_bid_remark;
            }

            public void setWin_bid_remark(Object win_bid_remark) {
                this.win_bid_remark = win_bid_remark;
            }

            /**
             * Returns whatever object was stored, or null if never set; callers must check its
             * type before use.
             */
            public Object getWin_bid_accessory() {
                return win_bid_accessory;
            }

            public void setWin_bid_accessory(Object win_bid_accessory) {
                this.win_bid_accessory = win_bid_accessory;
            }

            /**
             * The last accessor pair; it returns the String field, null if never set.
             */
            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }
        }
    }
}
