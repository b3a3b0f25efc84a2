/*
 * Holds the materials still to be returned. Each DataBean has its own id and a separate sku_id,
 * plus name, code, asset and an int num. Compared with ModuleMaterialListBean rows it adds sku_id;
 * the other fields match by name and type.
 */
package com.oa.sihongyj.model.model;

import com.oa.sihongyj.base.BaseBean;

import java.util.List;

/**
 * 待归还资料。
 */
public class ModuleReturnMaterialBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * A second identifier beside id. The two are independent fields and neither is derived
         * from the other here.
         */
        private String sku_id;
        private String name;
        private String code;
        private String asset;
        /**
         * A primitive int, so it defaults to 0 when unset.
         */
        private int num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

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

        public String getAsset() {
            return asset;
        }

        public void setAsset(String asset) {
            this.asset = asset;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
