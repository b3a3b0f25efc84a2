/*
 * Holds one month's attendance totals under data.result: days and seven per-category counts. All
 * eight are ints with getters only, so callers cannot change them and a value never set reads as
 * 0.
 */
package com.oa.sihongyj.model.model.manage;

import com.oa.sihongyj.base.BaseBean;

/**
 * 月考勤统计（Attendance/monthly）：出勤天数与各类情况的人数。
 */
public class PcManageMonthBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {
            /**
             * days is kept apart from the counts; nothing here relates them.
             */
            private int days;
            /**
             * Each *_num has a same-named type in PcManageMonthDetBean (Late, Early, Absent,
             * Legwork, Leave, Addwork, Travel) that lists the people behind it.
             */
            private int late_num;
            private int early_num;
            private int absent_num;
            private int legwork_num;
            private int leave_num;
            private int addwork_num;
            private int travel_num;

            public int getDays() {
                return days;
            }

            public int getLate_num() {
                return late_num;
            }

            public int getEarly_num() {
                return early_num;
            }

            public int getAbsent_num() {
                return absent_num;
            }

            public int getLegwork_num() {
                return legwork_num;
            }

            public int getLeave_num() {
                return leave_num;
            }

            public int getAddwork_num() {
                return addwork_num;
            }

            public int getTravel_num() {
                return travel_num;
            }
        }
    }
}
