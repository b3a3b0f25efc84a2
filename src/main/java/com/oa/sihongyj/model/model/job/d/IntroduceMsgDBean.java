/*
 * Holds a response whose data field carries one record for a project. The record has receive_unit,
 * authorization_staff, authorized_number, effect_date, effect_days, dispose_thing and remark
 * fields, plus approver and attachment lists. All scalars are Strings, and only status has a
 * setter.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

public class IntroduceMsgDBean extends BaseBean {
    /**
     * Null on a new instance. With no setter, it can only be filled by direct field access.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested, so it can be created alone. effect_date and effect_days are separate unparsed
     * Strings, and nothing here combines them. A caller that needs a value from both must parse
     * each and handle null or malformed text.
     */
    public static class DataBean extends BaseDBean {
        private String project_id;
        private String project_name;
        private String status;
        private String sname;
        private String addtime;
        private String department_name;
        private String receive_unit;
        private String authorization_staff;
        private String authorized_number;
        private String effect_date;
        private String effect_days;
        private String remark;
        private String dispose_thing;
        private String approve_order;
        private List<ApproverDetailBean> approver_detail;
        private List<AccessoryUrlBean> accessory_url;
        private String sc_id;
        private String id;

        public String getProject_id() {
            return project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The only setter on the record. It changes status on this object in place.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getSname() {
            return sname;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getReceive_unit() {
            return receive_unit;
        }

        public String getAuthorization_staff() {
            return authorization_staff;
        }

        public String getAuthorized_number() {
            return authorized_number;
        }

        public String getEffect_date() {
            return effect_date;
        }

        public String getEffect_days() {
            return effect_days;
        }

        public String getRemark() {
            return remark;
        }

        public String getDispose_thing() {
            return dispose_thing;
        }

        public String getApprove_order() {
            return approve_order;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        /**
         * Returns the stored list, not a copy. It may be null when nothing was filled.
         */
        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        public String getSc_id() {
            return sc_id;
        }

        public String getId() {
            return id;
        }
    }
}
