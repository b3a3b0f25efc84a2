package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 事务提醒 (work/reminders): one entry per module with something waiting, its list key, slug,
 * title, icon and count.
 */
public class RemindBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * psTypeKey of the list page to open; 504 opens the certificate details list.
             */
            private int key;
            private String slug;
            private String title;
            private String img_url;
            private int num;

            public int getKey() {
                return key;
            }

            public String getSlug() {
                return slug;
            }

            public String getTitle() {
                return title;
            }

            public String getImg_url() {
                return img_url;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
