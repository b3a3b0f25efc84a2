/*
 * Models a tree in which each ChildBean holds a child list of the same type. Nothing in the type
 * limits the depth, so a walker starts from getData().getChild() and recurses until a child list
 * is null or empty.
 */
package com.oa.sihongyj.model.model.comm;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 证照类型树：data.child 为第一级。
 */
public class TypeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ChildBean> child;

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }
    }

    public static class ChildBean {
        private String id;
        private String name;
        /**
         * As a boolean, end defaults to false when never set, so isEnd() returns false for such an
         * item whatever its child list holds.
         */
        private boolean end;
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

        public boolean isEnd() {
            return end;
        }

        public void setEnd(boolean end) {
            this.end = end;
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
            // Every level shows name, so pickers at each depth display the same kind of text, and
            // a null name gives null.
            return name;
        }
    }
}
