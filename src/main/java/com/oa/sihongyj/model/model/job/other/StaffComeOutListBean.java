/*
 * Holds the list of staff going out, nested as data, result and appear_list, with one
 * AppearListBean per row. A row carries only distribute_id, name, project_name and addtime_format;
 * the other fields of an outing are in StaffComeOutDetBean. A null at any of the three levels
 * leaves no rows to show.
 */
package com.oa.sihongyj.model.model.job.other;

import com.oa.sihongyj.base.BaseBean;
import java.util.List;

/**
 * 人员外出列表 (Workbench/appear_list): data.result.appear_list.
 */
public class StaffComeOutListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {
            /**
             * May be null rather than empty when never set, so guard before iterating or taking
             * its size.
             */
            private List<AppearListBean> appear_list;

            public List<AppearListBean> getAppear_list() {
                return appear_list;
            }

            public void setAppear_list(List<AppearListBean> appear_list) {
                this.appear_list = appear_list;
            }

            public static class AppearListBean {
                /**
                 * The only id on a row; StaffComeOutDetBean has no field of this name.
                 */
                private String distribute_id;
                private String name;
                private String project_name;
                /**
                 * addtime_format is display text, the same kind as in the detail bean.
                 */
                private String addtime_format;

                public String getDistribute_id() {
                    return distribute_id;
                }

                public void setDistribute_id(String distribute_id) {
                    this.distribute_id = distribute_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getProject_name() {
                    return project_name;
                }

                public void setProject_name(String project_name) {
                    this.project_name = project_name;
                }

                public String getAddtime_format() {
                    return addtime_format;
                }

                public void setAddtime_format(String addtime_format) {
                    this.addtime_format = addtime_format;
                }
            }
        }
    }
}
