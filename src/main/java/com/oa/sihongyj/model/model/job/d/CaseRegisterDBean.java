/*
 * Holds a response whose data field carries one case record: string fields, approver and
 * attachment lists, and a nested reference to a linked record. Unlike the other detail beans in
 * this package, every field here has both a getter and a void setter, including the wrapper's
 * data. That lets the whole record be built or edited in code as well as filled field by field.
 * The linked record is a separate RelatedModuleDetailBean holding only an id and pstype, while
 * related_module_name sits on the case record itself.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;
import java.util.List;

/**
 * 案件登记详情 (user_launch/get_detail); related_module_detail names the record it was linked to.
 */
public class CaseRegisterDBean extends BaseBean {
    /**
     * Null until setData is called or the field is filled directly. After that, getData returns
     * the same object that was stored.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a CaseRegisterDBean instance. open_case_date and
     * receive_case_date are plain Strings that nothing here parses or orders, so a receive date
     * earlier than the open date is kept as given.
     */
    public static class DataBean extends BaseDBean {
        private String id;
        private String sc_id;
        private String status;
        private String sname;
        private String addtime;
        private String department_name;
        private String case_city;
        private String case_type;
        private String case_describe;
        private String open_case_date;
        private String receive_case_date;
        private String remark;
        private String related_module_name;
        private String approve_order;
        private List<ApproverDetailBean> approver_detail;
        private List<AccessoryUrlBean> accessory_url;
        /**
         * May be null when no linked record was supplied. The getter returns the field as is, so
         * callers reading its id or pstype must check for null first.
         */
        private RelatedModuleDetailBean related_module_detail;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSc_id() {
            return sc_id;
        }

        public void setSc_id(String sc_id) {
            this.sc_id = sc_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getCase_city() {
            return case_city;
        }

        public void setCase_city(String case_city) {
            this.case_city = case_city;
        }

        public String getCase_type() {
            return case_type;
        }

        public void setCase_type(String case_type) {
            this.case_type = case_type;
        }

        public String getCase_describe() {
            return case_describe;
        }

        public void setCase_describe(String case_describe) {
            this.case_describe = case_describe;
        }

        public String getOpen_case_date() {
            return open_case_date;
        }

        public void setOpen_case_date(String open_case_date) {
            this.open_case_date = open_case_date;
        }

        public String getReceive_case_date() {
            return receive_case_date;
        }

        public void setReceive_case_date(String receive_case_date) {
            this.receive_case_date = receive_case_date;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRelated_module_name() {
            return related_module_name;
        }

        public void setRelated_module_name(String related_module_name) {
            this.related_module_name = related_module_name;
        }

        public String getApprove_order() {
            return approve_order;
        }

        public void setApprove_order(String approve_order) {
            this.approve_order = approve_order;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        /**
         * Stores the given list reference directly, so later changes the caller makes to that list
         * are seen through getApprover_detail. Passing null clears the field.
         */
        public void setApprover_detail(List<ApproverDetailBean> approver_detail) {
            this.approver_detail = approver_detail;
        }

        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        /**
         * Same reference semantics as setApprover_detail: the list is stored without copying.
         */
        public void setAccessory_url(List<AccessoryUrlBean> accessory_url) {
            this.accessory_url = accessory_url;
        }

        public RelatedModuleDetailBean getRelated_module_detail() {
            return related_module_detail;
        }

        public void setRelated_module_detail(RelatedModuleDetailBean related_module_detail) {
            this.related_module_detail = related_module_detail;
        }

        /**
         * Carries only the linked record's id and pstype as Strings. Being a static nested class,
         * it holds no reference back to the enclosing DataBean, so a caller holding only this
         * object cannot reach the case fields.
         */
        public static class RelatedModuleDetailBean {
            private String id;
            private String pstype;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPstype() {
                return pstype;
            }

            public void setPstype(String pstype) {
                this.pstype = pstype;
            }
        }
    }
}
