/*
 * Holds one bid application record as plain mutable objects: the outer class wraps a single
 * DataBean, and DataBean keeps each value in its own field behind a getter and setter. No method
 * computes, converts or checks anything, so a value read back is exactly the last one set, or null
 * if it was never set. DataBean extends BaseDBean and overrides its pstype accessors, so code that
 * handles the record only as a BaseDBean still reads and writes the pstype field declared here.
 * The approver and attachment lists are held by reference, so whoever sets them shares them with
 * this record.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

/**
 * 类说明：投标申请单
 */

public class BidApplyBillDBean extends BaseBean {

    /**
     * Stays null until setData is called, and getData hands back that same object rather than a
     * copy, so callers must null-check before reading any field and any change they make through
     * it changes this record.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance; the outer bean only links to
     * it through setData. As a BaseDBean subclass it also carries whatever BaseDBean defines, and
     * only the pstype accessors are overridden here.
     */
    public static class DataBean extends BaseDBean {

        /**
         * Every field except win_bid_accessory and the two lists is a String, including those
         * whose names suggest amounts, dates or areas. Parsing them is left to the caller, and
         * nothing here rejects an empty or malformed value.
         */
        private String id;
        private String sc_id;
        private String aid;
        private String pstype;
        private String status;
        /**
         * Kept as text, so comparing or sorting these values as numbers requires the caller to
         * parse them first; compared as strings, "10" sorts before "9".
         */
        private String approve_order;
        private String addtime;
        private String approver;
        private String project_name;
        private String customer_id_name;
        private String customer_id;
        private String architect;
        private String client;
        private String win_bid_date;
        private String win_bid_price;
        private String bid_url;
        private String accessory;
        /**
         * Declared as Object, so any value stored here, of any runtime type or null, comes back
         * unchanged. Readers must test its type with instanceof before casting, or a mismatch
         * throws ClassCastException.
         */
        private Object win_bid_accessory;
        private String win;
        private String project_type;
        private String other_req;
        private String achievement_req;
        private String bid_fee_temp;
        private String bid_mode;
        private String quatify_req;
        private String developers;
        private String remark;
        private String company_id;
        private String sname;

        /**
         * These fields have getters and setters like the rest but sit apart in the declaration
         * order; the order has no effect on behaviour because no code here iterates over fields.
         */
        private String win_bid_remark;
        private String built_area;
        private String founder;

        private String department_name;
        /**
         * pstype_cn and project_type_cn are separate fields from pstype and project_type, and no
         * setter updates a partner field. After setPstype alone, pstype_cn still holds its old
         * value, or null.
         */
        private String pstype_cn;
        private String project_type_cn;
        private String building;
        /**
         * Null until set, and the setter stores the caller's list itself. Adding to or clearing
         * the list later, through either the original reference or getApprover_detail, changes
         * what this record reports.
         */
        private List<ApproverDetailBean> approver_detail;

        /**
         * Unrelated in code to the accessory String: setting accessory leaves accessory_url
         * untouched and the reverse, so each must be filled on its own.
         */
        private List<AccessoryUrlBean> accessory_url;


        public String getProject_type_cn() {
            return project_type_cn;
        }

        public void setProject_type_cn(String project_type_cn) {
            this.project_type_cn = project_type_cn;
        }

        public String getApprove_order() {
            return approve_order;
        }

        public void setApprove_order(String approve_order) {
            this.approve_order = approve_order;
        }

        public String getCustomer_id_name() {
            return customer_id_name;
        }

        public void setCustomer_id_name(String customer_id_name) {
            this.customer_id_name = customer_id_name;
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
         * Overrides the BaseDBean accessor, so a call through a BaseDBean reference returns this
         * class's pstype field rather than anything the parent keeps.
         */
        @Override
        public String getPstype() {
            return pstype;
        }

        /**
         * Paired with the getter above; because both are overridden, writes through a BaseDBean
         * reference land in this class's field, and the two stay consistent.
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
         * Returns the stored object with its runtime type intact; a caller expecting a particular
         * type has to check it first.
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

        public String getPstype_cn() {
            return pstype_cn;
        }

        public void setPstype_cn(String pstype_cn) {
            this.pstype_cn = pstype_cn;
        }

        public String getBuilding() {
            return building;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller iterating it while another part
         * of the program modifies it can get a ConcurrentModificationException.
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

        /**
         * Replaces the reference outright; any list set earlier is no longer reachable through
         * this record, but whoever still holds it can keep changing it.
         */
        public void setAccessory_url(List<AccessoryUrlBean> accessory_url) {
            this.accessory_url = accessory_url;
        }
    }
}
