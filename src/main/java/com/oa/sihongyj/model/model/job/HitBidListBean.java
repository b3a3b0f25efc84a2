/*
 * Holds one page of won-bid rows under a BaseBean subclass; each DataBean carries project,
 * developer, bid date and price, built area, architect and sname as strings. It has no
 * approver_detail list and no setter at all, so rows are read-only through their methods.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 中标工程项目 (user_launch/win_bid): won bids, one page of them.
 */
public class HitBidListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String pstype;
        private String project_name;
        private String developers;
        private String win_bid_date;
        /**
         * Price and area are strings, so numeric use needs parsing that copes with empty or
         * non-numeric text.
         */
        private String win_bid_price;
        private String built_area;
        private String architect;
        private String sname;

        public String getId() {
            return id;
        }

        public String getPstype() {
            return pstype;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getDevelopers() {
            return developers;
        }

        public String getWin_bid_date() {
            return win_bid_date;
        }

        public String getWin_bid_price() {
            return win_bid_price;
        }

        public String getBuilt_area() {
            return built_area;
        }

        public String getArchitect() {
            return architect;
        }

        public String getSname() {
            return sname;
        }
    }
}
