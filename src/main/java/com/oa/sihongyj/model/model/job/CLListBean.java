package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

public class CLListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
