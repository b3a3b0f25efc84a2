package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * One day of attendance (workrecord/day_record): a row per scheduled punch of the day's rule, in
 * the order clock-in, clock-out, clock-in, ..., plus the approved overtime, leave and travel of
 * that day.
 */
public class PcDayRecordBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The day, yyyyMMdd.
         */
        private String day;
        private List<RecordBean> record;
        private List<LeaveBean> addwork;
        private List<LeaveBean> leave;
        private List<LeaveBean> travel;

        public String getDay() {
            return day;
        }

        public List<RecordBean> getRecord() {
            return record;
        }

        public List<LeaveBean> getAddwork() {
            return addwork;
        }

        public List<LeaveBean> getLeave() {
            return leave;
        }

        public List<LeaveBean> getTravel() {
            return travel;
        }

        /**
         * One scheduled punch. type 1 is a clock-in, 2 a clock-out; stand is the scheduled time and
         * record the punch time, both HHmm (record is empty while not punched); result "1" normal,
         * "2" late, "3" left early; in_out "1" marks an outside (field) punch.
         */
        public static class RecordBean {
            private int type;
            private String stand;
            private String record;
            private String result;
            private String address;
            private String picture;
            private String in_out;
            private String budeng_id;

            public int getType() {
                return type;
            }

            public String getStand() {
                return stand;
            }

            public String getRecord() {
                return record;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getAddress() {
                return address;
            }

            public String getPicture() {
                return picture;
            }

            public String getIn_out() {
                return in_out;
            }

            public String getBudeng_id() {
                return budeng_id;
            }
        }

        /**
         * An approved overtime, leave or travel request touching the day; stime and etime are
         * epoch seconds or formatted times, long_time is hours. stateValue is set by the app to
         * say which of the three lists the entry came from.
         */
        public static class LeaveBean {
            private String stime;
            private String etime;
            private String long_time;
            private String stateValue;

            public String getStime() {
                return stime;
            }

            public String getEtime() {
                return etime;
            }

            public String getLong_time() {
                return long_time;
            }

            public String getStateValue() {
                return stateValue;
            }

            public void setStateValue(String stateValue) {
                this.stateValue = stateValue;
            }
        }
    }
}
