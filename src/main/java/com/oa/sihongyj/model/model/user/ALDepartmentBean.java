/*
 * Wraps the address list by department: data holds a result list with one entry per department.
 * Each entry nests the same person type that the company-wide list uses. Unlike the other beans
 * here, department entries have setters, so a name or people list can be replaced after the reply
 * is read.
 */
package com.oa.sihongyj.model.model.user;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 通讯录 - 按部门
 */
public class ALDepartmentBean extends BaseBean {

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

            private String department_name;
            /**
             * The department's people.
             */
            private List<AListBean.DataBean.ResultBean> info;

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            /**
             * Returns the held list itself, so a change made through it is seen by everything that
             * holds this entry.
             */
            public List<AListBean.DataBean.ResultBean> getInfo() {
                return info;
            }

            public void setInfo(List<AListBean.DataBean.ResultBean> info) {
                this.info = info;
            }
        }
    }
}
