/*
 * Holds provinces for choosing a bidding region, each with an int key, a name and its cities.
 * Provinces have only getters. CityBean has chaining setters, so the app can also build a city
 * itself, e.g. new CityBean().setKey(0).setValue(name).
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 招标地区（bid/getAllCity）：省份及其下属城市。
 */
public class CitysBean extends BaseBean {

    /**
     * There is no setter, so only reflection-based code, as JSON parsers use, can fill this list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A province; the pickers show and match it by its name (toString).
     */
    public static class DataBean {
        /**
         * An int, so a missing key reads as 0.
         */
        private int key;
        private String value;
        private List<CityBean> city;

        public int getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public List<CityBean> getCity() {
            return city;
        }

        @Override
        public String toString() {
            return value;
        }

        public static class CityBean {
            private int key;
            private String value;

            public int getKey() {
                return key;
            }

            /**
             * Returns this so calls can chain.
             */
            public CityBean setKey(int key) {
                this.key = key;
                return this;
            }

            public String getValue() {
                return value;
            }

            public CityBean setValue(String value) {
                this.value = value;
                return this;
            }

            /**
             * Works like the province's toString, so both picker columns show value.
             */
            @Override
            public String toString() {
                return value;
            }
        }
    }
}
