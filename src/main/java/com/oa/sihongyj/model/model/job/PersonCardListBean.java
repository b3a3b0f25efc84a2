package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;

public class PersonCardListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
