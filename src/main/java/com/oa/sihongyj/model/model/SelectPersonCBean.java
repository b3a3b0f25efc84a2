/*
 * Holds a list of person records, each with string and loosely typed Object values, a nested list
 * of certificate entries, and three boolean flags (allSelect, open, select) set only by callers.
 * The outer bean only wraps the list. Each DataBean stores and returns its values unchanged, and
 * its three flag setters return the record so calls can be chained. Each CertBean carries its own
 * select flag. No method reads one field to compute another, so callers must keep a record's flags
 * and its CertBeans' flags consistent.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * Adds only the data list to what BaseBean supplies; nothing here fills the list, so it stays null
 * until setData is called.
 */
public class SelectPersonCBean extends BaseBean {
    /**
     * Holds the reference it is given, and getData hands out that same list, so adding or removing
     * entries through the getter changes this bean's contents.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so records can be created without an outer SelectPersonCBean instance
     * and hold no reference to one.
     */
    public static class DataBean {

        /**
         * Starts false for every new record, like open and select. Nothing in this class sets it
         * from the cert list or from select, so a record whose CertBeans are all selected still
         * reports false here until a caller sets it.
         */
        private boolean allSelect;

        public boolean isAllSelect() {
            return allSelect;
        }

        /**
         * Returns this so calls can be chained. For example, new
         * DataBean().setAllSelect(true).setOpen(false) yields one record with allSelect true and
         * open false. The setters further down return void and cannot be chained this way.
         */
        public DataBean setAllSelect(boolean allSelect) {
            this.allSelect = allSelect;
            return this;
        }


        /**
         * Independent of select and allSelect; changing it touches no other field.
         */
        private boolean open;

        public boolean isOpen() {
            return open;
        }

        public DataBean setOpen(boolean open) {
            this.open = open;
            return this;
        }

        private boolean select;

        public boolean isSelect() {
            return select;
        }

        /**
         * Returns the record for chaining, unlike CertBean.setSelect, which returns void.
         */
        public DataBean setSelect(boolean select) {
            this.select = select;
            return this;
        }

        /**
         * The values below are stored exactly as given. Those typed Object accept any value, so
         * code reading them must check or cast the runtime type before use, while the String-typed
         * ones can be used directly.
         */
        private String id;
        private Object staff_id;
        private Object department_id;
        private String company_id;
        private String name;
        private Object birthday;
        private Object area;
        private Object address;
        private Object phone;
        private String id_card;
        private Object edu_background;
        private String sex;
        private String status;
        private String if_out;
        private String if_shebao;
        private String if_yazheng;
        private String oa_power;
        private Object telephone;
        private Object edu_school;
        private Object edu_major;
        private Object edu_time;
        private Object job;
        private Object jiguan;
        private Object marry;
        private Object emergent_man;
        private Object emergent_telephone;
        private Object politic;
        private Object enter_day;
        private Object start_day;
        private Object mybank;
        private Object mybank_num;
        private Object photo;
        private Object end_day;
        private Object gov_id;
        private Object send_bid;
        private Object set_link;
        /**
         * Null until setCert is called, so a record with no certificates may hold null rather than
         * an empty list; callers should check before iterating.
         */
        private List<CertBean> cert;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getStaff_id() {
            return staff_id;
        }

        public void setStaff_id(Object staff_id) {
            this.staff_id = staff_id;
        }

        public Object getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(Object department_id) {
            this.department_id = department_id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getBirthday() {
            return birthday;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public Object getArea() {
            return area;
        }

        public void setArea(Object area) {
            this.area = area;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public Object getEdu_background() {
            return edu_background;
        }

        public void setEdu_background(Object edu_background) {
            this.edu_background = edu_background;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIf_out() {
            return if_out;
        }

        public void setIf_out(String if_out) {
            this.if_out = if_out;
        }

        public String getIf_shebao() {
            return if_shebao;
        }

        public void setIf_shebao(String if_shebao) {
            this.if_shebao = if_shebao;
        }

        public String getIf_yazheng() {
            return if_yazheng;
        }

        public void setIf_yazheng(String if_yazheng) {
            this.if_yazheng = if_yazheng;
        }

        public String getOa_power() {
            return oa_power;
        }

        public void setOa_power(String oa_power) {
            this.oa_power = oa_power;
        }

        public Object getTelephone() {
            return telephone;
        }

        public void setTelephone(Object telephone) {
            this.telephone = telephone;
        }

        public Object getEdu_school() {
            return edu_school;
        }

        public void setEdu_school(Object edu_school) {
            this.edu_school = edu_school;
        }

        public Object getEdu_major() {
            return edu_major;
        }

        public void setEdu_major(Object edu_major) {
            this.edu_major = edu_major;
        }

        public Object getEdu_time() {
            return edu_time;
        }

        public void setEdu_time(Object edu_time) {
            this.edu_time = edu_time;
        }

        public Object getJob() {
            return job;
        }

        public void setJob(Object job) {
            this.job = job;
        }

        public Object getJiguan() {
            return jiguan;
        }

        public void setJiguan(Object jiguan) {
            this.jiguan = jiguan;
        }

        public Object getMarry() {
            return marry;
        }

        public void setMarry(Object marry) {
            this.marry = marry;
        }

        public Object getEmergent_man() {
            return emergent_man;
        }

        public void setEmergent_man(Object emergent_man) {
            this.emergent_man = emergent_man;
        }

        public Object getEmergent_telephone() {
            return emergent_telephone;
        }

        public void setEmergent_telephone(Object emergent_telephone) {
            this.emergent_telephone = emergent_telephone;
        }

        public Object getPolitic() {
            return politic;
        }

        public void setPolitic(Object politic) {
            this.politic = politic;
        }

        public Object getEnter_day() {
            return enter_day;
        }

        public void setEnter_day(Object enter_day) {
            this.enter_day = enter_day;
        }

        public Object getStart_day() {
            return start_day;
        }

        public void setStart_day(Object start_day) {
            this.start_day = start_day;
        }

        public Object getMybank() {
            return mybank;
        }

        public void setMybank(Object mybank) {
            this.mybank = mybank;
        }

        public Object getMybank_num() {
            return mybank_num;
        }

        public void setMybank_num(Object mybank_num) {
            this.mybank_num = mybank_num;
        }

        public Object getPhoto() {
            return photo;
        }

        public void setPhoto(Object photo) {
            this.photo = photo;
        }

        public Object getEnd_day() {
            return end_day;
        }

        public void setEnd_day(Object end_day) {
            this.end_day = end_day;
        }

        public Object getGov_id() {
            return gov_id;
        }

        public void setGov_id(Object gov_id) {
            this.gov_id = gov_id;
        }

        public Object getSend_bid() {
            return send_bid;
        }

        public void setSend_bid(Object send_bid) {
            this.send_bid = send_bid;
        }

        public Object getSet_link() {
            return set_link;
        }

        public void setSet_link(Object set_link) {
            this.set_link = set_link;
        }

        /**
         * Returns the stored list, not a copy, so toggling select on its CertBeans changes this
         * record's entries in place.
         */
        public List<CertBean> getCert() {
            return cert;
        }

        public void setCert(List<CertBean> cert) {
            this.cert = cert;
        }

        /**
         * Static, so its instances need no enclosing DataBean. The staff_company_id value is held
         * as a plain string, and nothing here checks it against the owning record's id.
         */
        public static class CertBean {

            /**
             * Defaults to false for each new entry and is kept separate from the parent record's
             * select and allSelect flags.
             */
            private boolean select;

            public boolean isSelect() {
                return select;
            }

            /**
             * Returns void, so it cannot be chained the way DataBean's flag setters can.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            private String id;
            private String code;
            private String staff_company_id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getStaff_company_id() {
                return staff_company_id;
            }

            public void setStaff_company_id(String staff_company_id) {
                this.staff_company_id = staff_company_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
