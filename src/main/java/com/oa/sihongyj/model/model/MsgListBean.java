package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 消息列表 (my_information/get_notice): one entry per notice, pointing at the record (pid, pstype,
 * pstype_key) it is about.
 */
public class MsgListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String pid;
        private String pstype;
        /**
         * 0 when the notice names no known flow; such an entry can't be opened.
         */
        private int pstype_key;
        private String name;
        private String content;
        private String addtime;

        public String getPid() {
            return pid;
        }

        public String getPstype() {
            return pstype;
        }

        public int getPstype_key() {
            return pstype_key;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
