/*
 * Wraps one AListBean.DataBean.ResultBean as a list item for the multi-type adapter; because
 * getItemType always returns 1, the adapter gives it whatever layout is registered for type 1.
 */
package com.oa.sihongyj.model.multi;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.oa.sihongyj.model.model.user.AListBean;

public class ALDepartmentMulti1 implements MultiItemEntity {

    private AListBean.DataBean.ResultBean bean;

    public ALDepartmentMulti1(AListBean.DataBean.ResultBean bean) {
        this.bean = bean;
    }

    public AListBean.DataBean.ResultBean getBean() {
        return bean;
    }

    public void setBean(AListBean.DataBean.ResultBean bean) {
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
