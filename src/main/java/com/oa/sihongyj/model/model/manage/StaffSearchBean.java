/*
 * Wraps one page of staff search results in the BaseBean envelope. Its rows reuse the person type
 * of the department staff list, so both screens read people through the same fields.
 */
package com.oa.sihongyj.model.model.manage;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 查询人员（staff/management_search）：一页员工，每人与部门员工列表同样的字段。
 */
public class StaffSearchBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null until filled in, so check it before iterating.
         */
        private List<StaffManageTwoBean.DataBean.ResultBean> result;

        public List<StaffManageTwoBean.DataBean.ResultBean> getResult() {
            return result;
        }
    }
}
