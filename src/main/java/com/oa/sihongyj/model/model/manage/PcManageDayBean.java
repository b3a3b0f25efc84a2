/*
 * Holds one day's attendance summary under data.result: total and cardNUm as counts, then late,
 * early and absent groups, each with its own total and a list of rows. The three groups use
 * separate InfoBean classes of nearly the same shape; absent rows lack lay_time, so rows from
 * different groups cannot share one typed list without conversion. Only the late InfoBean has a
 * constructor, so code can build late rows directly while the others are filled by reflection.
 * Counts are ints, so one never set stays 0 and cannot be told apart from a real zero.
 */
package com.oa.sihongyj.model.model.manage;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 日考勤统计（Attendance/Daily）：应到人数、已打卡人数，以及迟到、早退、缺卡的人员。
 */
public class PcManageDayBean extends BaseBean {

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
             * total and cardNUm are separate counts, e.g. total 20 and cardNUm 17 leaves 3 not
             * punched; nothing here computes or checks that difference.
             */
            private int total;
            private int cardNUm;
            private LateArrBean lateArr;
            private EarlyArrBean earlyArr;
            private AbsentArrBean absentArr;

            public int getTotal() {
                return total;
            }

            public int getCardNUm() {
                return cardNUm;
            }

            public LateArrBean getLateArr() {
                return lateArr;
            }

            public EarlyArrBean getEarlyArr() {
                return earlyArr;
            }

            public AbsentArrBean getAbsentArr() {
                return absentArr;
            }

            /**
             * total arrives apart from info and need not equal info.size(); nothing here compares
             * them.
             */
            public static class LateArrBean {
                private int total;
                private List<InfoBean> info;

                public int getTotal() {
                    return total;
                }

                /**
                 * Null when never set, so guard before iterating.
                 */
                public List<InfoBean> getInfo() {
                    return info;
                }

                /**
                 * classes is the person's department; lay_time the punch time (HH:mm).
                 */
                public static class InfoBean {
                    private String name;
                    private String classes;
                    private String lay_time;
                    private String photo;

                    /**
                     * Declaring this removes Java's implicit no-arg constructor for the late row
                     * class.
                     */
                    public InfoBean(String name, String classes, String lay_time, String photo) {
                        this.name = name;
                        this.classes = classes;
                        this.lay_time = lay_time;
                        this.photo = photo;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getClasses() {
                        return classes;
                    }

                    public String getLay_time() {
                        return lay_time;
                    }

                    public String getPhoto() {
                        return photo;
                    }
                }
            }

            /**
             * Same shape as LateArrBean, but its InfoBean is a distinct class, so a late row
             * cannot go into this list.
             */
            public static class EarlyArrBean {
                private int total;
                private List<InfoBean> info;

                public int getTotal() {
                    return total;
                }

                public List<InfoBean> getInfo() {
                    return info;
                }

                /**
                 * Same fields as the late row but no constructor, so only reflection fills them.
                 */
                public static class InfoBean {
                    private String name;
                    private String classes;
                    private String lay_time;
                    private String photo;

                    public String getName() {
                        return name;
                    }

                    public String getClasses() {
                        return classes;
                    }

                    public String getLay_time() {
                        return lay_time;
                    }

                    public String getPhoto() {
                        return photo;
                    }
                }
            }

            public static class AbsentArrBean {
                private int total;
                private List<InfoBean> info;

                public int getTotal() {
                    return total;
                }

                public List<InfoBean> getInfo() {
                    return info;
                }

                /**
                 * No lay_time, so an adapter shared with late and early rows must not read one
                 * here.
                 */
                public static class InfoBean {
                    private String name;
                    private String classes;
                    private String photo;

                    public String getName() {
                        return name;
                    }

                    public String getClasses() {
                        return classes;
                    }

                    public String getPhoto() {
                        return photo;
                    }
                }
            }
        }
    }
}
