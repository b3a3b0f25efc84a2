/*
 * Wraps the second-level staff management reply in the same three layers as the first level: the
 * BaseBean envelope, then data, then a result list with one entry per person. Its ResultBean is
 * also the row type of StaffSearchBean, so a field added, renamed or retyped here changes how
 * search results are read too. Every person field is a String with only a getter. Callers
 * therefore compare codes as text and must allow for null wherever a field is never filled in.
 */
package com.oa.sihongyj.model.model.manage;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 员工管理二级（Staff/management_list）：一个部门里所选状态的员工及其档案。
 */
public class StaffManageTwoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stays null until filled in, so check it before iterating rather than assuming an empty
         * list.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        /**
         * status: 1 在职, 0 离职, 2 挂职; staff_id is empty while the person has not activated an
         * account. index is the letter the side bar groups by. Dates are as the server sends them.
         */
        public static class ResultBean {
            private String id;
            /**
             * Test for null as well as empty before treating the person as having an account.
             */
            private String staff_id;
            private String name;
            /**
             * Held as text, so grouping rows by letter means comparing these strings as they are.
             */
            private String index;
            private String photo;
            private String department_name;
            private String job;
            private String sex;
            private String phone;
            private String oa_power;
            /**
             * Text, not a number: compare with "1", "0" or "2" as strings. Any other value, or
             * null, falls outside the three documented states.
             */
            private String status;
            private String if_out;
            private String if_shebao;
            private String id_card;
            private String marry;
            private String birthday;
            private String jiguan;
            private String politic_cn;
            /**
             * Held apart from phone, and each has its own getter. Neither falls back to the other,
             * so a caller choosing a number must pick one and handle null in it.
             */
            private String telephone;
            private String address;
            private String emergent_man;
            private String emergent_telephone;
            /**
             * enter_day, start_day and end_day are plain Strings. Nothing here converts them, so
             * any ordering or comparison of them needs parsing by the caller first.
             */
            private String enter_day;
            private String start_day;
            private String end_day;
            /**
             * A String, so the whole digit sequence is kept, with leading zeros and no numeric
             * overflow.
             */
            private String mybank_num;
            private String mybank;
            private String edu_background_cn;
            private String edu_school;
            private String edu_major;
            private String edu_time;

            public String getId() {
                return id;
            }

            public String getStaff_id() {
                return staff_id;
            }

            public String getName() {
                return name;
            }

            public String getIndex() {
                return index;
            }

            public String getPhoto() {
                return photo;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public String getJob() {
                return job;
            }

            public String getSex() {
                return sex;
            }

            public String getPhone() {
                return phone;
            }

            public String getOa_power() {
                return oa_power;
            }

            public String getStatus() {
                return status;
            }

            public String getIf_out() {
                return if_out;
            }

            public String getIf_shebao() {
                return if_shebao;
            }

            public String getId_card() {
                return id_card;
            }

            public String getMarry() {
                return marry;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getJiguan() {
                return jiguan;
            }

            public String getPolitic_cn() {
                return politic_cn;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getAddress() {
                return address;
            }

            public String getEmergent_man() {
                return emergent_man;
            }

            public String getEmergent_telephone() {
                return emergent_telephone;
            }

            public String getEnter_day() {
                return enter_day;
            }

            public String getStart_day() {
                return start_day;
            }

            public String getEnd_day() {
                return end_day;
            }

            public String getMybank_num() {
                return mybank_num;
            }

            public String getMybank() {
                return mybank;
            }

            public String getEdu_background_cn() {
                return edu_background_cn;
            }

            public String getEdu_school() {
                return edu_school;
            }

            public String getEdu_major() {
                return edu_major;
            }

            public String getEdu_time() {
                return edu_time;
            }
        }
    }
}
