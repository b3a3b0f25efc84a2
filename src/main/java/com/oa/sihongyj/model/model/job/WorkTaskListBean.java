/*
 * Models a work task list response whose data holds DataBean records: id, company id and name,
 * title, a status code, two person fields, an end time and a creation time. Both classes expose a
 * setter for every field, so records can be edited in place or built in code. Times and status are
 * plain strings with no checks.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import java.util.List;

/**
 * 工作任务列表: status "1" in progress, "2" done, "3" cancelled.
 */
public class WorkTaskListBean extends BaseBean {
    /**
     * Null until assigned; getData and setData pass the list reference itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the list reference outright; no copying or merging happens.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String staff_company_id;
        private String staff_company_name;
        private String title;
        /**
         * Nothing here restricts this to the codes listed above; any string is accepted by
         * setStatus.
         */
        private String status;
        /**
         * Kept apart from person; both are free text with no link enforced between them.
         */
        private String m_person;
        private String person;
        /**
         * A String, so a comparison with create_time or with the clock needs parsing first.
         */
        private String end_time;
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

        public String getM_person() {
            return m_person;
        }

        public void setM_person(String m_person) {
            this.m_person = m_person;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
