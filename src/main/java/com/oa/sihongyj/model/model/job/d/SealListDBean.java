/*
 * Holds one seal entry with its status, name, code, beian_time, saver_sc_id, remark and
 * attachments, all read through getters with no setter anywhere.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;

import java.util.List;

public class SealListDBean extends BaseBean {
    /**
     * getData returns null unless data was filled without a setter, since none exists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseDBean {
        private String status;
        private String name;
        private String code;
        private String beian_time;
        private String saver_sc_id;
        private String remark;
        /**
         * Null when no attachments were filled. The getter returns this list itself.
         */
        private List<AccessoryUrlBean> accessory_url;

        public String getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getBeian_time() {
            return beian_time;
        }

        public String getSaver_sc_id() {
            return saver_sc_id;
        }

        public String getRemark() {
            return remark;
        }

        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }
    }
}
