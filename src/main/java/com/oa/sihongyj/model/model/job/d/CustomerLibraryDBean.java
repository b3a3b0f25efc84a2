/*
 * Holds a response whose data field carries one customer record: contact fields, an attachment
 * list, and a list of DetailBean rows with project values such as money and dates stored as
 * Strings. setData returns the wrapper itself, so new CustomerLibraryDBean().setData(d).getData()
 * yields d in one expression. On the record, only customer_name, liaison, quality and sname have
 * setters.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;

import java.util.List;

public class CustomerLibraryDBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Returns this instead of void so calls can be chained. Passing null clears data and still
     * returns the wrapper.
     */
    public CustomerLibraryDBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    /**
     * Static nested, so it can be created without a wrapper instance. The four setters edit this
     * object in place. tel, address, remark and the lists have no setter, so they keep whatever
     * they were filled with.
     */
    public static class DataBean extends BaseDBean {
        private String customer_name;
        private String liaison;
        private String tel;
        private String quality;
        private String address;
        private String remark;
        private List<AccessoryUrlBean> accessory_url;
        /**
         * May be null or empty. getDetail returns the field, not a copy.
         */
        private List<DetailBean> detail;
        private String sname;
        private String addtime;
        private String id;

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getLiaison() {
            return liaison;
        }

        public void setLiaison(String liaison) {
            this.liaison = liaison;
        }

        public String getTel() {
            return tel;
        }

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public String getAddress() {
            return address;
        }

        public String getRemark() {
            return remark;
        }

        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getId() {
            return id;
        }

        /**
         * Each row stands apart from the customer record. money, start_date and end_date are plain
         * Strings, so totals or date comparisons need parsing by the caller, which must handle
         * null.
         */
        public static class DetailBean {
            private String name;
            private String project_type;
            private String money;
            private String start_date;
            private String end_date;
            private String finish;
            private String owner;
            private String type;

            public String getName() {
                return name;
            }

            public String getProject_type() {
                return project_type;
            }

            public String getMoney() {
                return money;
            }

            public String getStart_date() {
                return start_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            public String getFinish() {
                return finish;
            }

            public String getOwner() {
                return owner;
            }

            public String getType() {
                return type;
            }
        }
    }
}
