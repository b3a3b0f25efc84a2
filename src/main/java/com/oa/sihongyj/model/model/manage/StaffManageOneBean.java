/*
 * Wraps the first-level staff management reply in three layers: the BaseBean envelope, then data,
 * then a result list with one entry per department.
 */
package com.oa.sihongyj.model.model.manage;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 员工管理一级（Staff/management）：各部门及其所选状态的人数。
 */
public class StaffManageOneBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private String id;
            private String name;
            /**
             * An int, so a department whose count is never filled in reads as 0 rather than null.
             */
            private int num;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
