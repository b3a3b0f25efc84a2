package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

/**
 * TODO
 */
public class FileUpBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
