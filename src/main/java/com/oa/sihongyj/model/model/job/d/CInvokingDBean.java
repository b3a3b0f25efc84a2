/*
 * Holds one record as plain getter/setter beans: CInvokingDBean wraps a single DataBean, which
 * carries text fields, an accessory list, an approver detail list and three lists of nested
 * document beans. No method computes or checks anything, and each getter returns exactly the
 * reference its setter last stored, or null if nothing was stored. LicenceBean and
 * QualificationBean declare the same twelve fields, and CertificationBean has those twelve plus
 * staff_name and sname. DataBean overrides its superclass's title and pstype accessors, so code
 * that sees it only through that supertype still reads and writes the fields declared here. The
 * only order to respect is setting a value before reading it.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

/**
 * Wrapper whose only state of its own is the data field; anything else it carries comes from
 * BaseBean.
 */
public class CInvokingDBean extends BaseBean {


    /**
     * Null until setData is called, and getData hands back the same DataBean instance, so any
     * change made through one reference is seen by every holder of this wrapper.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null without complaint, which makes later getData calls return null again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created on its own with new DataBean() and needs no enclosing
     * CInvokingDBean instance.
     */
    public static class DataBean extends BaseDBean{

        /**
         * Every scalar here is kept as a String, even values such as order, status, day and time
         * fields, so any numeric or date handling has to parse them, including null or malformed
         * text, at the point of use.
         */
        private String approve_order;
        private String approver;
        private String title;
        private String project_name;
        private String related_module;
        private String related_module_id;
        private String remarks;
        private String out_day;
        private String out_address;
        private String type;
        private String department_name;
        private String pstype_cn;
        /**
         * The three lists of this block are held by reference and stay null when never set, so
         * callers should test for null before iterating.
         */
        private List<AccessoryUrlBean> accessory_url;
        private List<ApproverDetailBean> approver_detail;
        private List<CertificationBean> certification;
        private String id;
        private String sc_id;
        private String company_id;
        private String pstype;
        private String aid;
        private String status;
        private String addtime;

        /**
         * qualification and licence use separate nested classes even though those classes declare
         * the same fields, so moving an entry from one list to the other means copying each field
         * into a new object.
         */
        private List<QualificationBean> qualification;
        private List<LicenceBean> licence;
        private String related_module_name;

        /**
         * Independent of the sname field inside CertificationBean, and setting one never changes
         * the other.
         */
        private String sname;

        /**
         * Ordering records by this String compares characters, so "10" sorts before "9". Parse it
         * to a number first if records must be ranked by it.
         */
        public String getApprove_order() {
            return approve_order;
        }

        public void setApprove_order(String approve_order) {
            this.approve_order = approve_order;
        }

        public String getRelated_module_name() {
            return related_module_name;
        }

        public void setRelated_module_name(String related_module_name) {
            this.related_module_name = related_module_name;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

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

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getApprover() {
            return approver;
        }

        public void setApprover(String approver) {
            this.approver = approver;
        }

        /**
         * Overrides the superclass accessor to return the private title declared in DataBean, so a
         * call made through a BaseDBean reference still yields the value stored here.
         */
        @Override
        public String getTitle() {
            return title;
        }

        /**
         * Writes only DataBean's own title field, and the override makes a superclass-typed call
         * land here too.
         */
        @Override
        public void setTitle(String title) {
            this.title = title;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getRelated_module() {
            return related_module;
        }

        public void setRelated_module(String related_module) {
            this.related_module = related_module;
        }

        public String getRelated_module_id() {
            return related_module_id;
        }

        public void setRelated_module_id(String related_module_id) {
            this.related_module_id = related_module_id;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getOut_day() {
            return out_day;
        }

        public void setOut_day(String out_day) {
            this.out_day = out_day;
        }

        public String getOut_address() {
            return out_address;
        }

        public void setOut_address(String out_address) {
            this.out_address = out_address;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getPstype_cn() {
            return pstype_cn;
        }

        public void setPstype_cn(String pstype_cn) {
            this.pstype_cn = pstype_cn;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * the result changes this bean's contents.
         */
        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        /**
         * Keeps the caller's list object, so later changes the caller makes to that list also show
         * up through getAccessory_url.
         */
        public void setAccessory_url(List<AccessoryUrlBean> accessory_url) {
            this.accessory_url = accessory_url;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public void setApprover_detail(List<ApproverDetailBean> approver_detail) {
            this.approver_detail = approver_detail;
        }

        public List<CertificationBean> getCertification() {
            return certification;
        }

        public void setCertification(List<CertificationBean> certification) {
            this.certification = certification;
        }


        /**
         * pstype and pstype_cn are separate fields with separate setters; storing one does not
         * derive or update the other, so they can disagree unless both are set.
         */
        @Override
        public void setPstype(String pstype) {
            this.pstype = pstype;
        }

        /**
         * Like getTitle, this override reads DataBean's own field, so callers holding the
         * supertype get the value set here.
         */
        @Override
        public String getPstype() {
            return pstype;
        }

        public List<QualificationBean> getQualification() {
            return qualification;
        }

        public void setQualification(List<QualificationBean> qualification) {
            this.qualification = qualification;
        }

        public List<LicenceBean> getLicence() {
            return licence;
        }

        public void setLicence(List<LicenceBean> licence) {
            this.licence = licence;
        }

        /**
         * Entry type for the licence list. All of its members are plain accessors with no
         * validation, and no equals or hashCode is declared, so two entries with the same field
         * values still compare unequal in collections.
         */
        public static class LicenceBean {

            private String id;
            private String x_id_type;
            private String back_day;
            private String x_id;
            private String distribute_id;
            private String distribute_sc_id;
            /**
             * back_sc_id, real_back_day and distribute_back_id are typed Object, so they accept a
             * value of any type and their getters give no type guarantee.
             */
            private Object back_sc_id;
            private Object real_back_day;
            private Object distribute_back_id;
            private String name;
            private String code;
            /**
             * end_day and back_day are plain Strings, so any before-or-after check on them has to
             * parse the text first.
             */
            private String end_day;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getX_id_type() {
                return x_id_type;
            }

            public void setX_id_type(String x_id_type) {
                this.x_id_type = x_id_type;
            }

            public String getBack_day() {
                return back_day;
            }

            public void setBack_day(String back_day) {
                this.back_day = back_day;
            }

            public String getX_id() {
                return x_id;
            }

            public void setX_id(String x_id) {
                this.x_id = x_id;
            }

            public String getDistribute_id() {
                return distribute_id;
            }

            public void setDistribute_id(String distribute_id) {
                this.distribute_id = distribute_id;
            }

            public String getDistribute_sc_id() {
                return distribute_sc_id;
            }

            public void setDistribute_sc_id(String distribute_sc_id) {
                this.distribute_sc_id = distribute_sc_id;
            }

            /**
             * Result is an Object: check it with instanceof before casting, because a wrong cast
             * throws ClassCastException at the call site.
             */
            public Object getBack_sc_id() {
                return back_sc_id;
            }

            public void setBack_sc_id(Object back_sc_id) {
                this.back_sc_id = back_sc_id;
            }

            /**
             * Same untyped contract as getBack_sc_id, with null returned when the value was never
             * set.
             */
            public Object getReal_back_day() {
                return real_back_day;
            }

            public void setReal_back_day(Object real_back_day) {
                this.real_back_day = real_back_day;
            }

            public Object getDistribute_back_id() {
                return distribute_back_id;
            }

            public void setDistribute_back_id(Object distribute_back_id) {
                this.distribute_back_id = distribute_back_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getEnd_day() {
                return end_day;
            }

            public void setEnd_day(String end_day) {
                this.end_day = end_day;
            }
        }

        /**
         * Declares the same twelve fields as LicenceBean in a different order. Declaration order
         * has no effect on the accessors, but the two classes are not interchangeable by type.
         */
        public static class QualificationBean {
            private String back_day;
            private String id;
            private String x_id_type;
            private String x_id;
            private String distribute_id;
            private String distribute_sc_id;
            /**
             * Same three Object-typed fields as in LicenceBean, carrying the same need for type
             * checks before casting.
             */
            private Object back_sc_id;
            private Object real_back_day;
            private Object distribute_back_id;
            private String name;
            private String code;
            private String end_day;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getX_id_type() {
                return x_id_type;
            }

            public void setX_id_type(String x_id_type) {
                this.x_id_type = x_id_type;
            }

            public String getBack_day() {
                return back_day;
            }

            public void setBack_day(String back_day) {
                this.back_day = back_day;
            }

            public String getX_id() {
                return x_id;
            }

            public void setX_id(String x_id) {
                this.x_id = x_id;
            }

            public String getDistribute_id() {
                return distribute_id;
            }

            public void setDistribute_id(String distribute_id) {
                this.distribute_id = distribute_id;
            }

            public String getDistribute_sc_id() {
                return distribute_sc_id;
            }

            public void setDistribute_sc_id(String distribute_sc_id) {
                this.distribute_sc_id = distribute_sc_id;
            }

            public Object getBack_sc_id() {
                return back_sc_id;
            }

            public void setBack_sc_id(Object back_sc_id) {
                this.back_sc_id = back_sc_id;
            }

            /**
             * Returns whatever object was last stored, with no conversion to a date or number.
             */
            public Object getReal_back_day() {
                return real_back_day;
            }

            public void setReal_back_day(Object real_back_day) {
                this.real_back_day = real_back_day;
            }

            public Object getDistribute_back_id() {
                return distribute_back_id;
            }

            public void setDistribute_back_id(Object distribute_back_id) {
                this.distribute_back_id = distribute_back_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getEnd_day() {
                return end_day;
            }

            public void setEnd_day(String end_day) {
                this.end_day = end_day;
            }
        }

        /**
         * Entry type for the certification list. It repeats the twelve shared fields and adds
         * staff_name and sname, which are not present in the licence or qualification entries.
         */
        public static class CertificationBean {
            private String back_day;
            private String id;
            private String x_id_type;
            private String x_id;
            private String distribute_id;
            private String distribute_sc_id;
            /**
             * Untyped like the matching fields in the other two entry classes; callers must
             * inspect the runtime type before use.
             */
            private Object back_sc_id;
            private Object real_back_day;
            private Object distribute_back_id;
            private String name;
            private String code;
            private String end_day;
            /**
             * Present only in this entry class, so code that handles all three entry kinds alike
             * cannot read it without knowing it has a CertificationBean.
             */
            private String staff_name;

            /**
             * Uses the sname field declared a few lines below. Java lets methods refer to fields
             * declared later in the class body, so the position has no effect.
             */
            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            /**
             * Belongs to each certification entry and is separate from DataBean's own sname.
             */
            private String sname;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getX_id_type() {
                return x_id_type;
            }

            public void setX_id_type(String x_id_type) {
                this.x_id_type = x_id_type;
            }

            public String getBack_day() {
                return back_day;
            }

            public void setBack_day(String back_day) {
                this.back_day = back_day;
            }

            public String getX_id() {
                return x_id;
            }

            public void setX_id(String x_id) {
                this.x_id = x_id;
            }

            public String getDistribute_id() {
                return distribute_id;
            }

            public void setDistribute_id(String distribute_id) {
                this.distribute_id = distribute_id;
            }

            public String getDistribute_sc_id() {
                return distribute_sc_id;
            }

            public void setDistribute_sc_id(String distribute_sc_id) {
                this.distribute_sc_id = distribute_sc_id;
            }

            public Object getBack_sc_id() {
                return back_sc_id;
            }

            public void setBack_sc_id(Object back_sc_id) {
                this.back_sc_id = back_sc_id;
            }

            /**
             * Returns the raw object unchanged, so a caller expecting a day value must convert it
             * itself.
             */
            public Object getReal_back_day() {
                return real_back_day;
            }

            public void setReal_back_day(Object real_back_day) {
                this.real_back_day = real_back_day;
            }

            public Object getDistribute_back_id() {
                return distribute_back_id;
            }

            public void setDistribute_back_id(Object distribute_back_id) {
                this.distribute_back_id = distribute_back_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getEnd_day() {
                return end_day;
            }

            public void setEnd_day(String end_day) {
                this.end_day = end_day;
            }

            /**
             * Returns null when no staff name was stored. Nothing here falls back to sname or
             * name.
             */
            public String getStaff_name() {
                return staff_name;
            }

            /**
             * Stores the given text unchanged, including null or an empty string, without trimming
             * or checking it.
             */
            public void setStaff_name(String staff_name) {
                this.staff_name = staff_name;
            }
        }
    }
}
