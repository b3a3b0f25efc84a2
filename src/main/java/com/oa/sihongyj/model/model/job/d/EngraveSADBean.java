/*
 * Holds one record with approval fields as a mutable object graph. The outer bean adds a single
 * DataBean to BaseBean, and DataBean carries the record's own fields, its approver list and a
 * RelatedModuleDetailBean for the record it points to. DataBean overrides BaseDBean's pstype and
 * title accessors, so base-typed code reads this class's fields. Every accessor only reads or
 * writes one field: nothing is computed or checked, and unset fields read as null. The
 * related_module, related_module_id, related_module_name and related_module_detail fields are
 * independent, and the caller must keep them consistent.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class EngraveSADBean extends BaseBean {

    /**
     * Payload record, null until setData is called, so check it before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends BaseDBean {
        private String id;
        private String sc_id;
        private String company_id;
        private String pstype;
        private String aid;
        private String status;
        private String approve_order;
        private String addtime;
        private String approver;
        /**
         * This field is named remarks, while the nested record uses remark, so code copying
         * between them must map the names by hand.
         */
        private String remarks;
        /**
         * related_module and related_module_id are plain strings. Setting them does not load or
         * replace related_module_detail.
         */
        private String related_module;
        private String related_module_id;
        /**
         * words and type are free text with no checks. type_name is a separate field and is not
         * derived from type.
         */
        private String words;
        private String type;

        /**
         * Null when the record has no related detail, so guard before reading its fields.
         */
        private RelatedModuleDetailBean related_module_detail;

        /**
         * Java lets methods use fields declared later in the class, so this accessor behaves like
         * any other even though it sits above the type_name field.
         */
        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        private String related_module_name;

        private String sname;
        private String department_name;
        private String pstype_cn;

        /**
         * Here the attachment link is one String, unlike the List of AccessoryUrlBean in
         * EMoneyDBean. Code shared between the two beans cannot treat this field the same way.
         */
        private String accessory_url;
        private String type_name;

        /**
         * Held by reference. getApprover_detail returns this same list, and callers must handle
         * null separately from an empty list.
         */
        private List<ApproverDetailBean> approver_detail;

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

        /**
         * Overrides BaseDBean's title getter. Its backing field is declared just below the setter,
         * which Java allows.
         */
        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Backing field for the overridden title accessors. It is null until setTitle runs.
         */
        private String title;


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

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getAccessory_url() {
            return accessory_url;
        }

        public void setAccessory_url(String accessory_url) {
            this.accessory_url = accessory_url;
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

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public void setApprover_detail(List<ApproverDetailBean> approver_detail) {
            this.approver_detail = approver_detail;
        }

        /**
         * RelatedModuleDetailBean has no superclass besides Object, so its pstype accessors are
         * plain methods. It repeats id, sc_id, company_id, pstype, aid, status, approve_order,
         * addtime and approver as its own copies, with no link to DataBean's values.
         */
        public static class RelatedModuleDetailBean {
            private String id;
            private String sc_id;
            private String company_id;
            private String pstype;
            private String aid;
            private String status;
            private String approve_order;
            private String addtime;
            private String approver;

            /**
             * The requirement fields are kept as raw text with no parsing.
             */
            private String quatify_req;

            /**
             * 施工业绩
             */
            private String achievement_req;

            /**
             * 项目经理资格及其他
             */
            private String other_req;
            /**
             * 建设单位
             */
            private String developers;
            /**
             * customer_id and client are separate strings, and nothing here ties one to the other.
             */
            private String project_name;
            private String customer_id;
            /**
             * bid_url and accessory are stored as given, with no URL or format check here.
             */
            private String bid_url;
            private String accessory;
            private String remark;

            private String department_name;

            private String client;
            /**
             * logout is typed Object, like the win-bid fields below. It returns exactly what was
             * stored and must be type-checked before a cast.
             */
            private Object logout;
            /**
             * win is a string, not a boolean, so a test on it compares text. Null means it was
             * never set.
             */
            private String win;

            /**
             * Reads sname, which is declared further down; Java resolves the field regardless of
             * where it is declared.
             */
            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            /**
             * 建筑师
             */
            private Object architect;
            /**
             * 中标时间
             */
            private Object win_bid_date;
            /**
             * 中标价
             */
            private Object win_bid_price;
            /**
             * 建筑面积
             */
            private Object built_area;
            /**
             * 创始人
             */
            private Object founder;
            /**
             * 中标后情况备注
             */
            private Object win_bid_remark;
            /**
             * 中标附件
             */
            private Object win_bid_accessory;

            /**
             * Backing field for the sname accessors above.
             */
            private String sname;
            /**
             * 经营模式
             */
            private String project_type;
            /**
             * bid_fee_temp is text, so any fee arithmetic needs parsing by the caller first.
             */
            private String bid_fee_temp;
            /**
             * 投标模式
             */
            private String bid_mode;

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

            /**
             * project_type and bid_mode are separate strings. Setting one leaves the other as it
             * was.
             */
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

            public Object getLogout() {
                return logout;
            }

            public void setLogout(Object logout) {
                this.logout = logout;
            }

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }

            public Object getArchitect() {
                return architect;
            }

            public void setArchitect(Object architect) {
                this.architect = architect;
            }

            /**
             * Returns the raw Object stored, with no date parsing, so callers must check its
             * runtime type.
             */
            public Object getWin_bid_date() {
                return win_bid_date;
            }

            public void setWin_bid_date(Object win_bid_date) {
                this.win_bid_date = win_bid_date;
            }

            /**
             * Also typed Object, so a price arrives unconverted: a number and a string both pass
             * through unchanged.
             */
            public Object getWin_bid_price() {
                return win_bid_price;
            }

            public void setWin_bid_price(Object win_bid_price) {
                this.win_bid_price = win_bid_price;
            }

            /**
             * built_area is an Object, so an area may arrive as a number or as text. Parse it
             * before comparing two areas.
             */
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
             * win_bid_accessory is untyped, unlike the String accessory field, so do not assume
             * the two share a format.
             */
            public Object getWin_bid_accessory() {
                return win_bid_accessory;
            }

            public void setWin_bid_accessory(Object win_bid_accessory) {
                this.win_bid_accessory = win_bid_accessory;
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
