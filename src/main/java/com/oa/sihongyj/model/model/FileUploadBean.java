/*
 * Wraps the result of a file upload as one DataBean with three text fields: a file name, a URL and
 * a URL prefix. Only field access is provided, so how the prefix and URL combine is left to
 * callers. The data field stays null until it is set.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

/**
 * 文件上传bean
 */
public class FileUploadBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All three fields start null, so code building a link from prefix_url and file_url should
     * check both first.
     */
    public static class DataBean {

        private String file_name;
        private String file_url;
        private String prefix_url;

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getPrefix_url() {
            return prefix_url;
        }

        public void setPrefix_url(String prefix_url) {
            this.prefix_url = prefix_url;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }
    }
}
