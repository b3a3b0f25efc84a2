/*
 * Carries the result of an attachment upload: BaseBean's envelope plus one DataBean with the
 * stored file's id, name, size and two URL strings, all kept as text.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

/**
 * 附件上传结果（oss_sts_secret/upload）。
 */
public class FileUpBean extends BaseBean {
    /**
     * Null when the result has no data object, so guard it before calling getData().getFile_url().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as a String, so the id is passed on unchanged with no numeric conversion.
         */
        private String file_id;
        private String file_name;
        /**
         * The size stays a string, so any arithmetic needs a parse first, and a blank value would
         * fail at that step.
         */
        private String file_size;
        private String file_url;
        /**
         * prefix_url and file_url are separate fields and nothing here joins them; a caller that
         * needs a full address combines them itself.
         */
        private String prefix_url;

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_size() {
            return file_size;
        }

        public void setFile_size(String file_size) {
            this.file_size = file_size;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getPrefix_url() {
            return prefix_url;
        }

        public void setPrefix_url(String prefix_url) {
            this.prefix_url = prefix_url;
        }
    }
}
