package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

/**
 * Answer to an approval (Approve/index): data.status is the record's state afterwards, 0 while
 * other approvers still have to act, 1 approved, 2 rejected.
 */
public class ETBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
