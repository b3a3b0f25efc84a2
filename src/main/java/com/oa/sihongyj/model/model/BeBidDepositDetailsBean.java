/*
 * Models the projects for which a bid deposit was remitted, so a form can link to one of them.
 * Each DataBean is one project: its record id, when it was added, the engineering cost, the
 * account that received the money and a total. Its detail list breaks that total into remittances,
 * each with a source, an account, a bank and an amount. Every figure is a String, so a sum over
 * detail has to parse source_money itself.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 关联：已汇投标保证金工程，detail 为各笔汇款。
 */
public class BeBidDepositDetailsBean extends BaseBean {
    /**
     * Null until set, because the field has no initializer.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The id of this record, kept apart from project_id.
         */
        private String id;
        /**
         * Kept as the text the server sent; this bean parses no date.
         */
        private String addtime;
        /**
         * A String, so the bean does no arithmetic or formatting on it.
         */
        private String engineer_cost;
        private String project_id;
        private String project_name;
        private String sname;
        /**
         * Kept as text exactly as sent. Nothing here checks that it equals the sum of the detail
         * amounts, e.g. details of "100" and "50" against a total of "150".
         */
        private String total_money;
        /**
         * Read together with the source account of each detail row, it shows from where to where
         * each sum went.
         */
        private String company_accept_account;
        /**
         * Null until set, so treat null as an empty list when reading it.
         */
        private List<DetailBean> detail;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getEngineer_cost() {
            return engineer_cost;
        }

        public void setEngineer_cost(String engineer_cost) {
            this.engineer_cost = engineer_cost;
        }

        public String getProject_id() {
            return project_id;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getCompany_accept_account() {
            return company_accept_account;
        }

        public void setCompany_accept_account(String company_accept_account) {
            this.company_accept_account = company_accept_account;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * One remittance into the project's deposit: where it came from (source, account, bank)
         * and how much.
         */
        public static class DetailBean {
            private String source;
            private String source_account;
            private String source_bank;
            /**
             * A String like total_money, so arithmetic needs a parse such as new
             * BigDecimal(source_money). That parse throws NumberFormatException on an empty or
             * non-numeric value.
             */
            private String source_money;

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getSource_account() {
                return source_account;
            }

            public void setSource_account(String source_account) {
                this.source_account = source_account;
            }

            public String getSource_bank() {
                return source_bank;
            }

            public void setSource_bank(String source_bank) {
                this.source_bank = source_bank;
            }

            public String getSource_money() {
                return source_money;
            }

            public void setSource_money(String source_money) {
                this.source_money = source_money;
            }
        }
    }
}
