package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 待办事项 (user_launch/dealing): records of any flow kind that wait for the user's approval, or
 * that he approved and that are not finished yet.
 */
public class TodoMatterListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String sc_id;
        private String pstype;
        private int pstype_key;
        private String pstype_cn;
        private String name;
        private String addtime;
        /**
         * "0" pending, "1" approved, "2" rejected; the list writes "89" after an approval that
         * leaves the record waiting for others.
         */
        private String status;

        public String getId() {
            return id;
        }

        public String getSc_id() {
            return sc_id;
        }

        public String getPstype() {
            return pstype;
        }

        public int getPstype_key() {
            return pstype_key;
        }

        public String getPstype_cn() {
            return pstype_cn;
        }

        public String getName() {
            return name;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
