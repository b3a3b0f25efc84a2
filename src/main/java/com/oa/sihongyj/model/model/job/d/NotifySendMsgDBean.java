/*
 * Holds one notice: its sender, department, text, creation time and attachments. Every DataBean
 * field has a getter and all but department_id have a setter, so a notice can be built field by
 * field. Because setData returns the wrapper, the built notice can then be wrapped in one
 * expression. Nothing is checked or converted on the way in or out.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import java.util.List;

/**
 * 通知公告详情.
 */
public class NotifySendMsgDBean extends BaseBean {
    /**
     * Null until setData runs, so the result of getData must be null-checked.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Returns this, so new NotifySendMsgDBean().setData(d) can be passed on directly.
     */
    public NotifySendMsgDBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public static class DataBean extends BaseDBean {
        private String id;
        private String staff_company_id;
        private String sname;
        private String department_cn;
        /**
         * department_id has a getter but no setter. A notice built through the setters keeps it
         * null, while department_cn can be set.
         */
        private String department_id;
        private String content;
        private String create_time;
        /**
         * Null until set. The getter returns the same list, so changes made through it alter this
         * notice.
         */
        private List<AccessoryUrlBean> accessory_url;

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

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getDepartment_cn() {
            return department_cn;
        }

        public void setDepartment_cn(String department_cn) {
            this.department_cn = department_cn;
        }

        public String getDepartment_id() {
            return department_id;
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
