/*
 * Models a certificate-type tree of any depth. Each ChildBean has an id, a name and its own child
 * list, so one class serves every level.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 证书类型树：data 为第一级，各级 child 为下一级。
 */
public class CardTypeBean extends BaseBean {
    /**
     * The top level of the tree; it is null until set.
     */
    private List<ChildBean> data;

    public List<ChildBean> getData() {
        return data;
    }

    public void setData(List<ChildBean> data) {
        this.data = data;
    }

    public static class ChildBean {
        private String id;
        private String name;
        /**
         * Null where the reply has no lower level, so code going down the tree must check it
         * before reading the next level.
         */
        private List<ChildBean> child;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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
            // Returns null for a node without a name.
            return name;
        }
    }
}
