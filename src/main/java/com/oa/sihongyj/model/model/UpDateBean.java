/*
 * Wraps the update-check reply: one DataBean holds the version figures, the compulsory flag, the
 * text for the user and the package location. Every value is kept as a string behind a plain
 * getter and setter. Dropping the dots turns "1.2.3" into 123 and "1.3.0" into 130, so the second
 * counts as newer.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

/**
 * 检查更新
 */
public class UpDateBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Versions as "1.2.3"; the dots are dropped before comparing.
         */
        private String new_version;
        /**
         * Uses the same dotted form as new_version, so the same stripping applies: "1.0.5" reads
         * as 105.
         */
        private String min_support_version;
        /**
         * "1" makes the update compulsory.
         */
        private String force_update;
        /**
         * The description and the link pass through these accessors unchanged, and each one is
         * null if the reply left it out.
         */
        private String update_description;
        private String download_link;

        public String getNew_version() {
            return new_version;
        }

        public void setNew_version(String new_version) {
            this.new_version = new_version;
        }

        public String getMin_support_version() {
            return min_support_version;
        }

        public void setMin_support_version(String min_support_version) {
            this.min_support_version = min_support_version;
        }

        public String getForce_update() {
            return force_update;
        }

        public void setForce_update(String force_update) {
            this.force_update = force_update;
        }

        public String getUpdate_description() {
            return update_description;
        }

        public void setUpdate_description(String update_description) {
            this.update_description = update_description;
        }

        public String getDownload_link() {
            return download_link;
        }

        public void setDownload_link(String download_link) {
            this.download_link = download_link;
        }
    }
}
