/*
 * Holds one record of a staff member going out, nested as data, then result, then the fields. The
 * extra result level means a reader must check both data and getData().getResult() for null before
 * reading any field. The record links a person (name, staff_company_id) to cert_name, an out
 * address, a formatted add time, a project, related_module_id, pstype and remarks, all as strings.
 */
package com.oa.sihongyj.model.model.job.other;

import com.oa.sihongyj.base.BaseBean;

/**
 * 人员外出详情 (Workbench/appear_detail): data.result.
 */
public class StaffComeOutDetBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only a wrapper around result, matching the data.result layout of the list bean.
     */
    public static class DataBean {
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {
            private String name;
            /**
             * staff_company_id has the same name as the field in the work detail beans; both are
             * strings.
             */
            private String staff_company_id;
            private String cert_name;
            private String out_address;
            /**
             * Already formatted for display, so sorting or comparing by time needs parsing back.
             */
            private String addtime_format;
            private String project_name;
            /**
             * related_module_id is a string like the other ids; nothing here resolves it to
             * another bean.
             */
            private String related_module_id;
            private String pstype;
            /**
             * remarks may be null when never set; check before showing.
             */
            private String remarks;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStaff_company_id() {
                return staff_company_id;
            }

            public void setStaff_company_id(String staff_company_id) {
                this.staff_company_id = staff_company_id;
            }

            public String getCert_name() {
                return cert_name;
            }

            public void setCert_name(String cert_name) {
                this.cert_name = cert_name;
            }

            public String getOut_address() {
                return out_address;
            }

            public void setOut_address(String out_address) {
                this.out_address = out_address;
            }

            public String getAddtime_format() {
                return addtime_format;
            }

            public void setAddtime_format(String addtime_format) {
                this.addtime_format = addtime_format;
            }

            public String getProject_name() {
                return project_name;
            }

            public void setProject_name(String project_name) {
                this.project_name = project_name;
            }

            public String getRelated_module_id() {
                return related_module_id;
            }

            public void setRelated_module_id(String related_module_id) {
                this.related_module_id = related_module_id;
            }

            public String getPstype() {
                return pstype;
            }

            public void setPstype(String pstype) {
                this.pstype = pstype;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }
        }
    }
}
