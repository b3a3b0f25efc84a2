/*
 * Turns KeyValue pairs into an OkGo HttpParams, converting each kept value to a string with
 * ConversionUtil, in argument order.
 */
package com.oa.sihongyj.util.params;

import com.lzy.okgo.model.HttpParams;

import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

public final class ParamsBuilder {

    // Entries with an empty key or value are skipped
    public static HttpParams build(KeyValue... httpParams) {
        HttpParams params = new HttpParams();
        for (KeyValue param : httpParams)
            if (EmptyUtil.isNotEmpty(param.key) && EmptyUtil.isNotEmpty(param.value))
                params.put(param.key, ConversionUtil.covString(param.value));
        return params;
    }


}
