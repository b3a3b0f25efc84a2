/*
 * Describes one attachment of a record: the server id, the file name and a temporary URL, plus two
 * fields set on the device. Every setter returns this, so a bean can be built in one chained
 * expression, e.g. new AccessoryUrlBean().setFile_name(n).setHasLocal(true).
 */
package com.oa.sihongyj.model.model;

/**
 * 详情里的一个附件（accessory_url）。type 与 hasLocal 只在本机使用。
 */
public class AccessoryUrlBean {
    private String file_id;
    private String file_name;
    private String temp_url;
    /**
     * Null until the app sets it, because the server reply does not fill it.
     */
    private String type;
    /**
     * Java defaults it to false, so a bean stays marked as not local until setHasLocal(true) is
     * called.
     */
    private boolean hasLocal;

    public String getFile_id() {
        return file_id;
    }

    public AccessoryUrlBean setFile_id(String file_id) {
        this.file_id = file_id;
        return this;
    }

    public String getFile_name() {
        return file_name;
    }

    public AccessoryUrlBean setFile_name(String file_name) {
        this.file_name = file_name;
        return this;
    }

    public String getTemp_url() {
        return temp_url;
    }

    public AccessoryUrlBean setTemp_url(String temp_url) {
        this.temp_url = temp_url;
        return this;
    }

    public String getType() {
        return type;
    }

    public AccessoryUrlBean setType(String type) {
        this.type = type;
        return this;
    }

    public boolean isHasLocal() {
        return hasLocal;
    }

    public AccessoryUrlBean setHasLocal(boolean hasLocal) {
        this.hasLocal = hasLocal;
        return this;
    }
}
