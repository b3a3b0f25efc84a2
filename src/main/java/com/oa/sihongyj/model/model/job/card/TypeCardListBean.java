package com.oa.sihongyj.model.model.job.card;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

public class TypeCardListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public static class ResultBean {
        }
    }

    public static class id {
    }

    public static class layout {
    }
}
