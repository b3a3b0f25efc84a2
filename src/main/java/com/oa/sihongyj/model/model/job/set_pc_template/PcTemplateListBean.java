/*
 * Holds the company's attendance templates as a list under data.result, one ResultBean per
 * template. Each template exposes read-only getters for its id, title, type, times, address and
 * radius, while its department list is reached only through toString, which joins the department
 * names for display. No coordinates are held here; PcTemplateDBean carries them for a single
 * template.
 */
package com.oa.sihongyj.model.model.job.set_pc_template;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * The company's attendance templates (workrecord/sample_set).
 */
public class PcTemplateListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        /**
         * One template. Times are HH:mm, "00:00" for a pair the type does not use; ranger is in
         * metres; department lists the departments it applies to (none: all of them).
         */
        public static class ResultBean {
            private String id;
            private String title;
            private String type;
            private String up_time_1;
            private String end_time_1;
            private String up_time_2;
            private String end_time_2;
            private String up_time_3;
            private String end_time_3;
            private String address;
            private String ranger;
            /**
             * department has no getter, so toString is the only way to read it from outside.
             */
            private List<DepartmentBean> department;

            public String getId() {
                return id;
            }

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

            public String getAddress() {
                return address;
            }

            public String getRanger() {
                return ranger;
            }

            /**
             * The names of the template's departments joined by "、"; "" when it applies to all.
             */
            @Override
            public String toString() {
                StringBuilder names = new StringBuilder();
                // A null list gives the same result as an empty one instead of throwing.
                if (department != null) {
                    for (DepartmentBean d : department) {
                        // The separator goes before every name but the first, e.g. [Sales, HR]
                        // gives "Sales、HR" and one department gives its name alone; a null name is
                        // appended as "null".
                        if (names.length() > 0) names.append("、");
                        names.append(d.name);
                    }
                }
                return names.toString();
            }

            /**
             * No getters; the enclosing toString reads name directly, which Java allows within one
             * top-level class.
             */
            public static class DepartmentBean {
                private String id;
                private String name;
            }
        }
    }
}
