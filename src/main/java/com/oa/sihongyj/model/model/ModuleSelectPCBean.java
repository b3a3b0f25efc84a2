package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;
import java.util.List;

/**
 * TODO
 */
public class ModuleSelectPCBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
        }
    }
}
