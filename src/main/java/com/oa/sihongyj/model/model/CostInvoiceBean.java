/*
 * Lists cost invoices that a form can link to. Each invoice has an id, an invoice number and an
 * sname, all as Strings.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 关联：成本发票。
 */
public class CostInvoiceBean extends BaseBean {
    /**
     * Null until set, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * There is no toString override, so a picker has to choose its own text, e.g. invoice_no.
     */
    public static class DataBean {
        private String id;
        private String invoice_no;
        private String sname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInvoice_no() {
            return invoice_no;
        }

        public void setInvoice_no(String invoice_no) {
            this.invoice_no = invoice_no;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }
    }
}
