/*
 * Carries one DataBean of figures: ten int counts, each beside a List of strings sharing its name
 * prefix, such as later_num and later_arr. The outer bean holds a single DataBean rather than a
 * list, and it implements Serializable in addition to extending BaseBean. Counts and lists are
 * stored independently, and no method derives a count from its list's size, so whoever calls the
 * setters must keep each pair in step.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class StatisticsBean extends BaseBean implements Serializable {

    /**
     * Null until setData is called, so callers of getData should check it before reading counts.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean can be created and filled without an outer
     * StatisticsBean.
     */
    public static class DataBean {

        /**
         * Each int count starts at 0, so a bean whose setters were never called reports zero for
         * every count. A 0 alone therefore cannot distinguish an unset count from an actual zero.
         */
        private int work_num;
        private int allwork_num;
        private int later_num;
        private int early_num;
        private int no_up_num;
        private int no_end_num;
        private int leave_num;
        private int budeng_num;
        private int addwork_num;
        private int travel_num;
        /**
         * Each list starts null, not empty, so a zero count may sit beside a null list. For
         * example, a fresh bean gives getWork_num() 0 and getWork_arr() null, and calling size()
         * on the latter would throw.
         */
        private List<String> work_arr;
        private List<String> allwork_arr;
        private List<String> later_arr;
        private List<String> early_arr;
        private List<String> no_up_arr;
        private List<String> no_end_arr;
        private List<String> leave_arr;
        private List<String> budeng_arr;
        private List<String> addwork_arr;
        private List<String> travel_arr;

        /**
         * Returns the stored int as set; nothing here checks it against getWork_arr().size(), so
         * setWork_num(3) with a two-element list still reports 3.
         */
        public int getWork_num() {
            return work_num;
        }

        public void setWork_num(int work_num) {
            this.work_num = work_num;
        }

        public int getAllwork_num() {
            return allwork_num;
        }

        public void setAllwork_num(int allwork_num) {
            this.allwork_num = allwork_num;
        }

        public int getLater_num() {
            return later_num;
        }

        public void setLater_num(int later_num) {
            this.later_num = later_num;
        }

        public int getEarly_num() {
            return early_num;
        }

        public void setEarly_num(int early_num) {
            this.early_num = early_num;
        }

        public int getNo_up_num() {
            return no_up_num;
        }

        public void setNo_up_num(int no_up_num) {
            this.no_up_num = no_up_num;
        }

        public int getNo_end_num() {
            return no_end_num;
        }

        public void setNo_end_num(int no_end_num) {
            this.no_end_num = no_end_num;
        }

        public int getLeave_num() {
            return leave_num;
        }

        public void setLeave_num(int leave_num) {
            this.leave_num = leave_num;
        }

        public int getBudeng_num() {
            return budeng_num;
        }

        public void setBudeng_num(int budeng_num) {
            this.budeng_num = budeng_num;
        }

        public int getAddwork_num() {
            return addwork_num;
        }

        public void setAddwork_num(int addwork_num) {
            this.addwork_num = addwork_num;
        }

        public int getTravel_num() {
            return travel_num;
        }

        public void setTravel_num(int travel_num) {
            this.travel_num = travel_num;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding entries through it changes
         * this bean but leaves work_num unchanged.
         */
        public List<String> getWork_arr() {
            return work_arr;
        }

        public void setWork_arr(List<String> work_arr) {
            this.work_arr = work_arr;
        }

        public List<String> getAllwork_arr() {
            return allwork_arr;
        }

        public void setAllwork_arr(List<String> allwork_arr) {
            this.allwork_arr = allwork_arr;
        }

        public List<String> getLater_arr() {
            return later_arr;
        }

        public void setLater_arr(List<String> later_arr) {
            this.later_arr = later_arr;
        }

        public List<String> getEarly_arr() {
            return early_arr;
        }

        public void setEarly_arr(List<String> early_arr) {
            this.early_arr = early_arr;
        }

        public List<String> getNo_up_arr() {
            return no_up_arr;
        }

        public void setNo_up_arr(List<String> no_up_arr) {
            this.no_up_arr = no_up_arr;
        }

        public List<String> getNo_end_arr() {
            return no_end_arr;
        }

        public void setNo_end_arr(List<String> no_end_arr) {
            this.no_end_arr = no_end_arr;
        }

        public List<String> getLeave_arr() {
            return leave_arr;
        }

        public void setLeave_arr(List<String> leave_arr) {
            this.leave_arr = leave_arr;
        }

        public List<String> getBudeng_arr() {
            return budeng_arr;
        }

        public void setBudeng_arr(List<String> budeng_arr) {
            this.budeng_arr = budeng_arr;
        }

        public List<String> getAddwork_arr() {
            return addwork_arr;
        }

        public void setAddwork_arr(List<String> addwork_arr) {
            this.addwork_arr = addwork_arr;
        }

        public List<String> getTravel_arr() {
            return travel_arr;
        }

        /**
         * Like the other setters, this stores the reference it is given, so later changes the
         * caller makes to that list show through getTravel_arr.
         */
        public void setTravel_arr(List<String> travel_arr) {
            this.travel_arr = travel_arr;
        }
    }
}
