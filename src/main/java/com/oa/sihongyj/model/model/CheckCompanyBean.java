package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

/**
 * 选择公司
 */
public class CheckCompanyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The staff record of this user in the chosen company; stored as STAFF_COMPANY_ID.
         */
        private String staff_company_id;

        public String getStaff_company_id() {
            return staff_company_id;
        }

        public void setStaff_company_id(String staff_company_id) {
            this.staff_company_id = staff_company_id;
        }
    }
}
