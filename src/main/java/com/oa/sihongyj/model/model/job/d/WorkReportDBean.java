/*
 * Holds a work report's detail, with the payload under data as a DataBean carrying the report's
 * company, status, type, people, content, creation time and attachments. DataBean can be filled
 * field by field or built in one step from an edit's values, which joins the participant names
 * into the single person string the detail also uses. setData hands back the outer bean so that
 * creating and filling it can chain.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import java.util.List;

/**
 * 工作报告详情.
 */
public class WorkReportDBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Returning this, unlike the void setData in WorkTaskDBean, lets a caller write new
     * WorkReportDBean().setData(row) in one expression.
     */
    public WorkReportDBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public static class DataBean extends BaseDBean {
        private String id;
        private String staff_company_id;
        private String staff_company_name;
        private String status;
        private String type;
        private String type_id;
        private String x_day;
        private String person;
        private String person_id;
        private String content;
        private String create_time;
        private List<AccessoryUrlBean> accessory_url;

        /**
         * Needed because declaring the edit constructor below removes Java's implicit no-arg
         * constructor, so without it the bean could not be created empty.
         */
        public DataBean() {
        }

        /** The row an edit sends back to the list; person holds the participants' names joined by commas. */
        public DataBean(String create_time, String status, String type, String x_day, String staff_company_name, List<String> person) {
            this.create_time = create_time;
            this.status = status;
            this.type = type;
            this.x_day = x_day;
            this.staff_company_name = staff_company_name;
            // TextUtils.join puts a comma between each element's toString, e.g. [A, B] gives "A,B"
            // and a single name gives no comma; a null list throws NullPointerException. On this
            // path id, type_id, person_id, content and accessory_url stay null.
            this.person = android.text.TextUtils.join(",", person);
        }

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * type_id and person_id have getters but no setters, so only reflection can fill them, and
         * a row built by the edit constructor always returns null for both.
         */
        public String getType_id() {
            return type_id;
        }

        public String getPerson_id() {
            return person_id;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        public void setAccessory_url(List<AccessoryUrlBean> accessory_url) {
            this.accessory_url = accessory_url;
        }
    }
}
