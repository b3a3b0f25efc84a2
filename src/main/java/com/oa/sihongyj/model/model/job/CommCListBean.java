/*
 * Holds a list of records. Each record has flat text fields, one nested detail object, a list of
 * approver detail entries and a list of name/value permission pairs. Nothing here computes or
 * validates: every member is a plain field with a getter and setter, so a record is filled through
 * setters and read back unchanged. All reference fields start null, and getters hand back the
 * stored object itself, not a copy, so changes made through a returned list are seen by the
 * holder.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

/**
 * Adds only the data list to whatever BaseBean declares; the outer type holds no per-record fields
 * of its own.
 */
public class CommCListBean extends BaseBean {

    /**
     * Stays null until setData is called; an empty list and an unset list are different states
     * that a reader must both handle.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list reference, so adding or removing entries through it changes this
     * object's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list as is, without copying, so later changes the caller makes to that
     * list also show here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested type, so a record can be created without an outer instance; all of its scalar
     * fields are String, whatever values they carry.
     */
    public static class DataBean {
        /**
         * Field names keep their underscores, and each getter and setter is named after the field
         * exactly, such as getSc_id for sc_id.
         */
        private String id;
        private String sc_id;
        private String company_id;
        private String pstype;
        private String aid;
        private String status;
        /**
         * Kept as raw text; no parsing or time-zone handling happens here, so ordering or
         * comparing records by it is left to callers.
         */
        private String addtime;
        /**
         * Held as one String alongside approver_detail; this class does not keep the two
         * consistent, so each can change without the other.
         */
        private String approver;
        private String related_module;
        /**
         * Stored separately from related_module_detail's own id; nothing here checks that the two
         * match.
         */
        private String related_module_id;
        private String contract_type;
        private String contract_name;
        /**
         * Like addtime, stored as text without any check on its format.
         */
        private String sign_date;
        private String contract_party_name;
        private String leader;
        private String contract_party_leader;
        private String third_party_name;
        private String third_party_leader;
        private String clause;
        /**
         * Held as a String, not a number type, so callers parse it themselves and must handle
         * null, empty or non-numeric text; no rounding happens here.
         */
        private String money;
        private String remark;
        /**
         * A single String; this class does not split or interpret it.
         */
        private String accessory;
        private String sname;
        private String department_name;
        /**
         * Text only; it is filled independently of related_module and related_module_detail.
         */
        private String related_module_name;

        /**
         * One nested object per record, null when not set; its own fields are listed in
         * RelatedModuleDetailBean below.
         */
        private RelatedModuleDetailBean related_module_detail;

        /**
         * Element type ApproverDetailBean comes from another package; this class only holds the
         * list and never looks inside its entries.
         */
        private List<ApproverDetailBean> approver_detail;

        /**
         * Each entry is a name/value pair of Strings; the list may hold duplicate names, since
         * nothing here checks uniqueness or looks entries up.
         */
        private List<PermissionBean> permission;

        /**
         * Declared after the lists but accessed like the rest; field order has no effect within
         * this class.
         */
        private String contract_type_name;

        public String getContract_type_name() {
            return contract_type_name;
        }

        public void setContract_type_name(String contract_type_name) {
            this.contract_type_name = contract_type_name;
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

        /**
         * Stored as text; no set of allowed values is enforced here, so any String, including
         * null, is accepted.
         */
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

        public String getContract_type() {
            return contract_type;
        }

        public void setContract_type(String contract_type) {
            this.contract_type = contract_type;
        }

        public String getContract_name() {
            return contract_name;
        }

        public void setContract_name(String contract_name) {
            this.contract_name = contract_name;
        }

        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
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

        public String getClause() {
            return clause;
        }

        public void setClause(String clause) {
            this.clause = clause;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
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

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getRelated_module_name() {
            return related_module_name;
        }

        public void setRelated_module_name(String related_module_name) {
            this.related_module_name = related_module_name;
        }

        /**
         * Returns the nested object itself, so calling its setters changes this record's detail in
         * place.
         */
        public RelatedModuleDetailBean getRelated_module_detail() {
            return related_module_detail;
        }

        public void setRelated_module_detail(RelatedModuleDetailBean related_module_detail) {
            this.related_module_detail = related_module_detail;
        }

        /**
         * Returns the live list, so a caller that sorts or edits it changes what later callers of
         * this getter see.
         */
        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public void setApprover_detail(List<ApproverDetailBean> approver_detail) {
            this.approver_detail = approver_detail;
        }

        public List<PermissionBean> getPermission() {
            return permission;
        }

        /**
         * Replaces the whole permission list; passing null clears it, and later getPermission
         * calls then return null.
         */
        public void setPermission(List<PermissionBean> permission) {
            this.permission = permission;
        }


        /**
         * Static nested type for the single related_module_detail value. It repeats several names
         * from the outer record (id, sc_id, company_id, pstype, aid, status, addtime, approver,
         * remark, accessory) but keeps its own fields, so setting one level never changes the
         * other.
         */
        public static class RelatedModuleDetailBean {
            private String id;
            private String sc_id;
            private String company_id;
            private String pstype;
            private String customer_id;
            private String project_name;
            private String bid_fee_temp;
            private String bid_url;
            private String project_type;
            private String bid_mode;
            private String quatify_req;
            private String built_area;
            private String achievement_req;
            private String other_req;
            private String developers;
            private String client;
            private String architect;
            private String aid;
            private String remark;
            private String accessory;
            private String status;
            private String addtime;
            private String founder;
            private String approver;
            private String win;
            private String win_bid_date;
            /**
             * Price is text, like money in the outer record; compare or sum it only after parsing.
             */
            private String win_bid_price;
            private String win_bid_remark;
            /**
             * Typed Object rather than String, so any value type can be stored; readers must check
             * with instanceof before casting, or a ClassCastException follows.
             */
            private Object win_bid_accessory;
            /**
             * Also Object, unlike the outer record's String sname, so the two cannot be assigned
             * to each other without a cast or conversion.
             */
            private Object sname;

            /**
             * Returns the raw Object as stored, with no conversion to text; calling toString on a
             * null result throws NullPointerException.
             */
            public Object getSname() {
                return sname;
            }

            public void setSname(Object sname) {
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

            /**
             * Kept as text, not boolean; this type draws no conclusion from its value.
             */
            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }

            public String getArchitect() {
                return architect;
            }

            public void setArchitect(String architect) {
                this.architect = architect;
            }

            /**
             * Nothing ties this to win; the date can be set whether or not win is set.
             */
            public String getWin_bid_date() {
                return win_bid_date;
            }

            public void setWin_bid_date(String win_bid_date) {
                this.win_bid_date = win_bid_date;
            }

            public String getWin_bid_price() {
                return win_bid_price;
            }

            public void setWin_bid_price(String win_bid_price) {
                this.win_bid_price = win_bid_price;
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

            public String getWin_bid_remark() {
                return win_bid_remark;
            }

            public void setWin_bid_remark(String win_bid_remark) {
                this.win_bid_remark = win_bid_remark;
            }

            /**
             * Returns whatever was stored, which may be null or of any type; see the field for the
             * cast rule.
             */
            public Object getWin_bid_accessory() {
                return win_bid_accessory;
            }

            /**
             * Accepts any object, including null, with no type check at store time; a wrong type
             * only shows up when a reader casts.
             */
            public void setWin_bid_accessory(Object win_bid_accessory) {
                this.win_bid_accessory = win_bid_accessory;
            }
        }


        /**
         * Plain pair of name and value, both String and both null until set. It has no equals or
         * hashCode override, so two pairs with the same text are not equal under equals and count
         * twice in a HashSet.
         */
        public static class PermissionBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns the value text unchanged; this class never maps it to any other type.
             */
            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

}
