/*
 * Lists tax payment vouchers that can be linked to a project completion filing or a licence use.
 * Each voucher has an id, an add time, an open date, an sname, an amount and a voucher number, all
 * kept as Strings, and the bean parses none of them.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 关联：工程竣工备案及执照使用的完税凭证。
 */
public class CompletionTaxBean extends BaseBean {
    /**
     * Null until set, because the field has no initializer.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * Two separate time fields, addtime and open_date, are both kept as raw text.
         */
        private String addtime;
        private String open_date;
        private String sname;
        /**
         * The amount as text. Parse it, e.g. with new BigDecimal(tax_money), before any sum; an
         * empty string would throw NumberFormatException.
         */
        private String tax_money;
        private String tax_no;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getOpen_date() {
            return open_date;
        }

        public void setOpen_date(String open_date) {
            this.open_date = open_date;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getTax_money() {
            return tax_money;
        }

        public void setTax_money(String tax_money) {
            this.tax_money = tax_money;
        }

        public String getTax_no() {
            return tax_no;
        }

        public void setTax_no(String tax_no) {
            this.tax_no = tax_no;
        }
    }
}
