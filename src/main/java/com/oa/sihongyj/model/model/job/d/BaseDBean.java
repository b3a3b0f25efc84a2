/*
 * Holds approve_id, pstype and title as plain strings and makes every subclass Serializable. A
 * subclass that redeclares pstype and overrides its accessors leaves this class's pstype field
 * untouched by those calls.
 */
package com.oa.sihongyj.model.model.job.d;

import java.io.Serializable;

public class BaseDBean implements Serializable {
    private String approve_id;
    private String pstype;
    private String title;

    public String getApprove_id() {
        return approve_id;
    }

    public void setApprove_id(String approve_id) {
        this.approve_id = approve_id;
    }

    public String getPstype() {
        return pstype;
    }

    public void setPstype(String pstype) {
        this.pstype = pstype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
