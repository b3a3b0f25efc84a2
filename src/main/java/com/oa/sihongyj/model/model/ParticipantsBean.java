/*
 * Groups people by department: each DataBean pairs a DepartmentBean with its list of PersonBean.
 * The select and open flags live on DataBean, and a separate select flag lives on PersonBean. All
 * are booleans that start false and change in place through their setters. Nothing in these
 * classes keeps a department's select flag in step with its people's flags, so any such syncing
 * happens in the code that calls the setters.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 参与人：按部门分组的人员。select 与 open 只在本机使用。
 */
public class ParticipantsBean extends BaseBean {
    /**
     * Null until setData; getData returns the stored list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private DepartmentBean department;
        /**
         * Null until setPerson. The returned list is the stored one, so adding or removing through
         * it changes this group.
         */
        private List<PersonBean> person;
        /**
         * False by default. Set only through setSelect, with no link to the PersonBean flags.
         */
        private boolean select;
        /**
         * False by default and independent of select.
         */
        private boolean open;

        public DepartmentBean getDepartment() {
            return department;
        }

        public void setDepartment(DepartmentBean department) {
            this.department = department;
        }

        public List<PersonBean> getPerson() {
            return person;
        }

        public void setPerson(List<PersonBean> person) {
            this.person = person;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        /**
         * Static nested, so it can be built without a DataBean instance.
         */
        public static class DepartmentBean {
            private String id;
            private String name;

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
        }

        public static class PersonBean {
            private String id;
            private String name;
            private String photo;
            /**
             * Per-person flag, false by default. Changing it leaves the group's select flag
             * untouched.
             */
            private boolean select;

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

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
