/*
 * Wraps one SelectPersonCBean record; its setter returns this, so the record can be set while the
 * wrapper is created.
 */
package com.oa.sihongyj.model.model;

public class SecondaryMultiSelectBean {

    private SelectPersonCBean.DataBean sPCBean;

    public SelectPersonCBean.DataBean getsPCBean() {
        return sPCBean;
    }

    public SecondaryMultiSelectBean setsPCBean(SelectPersonCBean.DataBean sPCBean) {
        this.sPCBean = sPCBean;
        return this;
    }
}
