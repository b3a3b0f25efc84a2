/*
 * Holds a list of notice rows under a BaseBean subclass, each DataBean with id, staff_company_id,
 * title, name, sname, department_id, department_cn and create_time as strings. Every row field,
 * and the data list itself, has a public setter, so a page can be built or edited entirely in
 * code. These rows carry no status or approver_detail.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import java.util.List;

/**
 * 通知公告列表: notices sent in the company.
 */
public class NotifySendMsgListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the reference, not the contents; the caller's list becomes the bean's, so later
     * edits to it show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String staff_company_id;
        private String title;
        private String name;
        private String sname;
        /**
         * department_id and department_cn are set independently, so nothing keeps them describing
         * the same department.
         */
        private String department_id;
        private String department_cn;
        private String create_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStaff_company_id() {
            return staff_company_id;
        }

        public void setStaff_company_id(String staff_company_id) {
            this.staff_company_id = staff_company_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public String getDepartment_cn() {
            return department_cn;
        }

        public void setDepartment_cn(String department_cn) {
            this.department_cn = department_cn;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
