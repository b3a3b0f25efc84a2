/*
 * Holds the common response fields, a code and an info string. The setters return the bean so
 * calls can be chained.
 */
package com.oa.sihongyj.base;

import win.zwping.plib.basis.BasisBean;

public class BaseBean extends BasisBean {
    private String code;
    private String info;

    public String getCode() {
        return code;
    }

    public BaseBean setCode(String code) {
        this.code = code;
        return this;
    }

    public String getInfo() {
        return info;
    }

    public BaseBean setInfo(String info) {
        this.info = info;
        return this;
    }
}
