/*
 * Holds one page of mixed-kind rows under a BaseBean subclass; each DataBean names its kind three
 * ways (pstype, the int pstype_key and pstype_cn) beside id, sc_id, name, addtime, status and an
 * approver_detail list. Only status can be changed through a method, so a row can be updated in
 * place in the list getData returns.
 */
package com.oa.sihongyj.model.model.job;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

/**
 * 我发起的 (user_launch/all_process): records of any flow kind the user launched, with their
 * approval trail.
 */
public class MeLauncherListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String sc_id;
        private String pstype;
        /**
         * An int, so a row that never had it written reads 0, which can't be told apart from a
         * real 0 key.
         */
        private int pstype_key;
        private String pstype_cn;
        private String name;
        private String addtime;
        /**
         * "0" pending, "1" approved, "2" rejected.
         */
        private String status;
        private List<ApproverDetailBean> approver_detail;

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

        public List<ApproverDetailBean> getApprover_detail() {
            return approver_detail;
        }
    }
}
