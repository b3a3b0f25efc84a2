package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;
import java.util.List;

/**
 * TODO
 */
public class CardTypeBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
    }

    public static class ChildBean {
    }
}
