/*
 * Holds a response whose data field carries one person record with identity, contact and code
 * fields, an attachment list, and a list of ListBean rows. Each row repeats name, code, zy_code,
 * status and remarks and adds an end_day, so the top-level record and each row carry their own
 * status values. Every member is read through getters only; no setter exists anywhere in this
 * file.
 */
package com.oa.sihongyj.model.model.job.d;

import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.model.model.AccessoryUrlBean;

import java.util.List;

public class CertificateDBean extends BaseBean {
    /**
     * Null on a new instance. With no setter, it can only be filled by direct field access.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseDBean {
        /**
         * Kept apart from status further down. The two are read through different getters, and
         * nothing here ties one to the other.
         */
        private String sc_status;
        private String sname;
        private String name;
        private String sex;
        private String id_card;
        private String phone;
        private String address;
        private String shebao;
        private String out;
        private String code;
        private String zy_code;
        private String date;
        private String status;
        private String remarks;
        /**
         * May be null or empty. getList returns the field itself, so callers must check both
         * before iterating.
         */
        private List<ListBean> list;
        private List<AccessoryUrlBean> accessory_url;

        public String getSc_status() {
            return sc_status;
        }

        public String getSname() {
            return sname;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getId_card() {
            return id_card;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getShebao() {
            return shebao;
        }

        public String getOut() {
            return out;
        }

        public String getCode() {
            return code;
        }

        public String getZy_code() {
            return zy_code;
        }

        public String getDate() {
            return date;
        }

        public String getStatus() {
            return status;
        }

        public String getRemarks() {
            return remarks;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<AccessoryUrlBean> getAccessory_url() {
            return accessory_url;
        }

        /**
         * Static nested, so each row can be created on its own. end_day, like every other value
         * here, is an unparsed String, so any date comparison needs parsing by the caller.
         */
        public static class ListBean {
            private String name;
            private String code;
            private String zy_code;
            private String end_day;
            private String status;
            private String remarks;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public String getZy_code() {
                return zy_code;
            }

            public String getEnd_day() {
                return end_day;
            }

            public String getStatus() {
                return status;
            }

            public String getRemarks() {
                return remarks;
            }
        }
    }
}
