/*
 * Holds one record as plain data: CI2DBean wraps a single DataBean, and DataBean carries the
 * record's scalar values, one nested RelatedModuleDetailBean and three item lists of
 * CertificationBean, QualificationBean and LicenceBean entries. No method declared here computes,
 * validates or converts anything. Each getter returns exactly what the matching setter or
 * constructor last stored, or the Java default if nothing was stored: null for references, and
 * false for approve_need, the only primitive. No call order is required, but reading before
 * filling yields those defaults, so callers walking down from getData() need a null check at each
 * level.
 */
package com.oa.sihongyj.model.model.job.card;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;
import com.oa.sihongyj.model.model.job.d.BaseDBean;

import java.util.List;

/**
 * Top-level wrapper that adds a single data field to whatever BaseBean supplies. A caller reaches
 * the record through getData(), which returns null until setData has stored a DataBean.
 */
public class CI2DBean extends BaseBean {

    /**
     * The only state this class adds. setData replaces it as a whole, so a DataBean obtained
     * earlier stays a separate object and is not changed by the replacement.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, including null, which puts the wrapper back in its unset
     * state.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Record body. It extends BaseDBean and overrides three accessor pairs from it (pstype, title,
     * approve_id), so code holding a BaseDBean reference reads and writes this class's private
     * fields through those methods. Every other member is plain storage with no checks: empty
     * strings, nulls and duplicate list entries are kept exactly as given.
     */
    public static class DataBean  extends BaseDBean{

        /**
         * Most values are kept as String, even ones such as id, status, out_day and back_day.
         * Nothing here parses them, so code that compares them as numbers or dates must parse them
         * itself and handle null or badly formed text there.
         */
        private String sname;
        private String photo;
        private String id;
        private String sc_id;
        private String company_id;
        private String pstype;
        private String aid;
        private String status;
        private String approve_order;
        private String addtime;
        private String approver;
        private String title;
        private String project_name;
        private String related_module;
        private String related_module_id;
        private String pstype_cn;
        private String accessory_url;
        private String remarks;
        private String type;
        private String type_id;
        private String out_day;
        private String need_cert;
        private String out_address;
        private String need_qual;
        private String back_day;
        /**
         * Unlike need_cert and need_qual, this one is typed Object, so it can hold a String, a
         * number, a boolean or any other value. Readers must check its runtime type before
         * casting, since a cast to the wrong type throws ClassCastException.
         */
        private Object need_lice;
        private String department_name;
        private String approve_id;
        /**
         * A single nested record rather than a list. It is null when none has been set, so check
         * it before calling its getters.
         */
        private RelatedModuleDetailBean related_module_detail;
        private String related_module_id_cn;
        private String related_module_name;
        /**
         * Primitive boolean, so it reads false, not null, when never set; a missing value and an
         * explicit false cannot be told apart.
         */
        private boolean approve_need;
        /**
         * These four lists start as null rather than empty, and nothing here substitutes an empty
         * list, so iteration needs a null check. Each list keeps whatever order and duplicates it
         * was given.
         */
        private List<ApproverDetailBean> approver_detail;
        private List<CertificationBean> certification;
        private List<QualificationBean> qualification;
        private List<LicenceBean> licence;

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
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

        /**
         * Overrides BaseDBean's accessor. Because the field is private to this class, values live
         * in DataBean's own pstype field, and that is what BaseDBean-typed callers see for this
         * subclass.
         */
        @Override
        public String getPstype() {
            return pstype;
        }

        @Override
        public void setPstype(String pstype) {
            this.pstype = pstype;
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

        public String getApprove_order() {
            return approve_order;
        }

        public void setApprove_order(String approve_order) {
            this.approve_order = approve_order;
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
         * Same override pattern as pstype: getTitle and setTitle work on DataBean's own title
         * field, and that field is what callers reach through BaseDBean.
         */
        @Override
        public String getTitle() {
            return title;
        }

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

        /**
         * Stores the text unchanged. Nothing checks it against back_day, so any pair of values is
         * kept as given.
         */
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

        public String getNeed_cert() {
            return need_cert;
        }

        public void setNeed_cert(String need_cert) {
            this.need_cert = need_cert;
        }

        public String getNeed_qual() {
            return need_qual;
        }

        public void setNeed_qual(String need_qual) {
            this.need_qual = need_qual;
        }

        public String getBack_day() {
            return back_day;
        }

        public void setBack_day(String back_day) {
            this.back_day = back_day;
        }

        public Object getNeed_lice() {
            return need_lice;
        }

        /**
         * Accepts any object, including null, with no type check, so a wrong type only shows up
         * later when a reader casts it.
         */
        public void setNeed_lice(Object need_lice) {
            this.need_lice = need_lice;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        /**
         * Third overridden pair from BaseDBean. It behaves like pstype and title, reading and
         * writing only the private approve_id declared in this class.
         */
        @Override
        public String getApprove_id() {
            return approve_id;
        }

        @Override
        public void setApprove_id(String approve_id) {
            this.approve_id = approve_id;
        }

        public String getPstype_cn() {
            return pstype_cn;
        }

        public void setPstype_cn(String pstype_cn) {
            this.pstype_cn = pstype_cn;
        }

        public String getAccessory_url() {
            return accessory_url;
        }

        public void setAccessory_url(String accessory_url) {
            this.accessory_url = accessory_url;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public RelatedModuleDetailBean getRelated_module_detail() {
            return related_module_detail;
        }

        /**
         * Keeps the caller's reference without copying, so later changes made through that
         * reference show up in this record too.
         */
        public void setRelated_module_detail(RelatedModuleDetailBean related_module_detail) {
            this.related_module_detail = related_module_detail;
        }

        public String getRelated_module_id_cn() {
            return related_module_id_cn;
        }

        public void setRelated_module_id_cn(String related_module_id_cn) {
            this.related_module_id_cn = related_module_id_cn;
        }

        public String getRelated_module_name() {
            return related_module_name;
        }

        public void setRelated_module_name(String related_module_name) {
            this.related_module_name = related_module_name;
        }

        /**
         * Uses the is prefix because the field is a primitive boolean, while the setter keeps set.
         * Together the pair follows JavaBeans naming for an approve_need property.
         */
        public boolean isApprove_need() {
            return approve_need;
        }

        public void setApprove_need(boolean approve_need) {
            this.approve_need = approve_need;
        }

        /**
         * Returns the stored list itself, so adding or removing items through the result changes
         * this record's list. The result may be null.
         */
        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        /**
         * Keeps the caller's list reference without copying. Passing null returns the field to its
         * unset state.
         */
        public void setApprover_detail(List<ApproverDetailBean> approver_detail) {
            this.approver_detail = approver_detail;
        }

        public List<CertificationBean> getCertification() {
            return certification;
        }

        /**
         * The element type is the CertificationBean nested here. A certification list therefore
         * cannot hold QualificationBean or LicenceBean items, even though the three classes share
         * most field names; the compiler rejects such a mix.
         */
        public void setCertification(List<CertificationBean> certification) {
            this.certification = certification;
        }

        /**
         * Live reference, like the other list getters; callers that want to change the list
         * without affecting this record must copy it first.
         */
        public List<QualificationBean> getQualification() {
            return qualification;
        }

        public void setQualification(List<QualificationBean> qualification) {
            this.qualification = qualification;
        }

        public List<LicenceBean> getLicence() {
            return licence;
        }

        /**
         * Same reference-keeping behaviour as the other list setters. A LicenceBean list set here
         * is shared with whoever passed it in.
         */
        public void setLicence(List<LicenceBean> licence) {
            this.licence = licence;
        }

        /**
         * Nested record for related_module_detail. Its first eleven fields repeat names from
         * DataBean (sname through approver), and project_name and title repeat too, but the values
         * are stored separately. Setting DataBean's id does not touch this bean's id, so code that
         * wants them to match must copy each one.
         */
        public static class RelatedModuleDetailBean {

            private String sname;
            private String photo;
            private String id;
            private String sc_id;
            private String company_id;
            private String pstype;
            private String aid;
            private String status;
            private String approve_order;
            private String addtime;
            private String approver;
            private String project_type;
            private String contract_code;
            private String architect;
            private String developer;
            private String customer_id;
            private String customer_name;
            private String project_name;
            private String bid_id;
            /**
             * Kept as text, so arithmetic needs parsing first. For example, new
             * BigDecimal(getContract_money()) turns a stored "1200.50" into a number, but throws
             * NumberFormatException on empty or malformed text and NullPointerException when the
             * field is unset.
             */
            private String contract_money;
            /**
             * The three date-like fields are Strings too. Any ordering check between sign, start
             * and end values has to parse them at the call site.
             */
            private String sign_date;
            private String start_working_date;
            private String end_working_date;
            private String completed;
            private String clause;
            private String remark;
            private String title;
            private String accessory;
            private String logout;
            private String origin_id;
            /**
             * Typed Object here, while DataBean's department_name is String, so one cannot be
             * assigned to the other without a cast or conversion. Converting with String.valueOf
             * turns an unset null into the text "null".
             */
            private Object department_name;

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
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

            /**
             * A plain method, not an override, because this class extends only Object. A
             * RelatedModuleDetailBean cannot be passed where a BaseDBean is expected.
             */
            public String getPstype() {
                return pstype;
            }

            public void setPstype(String pstype) {
                this.pstype = pstype;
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

            public String getApprove_order() {
                return approve_order;
            }

            public void setApprove_order(String approve_order) {
                this.approve_order = approve_order;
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

            public String getProject_type() {
                return project_type;
            }

            public void setProject_type(String project_type) {
                this.project_type = project_type;
            }

            public String getContract_code() {
                return contract_code;
            }

            public void setContract_code(String contract_code) {
                this.contract_code = contract_code;
            }

            public String getArchitect() {
                return architect;
            }

            public void setArchitect(String architect) {
                this.architect = architect;
            }

            public String getDeveloper() {
                return developer;
            }

            public void setDeveloper(String developer) {
                this.developer = developer;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getProject_name() {
                return project_name;
            }

            public void setProject_name(String project_name) {
                this.project_name = project_name;
            }

            public String getBid_id() {
                return bid_id;
            }

            public void setBid_id(String bid_id) {
                this.bid_id = bid_id;
            }

            public String getContract_money() {
                return contract_money;
            }

            public void setContract_money(String contract_money) {
                this.contract_money = contract_money;
            }

            public String getSign_date() {
                return sign_date;
            }

            public void setSign_date(String sign_date) {
                this.sign_date = sign_date;
            }

            public String getStart_working_date() {
                return start_working_date;
            }

            public void setStart_working_date(String start_working_date) {
                this.start_working_date = start_working_date;
            }

            public String getEnd_working_date() {
                return end_working_date;
            }

            public void setEnd_working_date(String end_working_date) {
                this.end_working_date = end_working_date;
            }

            public String getCompleted() {
                return completed;
            }

            public void setCompleted(String completed) {
                this.completed = completed;
            }

            public String getClause() {
                return clause;
            }

            public void setClause(String clause) {
                this.clause = clause;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAccessory() {
                return accessory;
            }

            public void setAccessory(String accessory) {
                this.accessory = accessory;
            }

            public String getLogout() {
                return logout;
            }

            public void setLogout(String logout) {
                this.logout = logout;
            }

            public String getOrigin_id() {
                return origin_id;
            }

            public void setOrigin_id(String origin_id) {
                this.origin_id = origin_id;
            }

            public Object getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(Object department_name) {
                this.department_name = department_name;
            }
        }

        /**
         * One certification entry. It has the same fields as QualificationBean and LicenceBean
         * plus sname, but the three classes share no common type, so code that handles all of them
         * needs a separate path for each.
         */
        public static class CertificationBean  {

            /**
             * Parameters run id, name, sname, end_day, code, while the body sets code before
             * end_day; that assignment order has no effect, but callers must pass end_day fourth
             * and code fifth. Swapping them still compiles because both are String: new
             * CertificationBean("1", "n", "s", "c", "e") stores "c" as end_day and "e" as code.
             * Every field not listed stays null.
             */
            public CertificationBean(String id, String name, String sname, String end_day, String code) {
                this.id = id;
                this.name = name;
                this.code = code;
                this.end_day = end_day;
                this.sname = sname;
            }

            /**
             * Declared explicitly because defining the five-argument constructor removes Java's
             * implicit no-argument one. Without it, new CertificationBean() and anything that
             * builds instances through a no-argument constructor would fail.
             */
            public CertificationBean() {
            }

            /**
             * Fields come after the constructors, which has no effect because none has an
             * initializer. Every field not set by a constructor or setter stays null.
             */
            private String id;
            private String name;
            private String x_id;
            private String x_id_type;
            private String back_day;
            private String sname;
            private String code;
            private String end_day;
            private String distribute_id;
            /**
             * distribute_back_id, back_sc_id and real_back_day are Object while their neighbours
             * are String. Readers must check the runtime type before casting, and must allow for
             * null.
             */
            private Object distribute_back_id;
            private String distribute_sc_id;
            private Object back_sc_id;
            private Object real_back_day;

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

            public String getX_id() {
                return x_id;
            }

            public void setX_id(String x_id) {
                this.x_id = x_id;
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

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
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

            public String getDistribute_id() {
                return distribute_id;
            }

            public void setDistribute_id(String distribute_id) {
                this.distribute_id = distribute_id;
            }

            public Object getDistribute_back_id() {
                return distribute_back_id;
            }

            /**
             * Accepts any object or null without checks; the stored value comes back from
             * getDistribute_back_id with the same runtime type.
             */
            public void setDistribute_back_id(Object distribute_back_id) {
                this.distribute_back_id = distribute_back_id;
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

            public Object getReal_back_day() {
                return real_back_day;
            }

            public void setReal_back_day(Object real_back_day) {
                this.real_back_day = real_back_day;
            }
        }

        /**
         * Same field set as CertificationBean without sname, including the same three Object-typed
         * fields. The classes are unrelated types, so a QualificationBean cannot be stored in a
         * certification list or cast to CertificationBean.
         */
        public static class QualificationBean  {
            /**
             * Four-argument constructor in the order id, name, end_day, code. As with
             * CertificationBean, end_day and code are both String, so swapped arguments compile
             * and store each value in the other's field.
             */
            public QualificationBean(String id, String name, String end_day, String code) {
                this.id = id;
                this.name = name;
                this.code = code;
                this.end_day = end_day;
            }

            /**
             * Explicit no-argument constructor, needed for the same reason as in
             * CertificationBean: the four-argument constructor removes the implicit one.
             */
            public QualificationBean() {
            }

            /**
             * All String fields start null. x_id, x_id_type, back_day and the distribute fields
             * are reachable only through setters, since the constructor fills just four fields.
             */
            private String id;
            private String name;
            private String x_id;
            private String x_id_type;
            private String back_day;
            private String code;
            private String end_day;
            private String distribute_id;
            private Object distribute_back_id;
            private String distribute_sc_id;
            private Object back_sc_id;
            private Object real_back_day;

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

            public String getX_id() {
                return x_id;
            }

            public void setX_id(String x_id) {
                this.x_id = x_id;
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

            public String getDistribute_id() {
                return distribute_id;
            }

            public void setDistribute_id(String distribute_id) {
                this.distribute_id = distribute_id;
            }

            public Object getDistribute_back_id() {
                return distribute_back_id;
            }

            public void setDistribute_back_id(Object distribute_back_id) {
                this.distribute_back_id = distribute_back_id;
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

            public Object getReal_back_day() {
                return real_back_day;
            }

            /**
             * Stores any object or null as is, like the other two Object-typed setters in this
             * class.
             */
            public void setReal_back_day(Object real_back_day) {
                this.real_back_day = real_back_day;
            }
        }

        /**
         * Field-for-field the same as QualificationBean, and the type of the entries in DataBean's
         * licence list. A change to one item class's fields has to be repeated in the other two if
         * they are meant to stay alike, since no shared type enforces it.
         */
        public static class LicenceBean {

            /**
             * Same four-argument order as QualificationBean: id, name, end_day, code. Other fields
             * stay null until their setters run.
             */
            public LicenceBean(String id, String name, String end_day, String code) {
                this.id = id;
                this.name = name;
                this.code = code;
                this.end_day = end_day;
            }

            /**
             * Kept for the same reason as the other item classes: without it, only the
             * four-argument constructor would exist.
             */
            public LicenceBean() {
            }

            /**
             * Same declarations and defaults as QualificationBean: String fields are null until
             * set, and the three Object fields accept values of any type.
             */
            private String id;
            private String name;
            private String x_id;
            private String x_id_type;
            private String back_day;
            private String code;
            private String end_day;
            private String distribute_id;
            private Object distribute_back_id;
            private String distribute_sc_id;
            private Object back_sc_id;
            private Object real_back_day;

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

            public String getX_id() {
                return x_id;
            }

            public void setX_id(String x_id) {
                this.x_id = x_id;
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

            public String getDistribute_id() {
                return distribute_id;
            }

            public void setDistribute_id(String distribute_id) {
                this.distribute_id = distribute_id;
            }

            public Object getDistribute_back_id() {
                return distribute_back_id;
            }

            public void setDistribute_back_id(Object distribute_back_id) {
                this.distribute_back_id = distribute_back_id;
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

            public Object getReal_back_day() {
                return real_back_day;
            }

            /**
             * Last setter of the record tree. Like every setter here, it only stores the value and
             * triggers nothing else.
             */
            public void setReal_back_day(Object real_back_day) {
                this.real_back_day = real_back_day;
            }
        }
    }
}
