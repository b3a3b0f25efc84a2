/*
 * Holds the month's attendance detail for one statistic at a time: the outer class has no state
 * and only groups seven response types, Late, Early, Absent, Legwork, Leave, Travel and Addwork.
 * Each extends BaseBean and nests data.result as a list of ResultBean, one per person, with name,
 * photo, total and a list of RecordBean. The types differ only in RecordBean: late and early
 * records hold date and lay_time, legwork records date and address, and the other four date alone.
 * Since they share no common type below BaseBean, code handling several must branch on the
 * concrete class.
 */
package com.oa.sihongyj.model.model.manage;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 月考勤明细（Attendance/monthlyInfo）：每种统计一个结果类型，列出涉及的人员（次数 total）及其每条记录。
 * The caller hands an instance of the wanted type to ManageMImpl.pcManagerMonthDet to choose it.
 */
public class PcManageMonthDetBean {

    /**
     * 迟到（type late）。
     */
    public static class Late extends BaseBean {
        /**
         * Null when never set, so getData().getResult() needs a check at each level.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        /**
         * result is a list here, unlike PcManageMonthBean where it is one object, so one response
         * lists every person for the chosen type.
         */
        public static class DataBean {
            private List<ResultBean> result;

            public List<ResultBean> getResult() {
                return result;
            }

            /**
             * One person; total and record.size() are both received and never compared here, so
             * e.g. total 3 with two records is kept as is.
             */
            public static class ResultBean {
                private String name;
                private String photo;
                /**
                 * An int, so it is 0 rather than null when unset.
                 */
                private int total;
                private List<RecordBean> record;

                public String getName() {
                    return name;
                }

                public String getPhoto() {
                    return photo;
                }

                public int getTotal() {
                    return total;
                }

                public List<RecordBean> getRecord() {
                    return record;
                }

                /**
                 * date and lay_time are strings; sorting by date as text gives date order only if
                 * every date has the same fixed-width format.
                 */
                public static class RecordBean {
                    private String date;
                    private String lay_time;

                    public String getDate() {
                        return date;
                    }

                    public String getLay_time() {
                        return lay_time;
                    }
                }
            }
        }
    }

    /**
     * 早退（type early）。
     */
    public static class Early extends BaseBean {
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
             * Field for field the same as Late.ResultBean but a separate class, so the two cannot
             * share one typed list.
             */
            public static class ResultBean {
                private String name;
                private String photo;
                private int total;
                private List<RecordBean> record;

                public String getName() {
                    return name;
                }

                public String getPhoto() {
                    return photo;
                }

                public int getTotal() {
                    return total;
                }

                public List<RecordBean> getRecord() {
                    return record;
                }

                /**
                 * Same two fields as the late record.
                 */
                public static class RecordBean {
                    private String date;
                    private String lay_time;

                    public String getDate() {
                        return date;
                    }

                    public String getLay_time() {
                        return lay_time;
                    }
                }
            }
        }
    }

    /**
     * 缺卡（type absent）。
     */
    public static class Absent extends BaseBean {
        /**
         * As in the other types, null when never set.
         */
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
             * Same per-person shape as in Late; only its RecordBean differs.
             */
            public static class ResultBean {
                private String name;
                private String photo;
                private int total;
                private List<RecordBean> record;

                public String getName() {
                    return name;
                }

                public String getPhoto() {
                    return photo;
                }

                public int getTotal() {
                    return total;
                }

                public List<RecordBean> getRecord() {
                    return record;
                }

                /**
                 * Holds only date, so code shared with late or early records must not expect
                 * lay_time.
                 */
                public static class RecordBean {
                    private String date;

                    public String getDate() {
                        return date;
                    }
                }
            }
        }
    }

    /**
     * 外勤（type legwork）。
     */
    public static class Legwork extends BaseBean {
        /**
         * Each type keeps its own DataBean class, so data from two types cannot be held in one
         * typed field.
         */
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
                private int total;
                private List<RecordBean> record;

                public String getName() {
                    return name;
                }

                public String getPhoto() {
                    return photo;
                }

                public int getTotal() {
                    return total;
                }

                public List<RecordBean> getRecord() {
                    return record;
                }

                /**
                 * The only record type carrying an address instead of a time, so a legwork list
                 * shows places rather than punch times.
                 */
                public static class RecordBean {
                    private String date;
                    private String address;

                    public String getDate() {
                        return date;
                    }

                    public String getAddress() {
                        return address;
                    }
                }
            }
        }
    }

    /**
     * 请假（type leave）。
     */
    public static class Leave extends BaseBean {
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
             * The same per-person shape again; a caller can read name, photo and total the same
             * way in all seven types, though through seven different classes.
             */
            public static class ResultBean {
                private String name;
                private String photo;
                private int total;
                private List<RecordBean> record;

                public String getName() {
                    return name;
                }

                public String getPhoto() {
                    return photo;
                }

                public int getTotal() {
                    return total;
                }

                public List<RecordBean> getRecord() {
                    return record;
                }

                /**
                 * Date only, like the absent, travel and addwork records.
                 */
                public static class RecordBean {
                    private String date;

                    public String getDate() {
                        return date;
                    }
                }
            }
        }
    }

    /**
     * 出差（type travel）。
     */
    public static class Travel extends BaseBean {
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
             * Per-person row; its total is an int and reads 0 when unset, as in every type here.
             */
            public static class ResultBean {
                private String name;
                private String photo;
                private int total;
                private List<RecordBean> record;

                public String getName() {
                    return name;
                }

                public String getPhoto() {
                    return photo;
                }

                public int getTotal() {
                    return total;
                }

                public List<RecordBean> getRecord() {
                    return record;
                }

                /**
                 * Date only, the same as the leave record but a separate class.
                 */
                public static class RecordBean {
                    private String date;

                    public String getDate() {
                        return date;
                    }
                }
            }
        }
    }

    /**
     * 加班（type addwork）。
     */
    public static class Addwork extends BaseBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            /**
             * Null when never set; an empty month may need handling as null as well as an empty
             * list.
             */
            private List<ResultBean> result;

            public List<ResultBean> getResult() {
                return result;
            }

            public static class ResultBean {
                private String name;
                private String photo;
                private int total;
                private List<RecordBean> record;

                public String getName() {
                    return name;
                }

                public String getPhoto() {
                    return photo;
                }

                public int getTotal() {
                    return total;
                }

                public List<RecordBean> getRecord() {
                    return record;
                }

                /**
                 * Date only; the four date-only record types share no class.
                 */
                public static class RecordBean {
                    private String date;

                    public String getDate() {
                        return date;
                    }
                }
            }
        }
    }
}
