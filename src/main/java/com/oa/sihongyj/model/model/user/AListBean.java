/*
 * Wraps the company-wide address list: the BaseBean envelope, then data, then one ResultBean per
 * person. The same ResultBean is the person type nested in ALDepartmentBean, so its fields serve
 * both the flat view and the by-department view. All its fields are Strings read through getters
 * only.
 */
package com.oa.sihongyj.model.model.user;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 通讯录 - 全公司人员
 */
public class AListBean extends BaseBean {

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

            private String name;
            private String photo;
            /**
             * phone and telephone are held separately. A caller choosing a number to dial must
             * pick one and handle null in either.
             */
            private String phone;
            private String telephone;
            /**
             * "1" is male, anything else female.
             */
            private String sex;
            private String department_name;
            private String job;
            /**
             * Initial letter of the name, for the side bar.
             */
            private String index;

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPhone() {
                return phone;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getSex() {
                // Returns the raw code. For example, "1" reads as male, while "2" or null both
                // read as female under the rule on the field.
                return sex;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public String getJob() {
                return job;
            }

            public String getIndex() {
                return index;
            }
        }
    }
}
