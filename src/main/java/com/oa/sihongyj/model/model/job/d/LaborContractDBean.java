/*
 * Holds one labour contract as a wrapper around a single DataBean, whose fields are plain strings
 * plus a list of attachment beans. Every DataBean field has a matching getter and setter, so a
 * record can be filled field by field and then wrapped with setData. Nothing here checks or
 * converts a value: each getter hands back exactly what was last stored, or null if nothing was.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;

import java.util.List;

/**
 * Labour contract record: the detail screen shows it, the form fills itself from it when editing,
 * and the list updates a row from it.
 */
public class LaborContractDBean extends BaseBean {

    /**
     * Stays null until setData is called, so getData can return null and callers must check it
     * before reading fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Returns this bean, so a record can be built and handed on in one expression.
     */
    public LaborContractDBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    /**
     * Extends BaseDBean, so whatever that base declares travels with each contract alongside the
     * fields below.
     */
    public static class DataBean extends BaseDBean {

        private String id;//记录id
        private String contract_code;//合同编号
        private String A_name;//甲方名称
        private String A_tel;//甲方电话
        private String A_address;//甲方地址
        private String B_name;//乙方姓名
        private String B_tel;//乙方电话
        private String B_id_card;//乙方身份证号
        private String B_address;//乙方地址
        private String job;//工作岗位
        /**
         * Wage and the three dates are kept as text, not numbers or dates. Sums, comparisons or
         * date checks have to parse them first, and an empty or malformed value is not caught
         * here.
         */
        private String wage;//工资
        private String stime;//开始日期
        private String etime;//结束日期
        private String sign_date;//签订日期
        /**
         * Null until set. The getter returns this same list object, so adding or removing
         * attachments through it changes the record itself.
         */
        private List<AccessoryUrlBean> accessory_url;//附件

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContract_code() {
            return contract_code;
        }

        public void setContract_code(String contract_code) {
            this.contract_code = contract_code;
        }

        public String getA_name() {
            return A_name;
        }

        /**
         * The parameter is lower-case but the field keeps its capital A, matching getA_name. The
         * B_ setters follow the same pattern.
         */
        public void setA_name(String a_name) {
            this.A_name = a_name;
        }

        public String getA_tel() {
            return A_tel;
        }

        public void setA_tel(String a_tel) {
            this.A_tel = a_tel;
        }

        public String getA_address() {
            return A_address;
        }

        public void setA_address(String a_address) {
            this.A_address = a_address;
        }

        public String getB_name() {
            return B_name;
        }

        public void setB_name(String b_name) {
            this.B_name = b_name;
        }

        public String getB_tel() {
            return B_tel;
        }

        public void setB_tel(String b_tel) {
            this.B_tel = b_tel;
        }

        public String getB_id_card() {
            return B_id_card;
        }

        public void setB_id_card(String b_id_card) {
            this.B_id_card = b_id_card;
        }

        public String getB_address() {
            return B_address;
        }

        public void setB_address(String b_address) {
            this.B_address = b_address;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getWage() {
            return wage;
        }

        public void setWage(String wage) {
            this.wage = wage;
        }

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }

        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        public void setAccessory_url(List<AccessoryUrlBean> accessory_url) {
            this.accessory_url = accessory_url;
        }
    }
}
