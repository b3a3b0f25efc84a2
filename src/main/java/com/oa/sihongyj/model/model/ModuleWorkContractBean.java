/*
 * Holds contract rows as a list of DataBean. Each row has the fields of ModuleEMContractBean's
 * DataBean plus sc_id, all as Strings. The accessors store and return values unchanged, and unset
 * fields read as null.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 关联：工程合同。
 */
public class ModuleWorkContractBean extends BaseBean {
    /**
     * Null until setData. getData returns the stored list, so changes through it change this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A separate type from ModuleEMContractBean.DataBean even though the fields overlap, so rows
     * of one cannot be used as the other.
     */
    public static class DataBean {
        private String id;
        /**
         * The one field this row has beyond ModuleEMContractBean's DataBean.
         */
        private String sc_id;
        private String addtime;
        /**
         * Text, not a number: parse it before arithmetic, and expect null if unset.
         */
        private String contract_money;
        private String developer;
        private String project_name;
        private String project_type;
        private String sname;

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

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getContract_money() {
            return contract_money;
        }

        public void setContract_money(String contract_money) {
            this.contract_money = contract_money;
        }

        public String getDeveloper() {
            return developer;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getProject_type() {
            return project_type;
        }

        public void setProject_type(String project_type) {
            this.project_type = project_type;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }
    }
}
