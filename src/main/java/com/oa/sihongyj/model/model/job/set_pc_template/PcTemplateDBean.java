/*
 * Holds one attendance template for editing under data.result: title, type, up to three
 * up_time/end_time pairs, the punch circle, its address and the departments it covers. No class
 * here has setters or a constructor that sets fields, so instances are filled by reflection and
 * are read-only to callers. Unlike the template in PcTemplateListBean it carries longitude and
 * latitude but no id.
 */
package com.oa.sihongyj.model.model.job.set_pc_template;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * One attendance template for editing (workrecord/get_sample_info).
 */
public class PcTemplateDBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        /**
         * Times are HH:mm, "00:00" for a pair the type does not use; longitude and latitude are
         * the centre of the punch circle, ranger its radius in metres.
         */
        public static class ResultBean {
            private String title;
            private String type;
            /**
             * A screen showing the pairs must skip those at "00:00", since a real midnight time
             * cannot be told apart from an unused slot.
             */
            private String up_time_1;
            private String end_time_1;
            private String up_time_2;
            private String end_time_2;
            private String up_time_3;
            private String end_time_3;
            /**
             * Kept as strings, so building a map point needs Double.parseDouble, which throws on
             * null or non-numeric text.
             */
            private String longitude;
            private String latitude;
            private String address;
            /**
             * ranger is a string too and must be parsed before use as a distance.
             */
            private String ranger;
            private List<DepartmentBean> department;

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUp_time_1() {
                return up_time_1;
            }

            public String getEnd_time_1() {
                return end_time_1;
            }

            public String getUp_time_2() {
                return up_time_2;
            }

            public String getEnd_time_2() {
                return end_time_2;
            }

            public String getUp_time_3() {
                return up_time_3;
            }

            public String getEnd_time_3() {
                return end_time_3;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getAddress() {
                return address;
            }

            public String getRanger() {
                return ranger;
            }

            public List<DepartmentBean> getDepartment() {
                return department;
            }

            /**
             * Only id has a getter; name is filled by reflection but cannot be read from outside
             * PcTemplateDBean.
             */
            public static class DepartmentBean {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }
            }
        }
    }
}
