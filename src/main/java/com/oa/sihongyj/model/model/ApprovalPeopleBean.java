/*
 * Carries the server's approver list and the selection state the app adds to each approver. An
 * ApprBean built with the no-arg constructor starts unselected at position 0. One built from a
 * name and photo starts selected, as a template preset. compareTo orders approvers by position, so
 * sorting the list puts them in the order they were picked. ApprBean is Serializable, and every
 * field is a String, boolean or int, so one approver can be written out whole with Java
 * serialization.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 可选审批人（staff/approver_list）：data.appr 为人员列表。
 */
public class ApprovalPeopleBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set, so check it before iterating.
         */
        private List<ApprBean> appr;

        public List<ApprBean> getAppr() {
            return appr;
        }

        public void setAppr(List<ApprBean> appr) {
            this.appr = appr;
        }

        /**
         * 一名审批人。select 与 position 只在本机使用：position 记录单选时的先后，列表按它排序。
         */
        public static class ApprBean implements Serializable, Comparable<ApprBean> {
            private String id;
            private String name;
            private String photo;
            private String department_name;
            /**
             * Java defaults it to false; only the (name, photo) constructor sets it to true.
             */
            private boolean select;
            /**
             * The sort key for compareTo; it starts at 0. Beans whose position was never set tie
             * with each other and keep their relative order under a stable sort such as
             * Collections.sort. For example, positions 2, 0, 1 sort to 0, 1, 2.
             */
            private int position;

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

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            /**
             * Leaves every field at its Java default: null strings, select false and position 0.
             */
            public ApprBean() {
            }

            /**
             * A preset approver (from an approval template): shown as already chosen.
             */
            public ApprBean(String name, String photo) {
                this.name = name;
                this.photo = photo;
                // Marks the preset as chosen. id and department_name stay null and position stays
                // 0, so presets tie with each other when sorted.
                this.select = true;
            }

            /**
             * The text the option pickers show for this item.
             */
            @Override
            public String toString() {
                // Returns null for a bean built without a name.
                return name;
            }

            /**
             * Earlier picks first, by position.
             */
            @Override
            public int compareTo(ApprBean o) {
                // Integer.compare does not overflow as position - o.position would for far-apart
                // values. For example, Integer.MIN_VALUE against 1 still sorts first.
                return Integer.compare(position, o.position);
            }
        }
    }
}
