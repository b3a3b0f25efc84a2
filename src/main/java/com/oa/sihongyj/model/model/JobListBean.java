/*
 * Read-only model of the workbench modules: data.work_list groups sub items under a sort label,
 * each item with an int key, a name and an image string. There are no setters, so values come only
 * from whatever fills the private fields directly.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 工作台模块 (work/index): the modules the user may open, grouped by category (sort); each sub
 * item's key is the psTypeKey of its list page.
 */
public class JobListBean extends BaseBean {

    /**
     * Null when the response has no data; getData().getWork_list() needs a guard at both steps.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<WorkListBean> work_list;

        public List<WorkListBean> getWork_list() {
            return work_list;
        }

        public static class WorkListBean {
            private String sort;
            private List<SubBean> sub;

            public String getSort() {
                return sort;
            }

            public List<SubBean> getSub() {
                return sub;
            }

            public static class SubBean {
                /**
                 * A primitive int, so a module with no key becomes 0 rather than null.
                 */
                private int key;
                private String name;
                /**
                 * The image reference is a plain string and is not loaded or checked here.
                 */
                private String img;

                public int getKey() {
                    return key;
                }

                public String getName() {
                    return name;
                }

                public String getImg() {
                    return img;
                }
            }
        }
    }
}
