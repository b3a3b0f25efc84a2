/*
 * Models a work report list response whose data holds DataBean records: id, company id and name,
 * title, a status code with its text form, type, an x_day value, person and creation time. Every
 * field in both classes has a getter and a setter, so an instance can be built or edited entirely
 * in code as well as filled from outside. All values are strings.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import java.util.List;

/**
 * 工作报告列表; status_cn "完成" shows as published.
 */
public class WorkReportListBean extends BaseBean {
    /**
     * Null until set; setData swaps in the given list object without copying it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the whole list reference; the old list is no longer reachable through this bean.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Plain mutable holder; no setter validates or transforms its input.
     */
    public static class DataBean {
        private String id;
        private String staff_company_id;
        private String staff_company_name;
        private String title;
        /**
         * The code and the readable status_cn are stored separately, and nothing here keeps the
         * two in step, so a caller that changes one must change the other.
         */
        private String status;
        private String status_cn;
        private String type;
        /**
         * Kept as text; its meaning is not set in this class.
         */
        private String x_day;
        private String person;
        /**
         * Creation time as text; ordering by it needs parsing, since string order matches time
         * order only for a fixed-width format.
         */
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

        public String getStaff_company_name() {
            return staff_company_name;
        }

        public void setStaff_company_name(String staff_company_name) {
            this.staff_company_name = staff_company_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_cn() {
            return status_cn;
        }

        public void setStatus_cn(String status_cn) {
            this.status_cn = status_cn;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getX_day() {
            return x_day;
        }

        public void setX_day(String x_day) {
            this.x_day = x_day;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
