// Stand-in for the OkGo HTTP library (com.lzy.okgo): a GET, its fields added to the query.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        HttpUrl.Builder u = OkGo.target(url).newBuilder();
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet())
            u.addQueryParameter(e.getKey(), e.getValue());
        return new okhttp3.Request.Builder().url(u.build()).get();
    }
}
