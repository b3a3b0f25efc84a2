/*
 * Holds one staff member's certification record under data: personal details and cert_info, a list
 * with one CertInfoBean per certificate. Every value, if_shebao and if_out included, is a String,
 * so their meaning rests on the text sent and an unset one is null. DataBean here extends nothing,
 * unlike the work detail beans that extend BaseDBean, and has no id field.
 */
package com.oa.sihongyj.model.model.job.other;

import com.oa.sihongyj.base.BaseBean;
import java.util.List;

/**
 * 员工证书 (staff/certification): the person and his certificates.
 */
public class StaffCardDetBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String sex;
        /**
         * id_card, telephone and address are personal data stored as received, with no format
         * check or masking here.
         */
        private String id_card;
        private String telephone;
        private String address;
        private String if_shebao;
        private String if_out;
        /**
         * status_cn sits on the person and is separate from the status each CertInfoBean carries.
         */
        private String status_cn;
        /**
         * Null when never set, so a person with no certificates may need handling as null as well
         * as empty.
         */
        private List<CertInfoBean> cert_info;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIf_shebao() {
            return if_shebao;
        }

        public void setIf_shebao(String if_shebao) {
            this.if_shebao = if_shebao;
        }

        public String getIf_out() {
            return if_out;
        }

        public void setIf_out(String if_out) {
            this.if_out = if_out;
        }

        public String getStatus_cn() {
            return status_cn;
        }

        public void setStatus_cn(String status_cn) {
            this.status_cn = status_cn;
        }

        public List<CertInfoBean> getCert_info() {
            return cert_info;
        }

        public void setCert_info(List<CertInfoBean> cert_info) {
            this.cert_info = cert_info;
        }

        /**
         * One certificate; its name field belongs to the certificate and is separate from
         * DataBean.name, so code reading both must not mix them up.
         */
        public static class CertInfoBean {
            private String name;
            private String code;
            private String zy_code;
            /**
             * end_day is text; any expiry comparison must parse it first, and text order matches
             * date order only for a fixed-width format.
             */
            private String end_day;
            private String status;
            /**
             * remarks is free text with no length limit here.
             */
            private String remarks;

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

            public String getZy_code() {
                return zy_code;
            }

            public void setZy_code(String zy_code) {
                this.zy_code = zy_code;
            }

            public String getEnd_day() {
                return end_day;
            }

            public void setEnd_day(String end_day) {
                this.end_day = end_day;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }
        }
    }
}
