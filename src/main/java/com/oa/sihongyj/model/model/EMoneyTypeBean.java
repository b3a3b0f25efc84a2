/*
 * Models a two-level category tree. Each DataBean is a top category with an int key, a display
 * value and a child list of sub-categories in the same key/value shape. Both levels print as their
 * value, so one picker can list data and a second can list the chosen entry's child list.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 工程款款项：大类 key/value，各带小类 child。
 */
public class EMoneyTypeBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A primitive int, so a missing key reads as 0 rather than null.
         */
        private int key;
        private String value;
        /**
         * May be null or empty for a category with no sub-items; check it before filling the
         * second picker.
         */
        private List<ChildBean> child;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        /**
         * The text the option pickers show for this item.
         */
        @Override
        public String toString() {
            // Returns value unchanged, so a null value gives a null label.
            return value;
        }

        /**
         * Same key/value shape as its parent but a separate nested type, so a child key is read
         * next to the parent's key.
         */
        public static class ChildBean {
            private int key;
            private String value;

            public int getKey() {
                return key;
            }

            public void setKey(int key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /**
             * The text the option pickers show for this item.
             */
            @Override
            public String toString() {
                // Like the parent's toString, this returns only value; the key never appears in
                // the label.
                return value;
            }
        }
    }
}
