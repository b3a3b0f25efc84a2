/*
 * Holds a tree of plain data records: the outer bean carries one DataBean, and DataBean holds
 * string fields, lists of AccessoryUrlBean and ApproverDetailBean, and a DetailBean that groups
 * three lists of certificate-like records named certification, qualification and licence. Every
 * method is a one-line getter or setter on its own field, with no copying, defaulting, parsing or
 * validation, so a field that was never set reads back as null. DataBean extends BaseDBean and
 * overrides its pstype and title accessors, so code holding a BaseDBean reference reads and writes
 * those two values through this class's own fields. The three nested record types share many field
 * names but differ in which fields exist and which are typed Object rather than String.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

/**
 * Adds a single data field on top of whatever BaseBean declares; nothing here reads or changes the
 * inherited state.
 */
public class CReturnsDBean extends BaseBean {

    /**
     * Starts as null and stays null until setData is called, so callers must null-check it before
     * reaching into DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat record with string fields plus three nested collections; its pstype and title accessors
     * override BaseDBean's, so a caller typed as BaseDBean reaches the values stored in this
     * class's own fields.
     */
    public static class DataBean  extends BaseDBean{

        /**
         * Identifiers, status and addtime are kept as the exact strings that were set; nothing
         * converts them, so comparisons are textual, and for example "10".compareTo("9") is
         * negative.
         */
        private String id;
        private String sc_id;
        private String company_id;
        /**
         * Separate from any pstype state BaseDBean may keep; the overriding accessors below read
         * and write only this field.
         */
        private String pstype;
        private String aid;
        private String status;
        private String addtime;
        private String approver;
        /**
         * Read and written through the overriding getTitle and setTitle, so a title set through a
         * BaseDBean reference lands here.
         */
        private String title;
        private String remarks;
        private String express;
        private String department_name;
        private String pstype_cn;
        /**
         * Held as a string like the other fields; nothing in this class parses it or orders
         * records by it.
         */
        private String approve_order;
        /**
         * Stored by reference: setAccessory_url keeps the caller's list object, so later changes
         * to that list show through getAccessory_url.
         */
        private List<AccessoryUrlBean> accessory_url;
        /**
         * Null until setDetail is called; getDetail then returns null rather than an empty
         * DetailBean.
         */
        private DetailBean detail;
        /**
         * Like accessory_url, the list passed to the setter is kept as the same object and
         * returned as is.
         */
        private List<ApproverDetailBean> approver_detail;

        public String getApprove_order() {
            return approve_order;
        }

        public void setApprove_order(String approve_order) {
            this.approve_order = approve_order;
        }

        /**
         * Declared between methods, but Java gives field placement no effect on behavior; it is an
         * ordinary field like those declared above.
         */
        private String sname;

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

        /**
         * Overrides the BaseDBean accessor, so calls through a base-type reference return this
         * field; a pstype field in BaseDBean, if one exists, is a separate variable that this
         * method does not read.
         */
        @Override
        public String getPstype() {
            return pstype;
        }

        /**
         * Writes only this class's field; a separate pstype variable in the base class, if
         * present, keeps its old value.
         */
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
         * Overrides the base accessor in the same way as getPstype, returning this class's title
         * field.
         */
        @Override
        public String getTitle() {
            return title;
        }

        /**
         * Stores into this class's field only, so getTitle on the same object returns this value
         * whatever reference type the caller uses.
         */
        @Override
        public void setTitle(String title) {
            this.title = title;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getExpress() {
            return express;
        }

        public void setExpress(String express) {
            this.express = express;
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
         * Returns the stored list object itself, or null if none was set; callers that modify it
         * change the contents this bean reports.
         */
        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        public void setAccessory_url(List<AccessoryUrlBean> accessory_url) {
            this.accessory_url = accessory_url;
        }

        /**
         * Returns null when no detail was set, so code listing certifications, qualifications or
         * licences must check for null first.
         */
        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }

        public void setApprover_detail(List<ApproverDetailBean> approver_detail) {
            this.approver_detail = approver_detail;
        }

        /**
         * Groups three independent lists; any of them may be null if never set, and nothing here
         * links their sizes, order or contents to one another.
         */
        public static class DetailBean {
            /**
             * Kept by reference like the outer lists; setCertification does not copy the list it
             * receives.
             */
            private List<CertificationBean> certification;

            private List<QualificationBean> qualification;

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
             * Declared after its accessors, which Java allows; getLicence and setLicence refer to
             * this field.
             */
            private List<LicenceBean> licence;

            public List<CertificationBean> getCertification() {
                return certification;
            }

            public void setCertification(List<CertificationBean> certification) {
                this.certification = certification;
            }


            /**
             * Certificate-like record whose remarks and accessory are typed Object; compared with
             * LicenceBean it adds staff_company_id, zy_code, type_id and sname, so code shared
             * across the record kinds cannot assume those fields exist.
             */
            public static class CertificationBean {

                private String id;
                /**
                 * Typed Object, so it holds whatever value the setter receives, whether a string,
                 * a number or null; callers should check the runtime type before casting.
                 */
                private Object back_sc_id;
                private String distribute_sc_id;
                private String company_id;
                private String x_id;
                private String x_id_type;
                /**
                 * Kept as text with no parsing, so a date format check has to happen where the
                 * value is used.
                 */
                private String back_day;
                private String name;
                private String code;
                /**
                 * A plain string like back_day; nothing here checks that it falls after any other
                 * date.
                 */
                private String end_day;
                /**
                 * Object here but String in LicenceBean, so the same key can carry different Java
                 * types depending on which record kind holds it.
                 */
                private Object remarks;
                /**
                 * Also Object, unlike LicenceBean's String accessory; a cast to String is valid
                 * only when the stored value is one.
                 */
                private Object accessory;
                /**
                 * Typed Object while back_day is a String, so the two back-day values cannot be
                 * compared without converting this one first.
                 */
                private Object real_back_day;
                private String staff_company_id;
                private String zy_code;
                private String distribute_id;
                private String distribute_back_id;
                private String type_id;
                private String status;
                /**
                 * Object-typed; code reading it should not assume it is a String.
                 */
                private Object row_add_time;
                private String sname;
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
                 * Returns the stored Object unchanged; a caller that needs text must test its type
                 * first.
                 */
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

                public String getDistribute_back_id() {
                    return distribute_back_id;
                }

                public void setDistribute_back_id(String distribute_back_id) {
                    this.distribute_back_id = distribute_back_id;
                }
                public String getCompany_id() {
                    return company_id;
                }

                public void setCompany_id(String company_id) {
                    this.company_id = company_id;
                }

                public String getStaff_company_id() {
                    return staff_company_id;
                }

                public void setStaff_company_id(String staff_company_id) {
                    this.staff_company_id = staff_company_id;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getZy_code() {
                    return zy_code;
                }

                public void setZy_code(String zy_code) {
                    this.zy_code = zy_code;
                }

                public String getType_id() {
                    return type_id;
                }

                public void setType_id(String type_id) {
                    this.type_id = type_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }


                public String getEnd_day() {
                    return end_day;
                }

                public void setEnd_day(String end_day) {
                    this.end_day = end_day;
                }

                /**
                 * Returns Object, so string operations need an instanceof check or an explicit
                 * conversion first.
                 */
                public Object getRemarks() {
                    return remarks;
                }

                public void setRemarks(Object remarks) {
                    this.remarks = remarks;
                }



                /**
                 * Returns whatever Object was set, or null.
                 */
                public Object getAccessory() {
                    return accessory;
                }

                public void setAccessory(Object accessory) {
                    this.accessory = accessory;
                }

                /**
                 * Returns the raw Object as stored, with no conversion to a date or time type.
                 */
                public Object getRow_add_time() {
                    return row_add_time;
                }

                public void setRow_add_time(Object row_add_time) {
                    this.row_add_time = row_add_time;
                }
            }
            /**
             * Has the same core fields as CertificationBean but no staff_company_id, zy_code,
             * type_id or sname, and its remarks and accessory are typed String rather than Object.
             */
            public static class LicenceBean {


                private String id;
                private Object back_sc_id;
                private String distribute_sc_id;
                private String company_id;
                private String x_id;
                private String x_id_type;
                private String back_day;
                private String name;
                private String code;
                private String end_day;
                /**
                 * String here, Object in the other two record kinds; setting a non-string value
                 * needs a conversion first.
                 */
                private String remarks;
                /**
                 * String-typed, unlike the Object accessory in CertificationBean and
                 * QualificationBean.
                 */
                private String accessory;
                /**
                 * Stays Object even though remarks and accessory in this class are String, so it
                 * still needs a type check before use.
                 */
                private Object real_back_day;
                private String distribute_id;
                private String distribute_back_id;

                private String status;
                private Object row_add_time;
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public Object getBack_sc_id() {
                    return back_sc_id;
                }

                public void setBack_sc_id(Object back_sc_id) {
                    this.back_sc_id = back_sc_id;
                }

                public String getDistribute_sc_id() {
                    return distribute_sc_id;
                }

                public void setDistribute_sc_id(String distribute_sc_id) {
                    this.distribute_sc_id = distribute_sc_id;
                }

                public String getCompany_id() {
                    return company_id;
                }

                public void setCompany_id(String company_id) {
                    this.company_id = company_id;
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

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getEnd_day() {
                    return end_day;
                }

                public void setEnd_day(String end_day) {
                    this.end_day = end_day;
                }

                /**
                 * Returns a String directly, so no cast is needed, unlike getRemarks in the other
                 * record kinds.
                 */
                public String getRemarks() {
                    return remarks;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public String getAccessory() {
                    return accessory;
                }

                public void setAccessory(String accessory) {
                    this.accessory = accessory;
                }

                public Object getRow_add_time() {
                    return row_add_time;
                }

                public void setRow_add_time(Object row_add_time) {
                    this.row_add_time = row_add_time;
                }

                public Object getReal_back_day() {
                    return real_back_day;
                }

                public void setReal_back_day(Object real_back_day) {
                    this.real_back_day = real_back_day;
                }

                public String getDistribute_id() {
                    return distribute_id;
                }

                public void setDistribute_id(String distribute_id) {
                    this.distribute_id = distribute_id;
                }

                public String getDistribute_back_id() {
                    return distribute_back_id;
                }

                public void setDistribute_back_id(String distribute_back_id) {
                    this.distribute_back_id = distribute_back_id;
                }
            }
            /**
             * Like CertificationBean it keeps remarks and accessory as Object and has type_id, and
             * it adds gov and start_day; it has no staff_company_id, zy_code or sname.
             */
            public static class QualificationBean{

                    private String id;
                    private Object back_sc_id;
                    private String distribute_sc_id;
                    private String company_id;
                    private String x_id;
                    private String x_id_type;
                    private String name;
                    private String back_day;
                    private String type_id;
                    private Object remarks;
                    private String code;
                    private String gov;
                    private String end_day;
                    /**
                     * Stored as text alongside end_day; nothing here checks that start_day comes
                     * before end_day.
                     */
                    private String start_day;
                    /**
                     * Object-typed, matching CertificationBean's accessory rather than
                     * LicenceBean's String.
                     */
                    private Object accessory;

                    /**
                     * Appears before the real_back_day declaration, which Java allows; it returns
                     * that Object field unchanged.
                     */
                    public Object getReal_back_day() {
                        return real_back_day;
                    }

                    public void setReal_back_day(Object real_back_day) {
                        this.real_back_day = real_back_day;
                    }

                    private String status;
                    /**
                     * Object-typed, like real_back_day in the other two record kinds.
                     */
                    private Object real_back_day;
                    private Object row_add_time;
                    private String distribute_id;
                    private String distribute_back_id;

                public String getDistribute_id() {
                    return distribute_id;
                }

                public void setDistribute_id(String distribute_id) {
                    this.distribute_id = distribute_id;
                }
                public String getDistribute_back_id() {
                    return distribute_back_id;
                }

                public void setDistribute_back_id(String distribute_back_id) {
                    this.distribute_back_id = distribute_back_id;
                }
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


                    public String getCompany_id() {
                        return company_id;
                    }

                    public void setCompany_id(String company_id) {
                        this.company_id = company_id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }


                    public String getEnd_day() {
                        return end_day;
                    }

                    public void setEnd_day(String end_day) {
                        this.end_day = end_day;
                    }

                    public String getType_id() {
                        return type_id;
                    }

                    public void setType_id(String type_id) {
                        this.type_id = type_id;
                    }
                    public String getCode() {
                        return code;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }


                    public Object getRemarks() {
                        return remarks;
                    }

                    public void setRemarks(Object remarks) {
                        this.remarks = remarks;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    /**
                     * Returns the start date string as set, with no parsing or range check against
                     * getEnd_day.
                     */
                    public String getStart_day() {
                        return start_day;
                    }

                    public void setStart_day(String start_day) {
                        this.start_day = start_day;
                    }

                    /**
                     * Returns gov, a field that exists only in this record kind.
                     */
                    public String getGov() {
                        return gov;
                    }

                    public void setGov(String gov) {
                        this.gov = gov;
                    }



                    public Object getAccessory() {
                        return accessory;
                    }

                    public void setAccessory(Object accessory) {
                        this.accessory = accessory;
                    }

                    public Object getRow_add_time() {
                        return row_add_time;
                    }

                    public void setRow_add_time(Object row_add_time) {
                        this.row_add_time = row_add_time;
                    }
                }
        }
    }
}
