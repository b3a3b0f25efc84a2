/*
 * Holds one page of tender notices. Each DataBean has read-only server fields plus a favourite
 * flag and a list row the app can change. Only if_collect and position have setters, so a toggled
 * favourite is written back into the same bean the list shows.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 标讯列表（bid/index、bid/collect、bid/send）：一页标讯。
 */
public class BidListBean extends BaseBean {

    /**
     * Null until set, so an empty page and a missing list are not the same state.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String base_id;
        private String title;
        private String address;
        private String time;
        /**
         * 1 收藏；0 未收藏
         */
        private int if_collect;
        /**
         * Row of the list the bean was opened from; set by the app, not sent by the server.
         */
        private transient int position;

        public String getId() {
            return id;
        }

        public String getBase_id() {
            return base_id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getTime() {
            return time;
        }

        public int getIf_collect() {
            return if_collect;
        }

        /**
         * Changes the favourite mark in place, e.g. from 0 to 1, without reloading the page.
         */
        public void setIf_collect(int if_collect) {
            this.if_collect = if_collect;
        }

        public int getPosition() {
            return position;
        }

        /**
         * Returns this, so a row can be stamped while the bean is passed on, e.g.
         * bean.setPosition(3). Since position is transient, Java serialization and Gson both skip
         * it, and it is lost whenever the bean is serialized.
         */
        public DataBean setPosition(int position) {
            this.position = position;
            return this;
        }
    }
}
