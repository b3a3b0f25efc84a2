/*
 * Holds one TaxPVoucher record for a project. It records tax_no, the open date, the tax and sale
 * amounts, the taxing authority and a remark, along with the approval trail, attachments and a
 * list of DetailBean rows. Each row has a type, tax_rate and sub_money. Every field is read
 * through a getter and only status has a setter. All amounts and rates are strings, so totals or
 * checks have to parse them.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class TaxPVoucherDBean extends BaseBean {
    /**
     * No setter exists for data, so getData returns null unless it was filled without one.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseDBean {
        private String project_id;
        private String project_name;
        private String status;
        private String sname;
        private String addtime;
        private String department_name;
        private String tax_no;
        private String open_date;
        /**
         * tax_money and sale_money are separate strings. Nothing here derives one from the other
         * or from the rows' sub_money.
         */
        private String tax_money;
        private String taxing_authority;
        private String sale_money;
        private String remark;
        private String approve_order;
        /**
         * This list, accessory_url and detail stay null when never filled, and their getters
         * return the stored lists themselves.
         */
        private List<ApproverDetailBean> approver_detail;
        private List<AccessoryUrlBean> accessory_url;
        private String sc_id;
        private List<DetailBean> detail;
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
         * The only setter in the voucher, so status is the one value other code can change after
         * loading.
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

        public String getTax_no() {
            return tax_no;
        }

        public String getOpen_date() {
            return open_date;
        }

        public String getTax_money() {
            return tax_money;
        }

        public String getTaxing_authority() {
            return taxing_authority;
        }

        public String getSale_money() {
            return sale_money;
        }

        public String getRemark() {
            return remark;
        }

        public String getApprove_order() {
            return approve_order;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        public String getSc_id() {
            return sc_id;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public String getId() {
            return id;
        }

        public static class DetailBean {
            private String type;
            /**
             * tax_rate and sub_money are text and cannot be multiplied as they stand: for example,
             * "0.13" and "100" give 13 only after both are converted, and this class converts
             * neither.
             */
            private String tax_rate;
            private String sub_money;

            public String getType() {
                return type;
            }

            public String getTax_rate() {
                return tax_rate;
            }

            public String getSub_money() {
                return sub_money;
            }
        }
    }
}
