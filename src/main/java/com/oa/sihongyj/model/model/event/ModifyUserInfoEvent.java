package com.oa.sihongyj.model.model.event;

/**
 * One profile field saved on the modify page: the form key (e.g. "telephone") and its new value.
 */
public class ModifyUserInfoEvent {

    private String key;
    private String newValue;

    public ModifyUserInfoEvent(String key, String newValue) {
        this.key = key;
        this.newValue = newValue;
    }

    public String getKey() {
        return key;
    }

    public String getNewValue() {
        return newValue;
    }
}
