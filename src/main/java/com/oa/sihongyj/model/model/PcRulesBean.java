/*
 * Models the reply that carries the attendance rule: data wraps one template, so a caller reaches
 * the rule through getData().getTemplate(), and either step returns null when that part was not
 * filled in.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

/**
 * The attendance rule that applies to the signed-in staff member (workrecord/template).
 */
public class PcRulesBean extends BaseBean {

    /**
     * There is no setter, so nothing in this class changes data after it is filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private TemplateBean template;

        public TemplateBean getTemplate() {
            return template;
        }

        /**
         * type "1", "2" or "3" is the number of clock-in/clock-out pairs a day; the times are
         * HHmm; longitude, latitude and ranger (metres) give the circle a punch must fall in.
         */
        public static class TemplateBean {
            private String title;
            private String type;
            /**
             * Every time is a string such as "0830" for 8:30. A caller must parse it before doing
             * arithmetic. Comparing two times as strings gives the right order only while both
             * have four digits. If type is "2", then the pairs up_time_1/end_time_1 and
             * up_time_2/end_time_2 apply and the third pair goes unused.
             */
            private String up_time_1;
            private String end_time_1;
            private String up_time_2;
            private String end_time_2;
            private String up_time_3;
            private String end_time_3;
            /**
             * The point and the radius are strings too, so a distance check has to parse them
             * first. For example, a ranger of "200" is a circle of 200 metres around longitude and
             * latitude.
             */
            private String longitude;
            private String latitude;
            private String address;
            private String ranger;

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
        }
    }
}
