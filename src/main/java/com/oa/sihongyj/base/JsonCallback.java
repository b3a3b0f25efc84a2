/*
 * Network callback that parses the JSON response body with Gson into the type argument declared by
 * its subclass.
 */
package com.oa.sihongyj.base;

import com.google.gson.JsonParser;
import com.json.parse.GsonUtil;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {
    @Override
    public T convertResponse(Response response) {
        // The type is taken from the direct superclass, so the subclass must name a concrete type,
        // e.g. new JsonCallback<BaseBean>() {...}.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type == null)
            throw new IllegalStateException("请填写泛型");
        ResponseBody body = response.body();
        if (body == null) {
            // With no body, parsing is skipped and null is returned.
            return null;
        }
        // 按泛型类型解析响应体
        Object data = GsonUtil.fromJson(JsonParser.parseReader(body.charStream()), type);
        response.close();
        return (T) data;
    }
}
