/*
 * Holds a list of records, each made of 23 String fields with plain getters and setters and no
 * logic. Values such as start_date, check_time, acreage and real_cost are kept as raw text, so any
 * date or number handling, and any null or empty check, falls to callers. The list and every field
 * are null until set, and getData returns the stored list itself.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * Contributes only the data list on top of whatever BaseBean declares.
 */
public class CompletionEListBean extends BaseBean {

    /**
     * Null until setData runs; callers should tell an unset list apart from an empty one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference without copying, so edits the caller makes later are
     * visible here too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested type, so records can be built without an outer instance; none of its fields is
     * typed other than String.
     */
    public static class DataBean {
        private String id;
        private String project_name;
        private String pstype;
        private String aid;
        private String sc_id;
        private String company_id;
        private String project_address;
        private String developer;
        private String structure;
        /**
         * Area as text: parsing, units and rounding are left to callers, and empty or non-numeric
         * text is accepted here.
         */
        private String acreage;
        private String build_unit;
        private String control_unit;
        private String design_unit;
        private String survey_unit;
        /**
         * Plain String; no bounds are parsed from it here.
         */
        private String range;
        private String build_license_no;
        /**
         * Date kept as text with no format check; comparing it with check_time or set_time needs
         * parsing first.
         */
        private String start_date;
        private String check_time;
        /**
         * Cost as text, never a number type here, so summing across records requires parsing each
         * value and handling null.
         */
        private String real_cost;
        private String set_time;
        private String program;
        private String remark;
        private String accessory;

        /**
         * Accessors are grouped differently from the field list (id, pstype and project_name come
         * last), which has no effect on behaviour.
         */
        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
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

        public String getProject_address() {
            return project_address;
        }

        public void setProject_address(String project_address) {
            this.project_address = project_address;
        }

        public String getDeveloper() {
            return developer;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }

        public String getStructure() {
            return structure;
        }

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public String getAcreage() {
            return acreage;
        }

        public void setAcreage(String acreage) {
            this.acreage = acreage;
        }

        public String getBuild_unit() {
            return build_unit;
        }

        public void setBuild_unit(String build_unit) {
            this.build_unit = build_unit;
        }

        public String getControl_unit() {
            return control_unit;
        }

        public void setControl_unit(String control_unit) {
            this.control_unit = control_unit;
        }

        public String getDesign_unit() {
            return design_unit;
        }

        public void setDesign_unit(String design_unit) {
            this.design_unit = design_unit;
        }

        public String getSurvey_unit() {
            return survey_unit;
        }

        public void setSurvey_unit(String survey_unit) {
            this.survey_unit = survey_unit;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public String getBuild_license_no() {
            return build_license_no;
        }

        public void setBuild_license_no(String build_license_no) {
            this.build_license_no = build_license_no;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public String getReal_cost() {
            return real_cost;
        }

        public void setReal_cost(String real_cost) {
            this.real_cost = real_cost;
        }

        public String getSet_time() {
            return set_time;
        }

        public void setSet_time(String set_time) {
            this.set_time = set_time;
        }

        public String getProgram() {
            return program;
        }

        public void setProgram(String program) {
            this.program = program;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAccessory() {
            return accessory;
        }

        public void setAccessory(String accessory) {
            this.accessory = accessory;
        }

        /**
         * Returns the id text as stored; nothing here guarantees it is unique within data.
         */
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

        /**
         * Last accessor pair; like the rest it neither trims nor validates the text.
         */
        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }
    }
}
