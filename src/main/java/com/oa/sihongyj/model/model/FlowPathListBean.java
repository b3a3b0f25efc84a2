/*
 * Describes the processes that can be launched, in three levels. data holds process_list; each
 * entry groups sub forms under a sort label; each sub form carries a key, a name, a pstype and an
 * approve_id. Only curSelectPosition is local UI state: it starts false and changes only through
 * its setter, which lets a screen mark the selected group.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 可发起的流程（process_launch/index）：按分类列出，每类的 sub 为可打开的表单。
 */
public class FlowPathListBean extends BaseBean {
    /**
     * Null if the response lacks a data object; guard it before calling getProcess_list().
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
         * Null when absent, so check it before iterating.
         */
        private List<ProcessListBean> process_list;

        public List<ProcessListBean> getProcess_list() {
            return process_list;
        }

        public void setProcess_list(List<ProcessListBean> process_list) {
            this.process_list = process_list;
        }

        public static class ProcessListBean {
            /**
             * The group label is plain text and is not parsed or used as a key here.
             */
            private String sort;
            private List<SubBean> sub;
            /**
             * Defaults to false. Nothing here keeps the flag unique across groups, so when the
             * selection moves, the caller has to clear the previous group itself.
             */
            private boolean curSelectPosition;

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public List<SubBean> getSub() {
                return sub;
            }

            public void setSub(List<SubBean> sub) {
                this.sub = sub;
            }

            public boolean isCurSelectPosition() {
                return curSelectPosition;
            }

            public void setCurSelectPosition(boolean curSelectPosition) {
                this.curSelectPosition = curSelectPosition;
            }

            public static class SubBean {
                /**
                 * A primitive int, so an absent key reads as 0.
                 */
                private int key;
                private String name;
                /**
                 * pstype and approve_id are kept as strings and are not interpreted in this class.
                 */
                private String pstype;
                private String approve_id;

                public int getKey() {
                    return key;
                }

                public void setKey(int key) {
                    this.key = key;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPstype() {
                    return pstype;
                }

                public void setPstype(String pstype) {
                    this.pstype = pstype;
                }

                public String getApprove_id() {
                    return approve_id;
                }

                public void setApprove_id(String approve_id) {
                    this.approve_id = approve_id;
                }
            }
        }
    }
}
