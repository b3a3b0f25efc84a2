/*
 * Holds a response whose data field carries one tax receipt record for a project. The record has
 * money, rate, invoice and receipt numbers, a taxing authority, and fifteen separate values tax1
 * to tax15. All scalars are Strings, and only status has a setter. The fifteen tax values have no
 * list or indexed accessor, so reading all of them takes fifteen getter calls, and adding one more
 * value needs a new field and getter.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class ETaxReceiptDBean extends BaseBean {
    /**
     * Null on a new instance. With no setter, it can only be filled by direct field access.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested, so it can be created alone. money, tax_rate and open_date are unparsed
     * Strings; nothing here validates them.
     */
    public static class DataBean extends BaseDBean {
        private String project_id;
        private String project_name;
        private String status;
        private String sname;
        private String addtime;
        private String department_name;
        private String money;
        private String open_date;
        private String tax_rate;
        private String invoice_no;
        private String tax_receipt_no;
        private String remark;
        private String taxing_authority;
        /**
         * tax1 through tax15 are independent fields. Nothing here sums them or checks them against
         * money, so any total must be computed by the caller after parsing each one, and any of
         * them may be null.
         */
        private String tax1;
        private String tax2;
        private String tax3;
        private String tax4;
        private String tax5;
        private String tax6;
        private String tax7;
        private String tax8;
        private String tax9;
        private String tax10;
        private String tax11;
        private String tax12;
        private String tax13;
        private String tax14;
        private String tax15;
        private String approve_order;
        private List<ApproverDetailBean> approver_detail;
        private List<AccessoryUrlBean> accessory_url;
        private String sc_id;
        private String id;

        public String getProject_id() {
            return project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The only setter on the record. It changes status on this object in place.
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

        public String getMoney() {
            return money;
        }

        public String getOpen_date() {
            return open_date;
        }

        public String getTax_rate() {
            return tax_rate;
        }

        public String getInvoice_no() {
            return invoice_no;
        }

        public String getTax_receipt_no() {
            return tax_receipt_no;
        }

        public String getRemark() {
            return remark;
        }

        public String getTaxing_authority() {
            return taxing_authority;
        }

        /**
         * Each taxN getter returns only its own field. To loop over all fifteen, a caller has to
         * list every getter explicitly.
         */
        public String getTax1() {
            return tax1;
        }

        public String getTax2() {
            return tax2;
        }

        public String getTax3() {
            return tax3;
        }

        public String getTax4() {
            return tax4;
        }

        public String getTax5() {
            return tax5;
        }

        public String getTax6() {
            return tax6;
        }

        public String getTax7() {
            return tax7;
        }

        public String getTax8() {
            return tax8;
        }

        public String getTax9() {
            return tax9;
        }

        public String getTax10() {
            return tax10;
        }

        public String getTax11() {
            return tax11;
        }

        public String getTax12() {
            return tax12;
        }

        public String getTax13() {
            return tax13;
        }

        public String getTax14() {
            return tax14;
        }

        public String getTax15() {
            return tax15;
        }

        public String getApprove_order() {
            return approve_order;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        /**
         * Returns the stored list, not a copy. It may be null.
         */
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
