/*
 * Read-only model of the home page payload, reached through data.result. ResultBean bundles three
 * badge counters, six statistics blocks and four short lists, each in its own nested class. All
 * classes expose getters only and carry no logic, so values come out exactly as received: int and
 * double fields read 0 when absent, while strings, objects and lists read null. Read through
 * getData().getResult(), then each block, checking every object and list for null.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 主页数据 (Workbench/index).
 */
public class MainDataBean extends BaseBean {

    /**
     * Null when the response carries no data object, so getData().getResult() must be guarded at
     * both steps.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The single entry point to every home page figure; each block below hangs off this
         * object.
         */
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        /**
         * Badge counts (待办事宜, 我发起的, 事务提醒), the statistics block, the six charts and the four
         * short lists.
         */
        public static class ResultBean {
            /**
             * Bid totals are a separate object, so they can be null even when the badge counts are
             * present.
             */
            private BidTotalBean bid_total;
            /**
             * The three badge counters are primitives, so a missing count shows as 0, never null;
             * a zero badge cannot tell absent from empty.
             */
            private int approver_num;
            private int mine_num;
            private int affair_remind_num;
            /**
             * Each nested block is an object reference and must be null-checked on its own before
             * its getters are called.
             */
            private CertificateStatusBean certificate_status;
            private EnterpriseCertificateBean enterprise_certificate;
            private SuccessfulRateBean successful_rate;
            private BalanceFeeBean balance_fee;
            private ProjectCostBean project_cost;
            private PersonnelDynamicBean personnel_dynamic;
            /**
             * Each of the four lists is null when absent, so size() needs a guard; null and empty
             * both mean there are no rows to show.
             */
            private List<BidProjectBean> bid_project;
            private List<TaskBean> task;
            private List<MessageBean> message;
            private List<AppearListBean> appear_list;

            public BidTotalBean getBid_total() {
                return bid_total;
            }

            public int getApprover_num() {
                return approver_num;
            }

            public int getMine_num() {
                return mine_num;
            }

            public int getAffair_remind_num() {
                return affair_remind_num;
            }

            public CertificateStatusBean getCertificate_status() {
                return certificate_status;
            }

            public EnterpriseCertificateBean getEnterprise_certificate() {
                return enterprise_certificate;
            }

            public SuccessfulRateBean getSuccessful_rate() {
                return successful_rate;
            }

            public BalanceFeeBean getBalance_fee() {
                return balance_fee;
            }

            public ProjectCostBean getProject_cost() {
                return project_cost;
            }

            public PersonnelDynamicBean getPersonnel_dynamic() {
                return personnel_dynamic;
            }

            public List<BidProjectBean> getBid_project() {
                return bid_project;
            }

            public List<TaskBean> getTask() {
                return task;
            }

            public List<MessageBean> getMessage() {
                return message;
            }

            public List<AppearListBean> getAppear_list() {
                return appear_list;
            }

            /**
             * 投标申请单、中标、在建、完工的条数.
             */
            public static class BidTotalBean {
                /**
                 * Four independent ints that default to 0. No relation between them is enforced
                 * here, so a screen cannot assume that win_bid_num is at most bid_num.
                 */
                private int bid_num;
                private int win_bid_num;
                private int no_completed_num;
                private int completed_num;

                public int getBid_num() {
                    return bid_num;
                }

                public int getWin_bid_num() {
                    return win_bid_num;
                }

                public int getNo_completed_num() {
                    return no_completed_num;
                }

                public int getCompleted_num() {
                    return completed_num;
                }
            }

            /**
             * 证件状态: six states in the order 即将过期, 已过期, 逾期未归还, 闲置中, 已借出, 押证中.
             */
            public static class CertificateStatusBean {
                /**
                 * total is its own field; the class does not add up the per-state num values, so a
                 * screen that needs their sum computes it from lists.
                 */
                private int total;
                /**
                 * Code that maps an index to a label depends on that fixed order, e.g. index 1 is
                 * 已过期; a shorter list shifts or drops labels.
                 */
                private List<ListsBeanX> lists;

                public int getTotal() {
                    return total;
                }

                public List<ListsBeanX> getLists() {
                    return lists;
                }

                /**
                 * One certificate state: its list type and how many certificates are in it.
                 */
                public static class ListsBeanX {
                    /**
                     * type stays a string and is not parsed here; num is an int that reads 0 when
                     * missing.
                     */
                    private String type;
                    private int num;

                    public String getType() {
                        return type;
                    }

                    public int getNum() {
                        return num;
                    }
                }
            }

            /**
             * 持证情况: certificates per kind.
             */
            public static class EnterpriseCertificateBean {
                /**
                 * total is a separate field; the eleven per-kind counts below are not summed into
                 * it or checked against it.
                 */
                private int total;
                private int builder;
                private int secondary_builder;
                private int survey;
                private int superior;
                private int architect;
                private int cost;
                private int three;
                private int nine;
                private int job_title;
                private int noc;
                private int other;

                public int getTotal() {
                    return total;
                }

                public int getBuilder() {
                    return builder;
                }

                public int getSecondary_builder() {
                    return secondary_builder;
                }

                public int getSurvey() {
                    return survey;
                }

                public int getSuperior() {
                    return superior;
                }

                public int getArchitect() {
                    return architect;
                }

                public int getCost() {
                    return cost;
                }

                public int getThree() {
                    return three;
                }

                public int getNine() {
                    return nine;
                }

                public int getJob_title() {
                    return job_title;
                }

                public int getNoc() {
                    return noc;
                }

                public int getOther() {
                    return other;
                }
            }

            /**
             * 投标情况: money of the won bids and the twelve months up to now, oldest first.
             */
            public static class SuccessfulRateBean {
                /**
                 * total_money is text, so it is shown as received; arithmetic on it needs a parse
                 * that fails on blank or formatted input.
                 */
                private String total_money;
                /**
                 * A chart that uses the index as its x position relies on list order, so the
                 * entries must stay oldest first.
                 */
                private List<ListsBean> lists;

                public String getTotal_money() {
                    return total_money;
                }

                public List<ListsBean> getLists() {
                    return lists;
                }

                /**
                 * One month: its axis label (month), its full name (calendar), bids, wins and the win
                 * rate text.
                 */
                public static class ListsBean {
                    private String month;
                    private String calendar;
                    /**
                     * total and winnum are ints defaulting to 0, and rate is separate text;
                     * nothing here recomputes rate from them.
                     */
                    private int total;
                    private int winnum;
                    private String rate;

                    /**
                     * Leaves the strings null and the counts 0 until they are filled.
                     */
                    public ListsBean() {
                    }

                    /**
                     * A month with no bids yet, e.g. ("2024年3月", "0%").
                     */
                    public ListsBean(String calendar, String rate) {
                        // month stays null, so an axis label taken from getMonth() is null for
                        // such an entry; total and winnum stay 0.
                        this.calendar = calendar;
                        this.rate = rate;
                    }

                    public String getMonth() {
                        return month;
                    }

                    public String getCalendar() {
                        return calendar;
                    }

                    public int getTotal() {
                        return total;
                    }

                    public int getWinnum() {
                        return winnum;
                    }

                    public String getRate() {
                        return rate;
                    }
                }
            }

            /**
             * 资金情况.
             */
            public static class BalanceFeeBean {
                /**
                 * Income and expense are doubles, so sums can carry binary rounding (0.1 + 0.2
                 * gives 0.30000000000000004); format them before display.
                 */
                private double income;
                private double expend;

                public double getIncome() {
                    return income;
                }

                public double getExpend() {
                    return expend;
                }
            }

            /**
             * 工程情况: won projects, under construction, completed.
             */
            public static class ProjectCostBean {
                /**
                 * Three independent ints defaulting to 0; the class derives none of them from the
                 * others.
                 */
                private int total;
                private int in_the;
                private int completed;

                public int getTotal() {
                    return total;
                }

                public int getIn_the() {
                    return in_the;
                }

                public int getCompleted() {
                    return completed;
                }
            }

            /**
             * 人事动态 of today.
             */
            public static class PersonnelDynamicBean {
                /**
                 * Six independent ints defaulting to 0; total_num is not checked against the sum
                 * of the other five.
                 */
                private int total_num;
                private int sign_num;
                private int late_num;
                private int leave_num;
                private int travel_num;
                private int absent_num;

                public int getTotal_num() {
                    return total_num;
                }

                public int getSign_num() {
                    return sign_num;
                }

                public int getLate_num() {
                    return late_num;
                }

                public int getLeave_num() {
                    return leave_num;
                }

                public int getTravel_num() {
                    return travel_num;
                }

                public int getAbsent_num() {
                    return absent_num;
                }
            }

            /**
             * A bid application; win "1" won, "2" lost, else not opened yet.
             */
            public static class BidProjectBean {
                /**
                 * Every field is a string, including the win flag, so compare win with equals("1")
                 * or equals("2"), not ==; any other value, null included, falls into the
                 * not-opened case.
                 */
                private String id;
                private String pstype;
                private String project_name;
                private String win;
                /**
                 * The fee is kept as received text and is not parsed here.
                 */
                private String bid_fee_temp;

                public String getId() {
                    return id;
                }

                public String getPstype() {
                    return pstype;
                }

                public String getProject_name() {
                    return project_name;
                }

                public String getWin() {
                    return win;
                }

                public String getBid_fee_temp() {
                    return bid_fee_temp;
                }
            }

            /**
             * A to-do row of three strings: id, title and create_time. The time is not parsed, so
             * any date handling is left to the caller.
             */
            public static class TaskBean {
                private String id;
                private String title;
                private String create_time;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getCreate_time() {
                    return create_time;
                }
            }

            /**
             * Same id/title/create_time shape as TaskBean but a distinct type, so code written for
             * one cannot take the other without a shared supertype.
             */
            public static class MessageBean {
                private String id;
                private String title;
                private String create_time;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getCreate_time() {
                    return create_time;
                }
            }

            /**
             * 人员出场: distribute_id opens the detail.
             */
            public static class AppearListBean {
                /**
                 * id and distribute_id are separate strings and nothing here links them, so
                 * passing id where the detail expects distribute_id would look up the wrong key.
                 */
                private String id;
                private String distribute_id;
                private String name;
                private String project_name;
                private String addtime;

                public String getId() {
                    return id;
                }

                public String getDistribute_id() {
                    return distribute_id;
                }

                public String getName() {
                    return name;
                }

                public String getProject_name() {
                    return project_name;
                }

                public String getAddtime() {
                    return addtime;
                }
            }
        }
    }
}
