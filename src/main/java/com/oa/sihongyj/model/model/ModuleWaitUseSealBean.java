/*
 * A list of DataBean rows with id, name, code and saver_sc_id, all Strings, each stored and
 * returned unchanged by its accessor.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 可用印章。
 */
public class ModuleWaitUseSealBean extends BaseBean {
    /**
     * Null until setData; getData returns this same list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String code;
        /**
         * Also carried by ModuleReturnSealBean rows, which add x_id and back_day.
         */
        private String saver_sc_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getSaver_sc_id() {
            return saver_sc_id;
        }

        public void setSaver_sc_id(String saver_sc_id) {
            this.saver_sc_id = saver_sc_id;
        }
    }
}
