/*
 * Holds one performance bond record as plain data. An outer wrapper carries a single DataBean,
 * which holds scalar fields, the approver and attachment lists, and a list of DetailBean rows. No
 * method computes anything: each getter returns the stored field and each setter stores its
 * argument as given. Unset values therefore read as null, and nothing is parsed, validated,
 * defaulted or copied. Amounts and dates are kept as text, and deposit_money is kept as an untyped
 * Object, so any conversion is left to the code that reads the bean.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

/**
 * <p> 描述：业务招标(履约保证金)</p>
 */
public class PerformanceBondDBean extends BaseBean {

    /**
     * The single payload object, which stays null until setData is called, so callers of getData
     * must handle null.
     */
    private DataBean data;

    /**
     * Returns the stored instance itself, so edits made through the result change this wrapper's
     * data.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Extends BaseDBean and overrides its pstype accessors so that they use the pstype field
     * declared here. Every other member is a plain stored value.
     */
    public static class DataBean extends BaseDBean{
        /**
         * 保证方式
         */
        private String pay_way;
        /**
         * A separate text value beside pay_way. Nothing here keeps the two in step, so setting one
         * leaves the other unchanged; the same holds for pstype and pstype_cn, and for
         * deposit_type and deposit_type_name.
         */
        private String pay_way_name;

        private String id;
        private String sc_id;
        private String company_id;
        private String pstype;

        private String aid;
        private String status;
        private String addtime;
        private String approver;
        private String related_module;
        private String project_id;
        private String project_name;
        private String deposit_type;
        private String deposited_id;
        /**
         * total_money, paid and return_paid are Strings, so no sum or comparison happens here. A
         * reader must parse them, and an empty or malformed string is stored and returned exactly
         * as set.
         */
        private String total_money;
        private String paid;
        private String return_paid;

        /**
         * Kept as text with no date type, so ordering or expiry checks need parsing by the caller.
         */
        private String end_date;
        /**
         * Typed Object, unlike the other amounts, so it holds whatever value was assigned,
         * including a number, a String or null.
         */
        private Object deposit_money;
        private String is_clear;
        private String company_accept_account;
        private String reason;
        /**
         * A single String that is set independently of the accessory_url list; nothing here
         * derives one from the other.
         */
        private String accessory;
        private String accept;
        private String accept_account;
        private String accept_bank;
        private String department_name;
        private String pstype_cn;

        private String deposit_type_name;
        /**
         * 审批顺序
         */
        private List<ApproverDetailBean> approver_detail;
        private String sname;
        /**
         * 附件地址
         */
        private List<AccessoryUrlBean> accessory_url;
        /**
         * Kept as text; no numeric ordering is applied to it in this class.
         */
        private String approve_order;

        /**
         * A method may use a field that is declared further down the class body, so placing
         * deposited_cn after these accessors has no effect.
         */
        public String getDeposited_cn() {
            return deposited_cn;
        }

        public void setDeposited_cn(String deposited_cn) {
            this.deposited_cn = deposited_cn;
        }

        private String deposited_cn;


        public String getApprove_order() {
            return approve_order;
        }

        public void setApprove_order(String approve_order) {
            this.approve_order = approve_order;
        }

        /**
         * Returns the same list reference that was stored, not a copy. Adding to it changes this
         * bean, and it is null if never set.
         */
        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        /**
         * Stores the caller's list directly, so later changes the caller makes to that list are
         * seen here too.
         */
        public void setAccessory_url(List<AccessoryUrlBean> accessory_url) {
            this.accessory_url = accessory_url;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        /**
         * 保证金明细
         */
        private List<DetailBean> detail;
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
         * Because of dynamic dispatch, a call through a BaseDBean reference returns this class's
         * pstype field.
         */
        @Override
        public String getPstype() {
            return pstype;
        }

        /**
         * This matching override means a value set through either type is the one getPstype
         * returns.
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

        /**
         * Stored as free text; no set of allowed status values is checked here.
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

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getDeposit_type() {
            return deposit_type;
        }

        public void setDeposit_type(String deposit_type) {
            this.deposit_type = deposit_type;
        }

        public String getDeposited_id() {
            return deposited_id;
        }

        public void setDeposited_id(String deposited_id) {
            this.deposited_id = deposited_id;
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

        public String getPay_way() {
            return pay_way;
        }

        public void setPay_way(String pay_way) {
            this.pay_way = pay_way;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        /**
         * Returns the Object as stored. For example, if a Double was assigned, casting the result
         * to String throws ClassCastException, so check the runtime type first.
         */
        public Object getDeposit_money() {
            return deposit_money;
        }

        /**
         * Accepts any Object, including null, with no type check.
         */
        public void setDeposit_money(Object deposit_money) {
            this.deposit_money = deposit_money;
        }

        /**
         * Text rather than a boolean; whatever flag string was set comes back unchanged.
         */
        public String getIs_clear() {
            return is_clear;
        }

        public void setIs_clear(String is_clear) {
            this.is_clear = is_clear;
        }

        public String getCompany_accept_account() {
            return company_accept_account;
        }

        public void setCompany_accept_account(String company_accept_account) {
            this.company_accept_account = company_accept_account;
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

        /**
         * Returns the live row list, or null if setDetail was never called.
         */
        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }


        /**
         * One row of the deposit breakdown. Being a static nested class, it keeps no link to its
         * DataBean and can be built on its own. Its aid is a separate field from DataBean's aid,
         * and nothing here makes them equal.
         */
        public static class DetailBean {
            private String d_id;
            private String aid;
            private String source;
            /**
             * Text, and never added into total_money; no code here checks that the rows add up to
             * the total.
             */
            private String source_money;
            private String source_account;
            private String source_bank;

            /**
             * Plain accessor; d_id is null until setD_id is called.
             */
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

            /**
             * Account and bank are separate strings set independently; no pairing or format check
             * is made.
             */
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
