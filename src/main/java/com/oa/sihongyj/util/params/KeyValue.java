/*
 * Holds one request parameter name and its value in public, mutable fields.
 */
package com.oa.sihongyj.util.params;

public class KeyValue {

    public String key;
    public Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

}
