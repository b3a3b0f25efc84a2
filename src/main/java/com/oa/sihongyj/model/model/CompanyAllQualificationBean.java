/*
 * A read-only list of the company's qualifications. The getters are the only access, so the fields
 * can be filled only through reflection, as JSON parsers do.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 本公司资质 (bid/get_company_qualification): the company's qualifications, id and name.
 */
public class CompanyAllQualificationBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * There is no toString override here, so a picker showing this bean directly would show
     * Object's default text and not the name.
     */
    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
