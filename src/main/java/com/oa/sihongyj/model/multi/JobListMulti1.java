/*
 * Child row shown under JobListMulti0 groups, wrapping one JobListBean SubBean; item type 1
 * selects the layout registered for type 1.
 */
package com.oa.sihongyj.model.multi;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.oa.sihongyj.model.model.JobListBean;

public class JobListMulti1 implements MultiItemEntity {

    private JobListBean.DataBean.WorkListBean.SubBean bean;

    public JobListMulti1(JobListBean.DataBean.WorkListBean.SubBean bean) {
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
