/*
 * Wraps the reply for an approval template. data is a single object: a type string and the list of
 * preset approvers, each with id, name and photo.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 审批模板（Approve/get_approve_template）：type "1" 为逐级审批，sc_name_ids 为预设审批人。
 */
public class ApModelBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String type;
        /**
         * Null until set, because the field has no initializer, so check it before iterating.
         */
        private List<ScNameIdsBean> sc_name_ids;

        public String getType() {
            return type;
        }

        /**
         * type stays a String, so compare it with "1" as text, never with the number 1.
         */
        public void setType(String type) {
            this.type = type;
        }

        public List<ScNameIdsBean> getSc_name_ids() {
            return sc_name_ids;
        }

        public void setSc_name_ids(List<ScNameIdsBean> sc_name_ids) {
            this.sc_name_ids = sc_name_ids;
        }

        /**
         * Its name and photo match the two arguments of ApprovalPeopleBean.ApprBean(String,
         * String), which builds an already selected approver.
         */
        public static class ScNameIdsBean {
            private String id;
            private String name;
            private String photo;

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

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }
        }
    }
}
