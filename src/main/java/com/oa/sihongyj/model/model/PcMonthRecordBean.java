package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * One month of attendance (workrecord/month_record): the month's counts and a mark per day.
 */
public class PcMonthRecordBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CountBean count;
        private List<RecordBean> record;

        public CountBean getCount() {
            return count;
        }

        public List<RecordBean> getRecord() {
            return record;
        }

        /**
         * Days worked, late punches, early leaves and missed punches of the month.
         */
        public static class CountBean {
            private int work;
            private int late;
            private int early;
            private int absent;

            public int getWork() {
                return work;
            }

            public int getLate() {
                return late;
            }

            public int getEarly() {
                return early;
            }

            public int getAbsent() {
                return absent;
            }
        }

        /**
         * key is the day, yyyyMMdd; value 0 no mark, 1 every punch normal, 2 something amiss.
         */
        public static class RecordBean {
            private String key;
            private int value;

            public String getKey() {
                return key;
            }

            public int getValue() {
                return value;
            }
        }
    }
}
