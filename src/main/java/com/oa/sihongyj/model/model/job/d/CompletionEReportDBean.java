/*
 * Holds one completion report record: the outer class wraps a single DataBean whose fields are
 * strings plus a list of AccessoryUrlBean, read and written only through plain getters and
 * setters. It has the same field names as CompletionEDBean.DataBean but is a separate type, so a
 * change made to one class does not reach the other, and an instance of one cannot be assigned to
 * the other. Nothing is computed or checked, and every value stays null until it is set.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;

import java.util.List;

public class CompletionEReportDBean extends BaseBean {

    /**
     * Starts null and getData() returns it unchanged, so code that chains into the record must
     * guard against a report with no data set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Subclasses BaseDBean, which resolves in this package because it is not imported; the fields
     * here sit next to any that the base type adds.
     */
    public static class DataBean extends BaseDBean {

        private String set_time;
        private String check_time;
        /**
         * real_cost and acreage are String, so a value such as 1200.50 must be parsed before it
         * can be added or compared, and text that is not a number is stored without complaint.
         */
        private String real_cost;
        private String accessory;
        private String range;
        private String acreage;
        private String structure;
        /**
         * Stored verbatim with no format check; an empty string and null can both be stored and
         * are kept distinct.
         */
        private String build_license_no;
        private String id;
        private String company_id;
        private String creater;
        private String sc_id;
        private String aid;
        private String remark;
        private String build_unit;
        private String start_date;
        private String program;
        private String control_unit;
        private String project_name;
        private String survey_unit;
        private String project_address;
        private String developer;
        private String design_unit;
        /**
         * This attachment list is kept apart from the accessory string above, and no method here
         * keeps the two in step.
         */
        private List<AccessoryUrlBean> accessory_url;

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

        /**
         * check_time is independent of set_time and start_date, and no ordering between them is
         * enforced.
         */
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


        /**
         * remark is free text, and any length, including empty, is accepted.
         */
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


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getCreater() {
            return creater;
        }

        public void setCreater(String creater) {
            this.creater = creater;
        }


        /**
         * Returns the stored list reference itself, so a caller that sorts or removes entries
         * changes what later calls to this getter see.
         */
        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        public void setAccessory_url(List<AccessoryUrlBean> accessory_url) {
            // Stores the given list without copying, so keeping and then changing the original
            // list after this call also changes the bean.
            this.accessory_url = accessory_url;
        }


    }
}
