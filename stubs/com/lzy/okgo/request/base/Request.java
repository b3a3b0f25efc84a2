// Stand-in for the OkGo HTTP library (com.lzy.okgo): what PostRequest and GetRequest share, the
// tag, the form fields and files, and execute. execute calls the callback's onStart on the main
// thread, sends the request with okhttp (to the `oa.server` setting's host when set, see OkGo),
// runs convertResponse on okhttp's background thread, then posts onSuccess (2xx reply converted
// without error) or onError (no connection, other status, conversion error) and then onFinish to
// the main thread through a main Looper Handler. A request cancelled by tag gets no callbacks
// after that.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request<T, R>> {

    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    /** The okhttp request, URL already set to where it goes. */
    protected abstract okhttp3.Request.Builder generateRequest();

    /** Any callback; its own convertResponse decides the body type it receives. */
    @SuppressWarnings("unchecked")
    public void execute(AbsCallback<?> anyCallback) {
        final AbsCallback<Object> callback = (AbsCallback<Object>) anyCallback;
        final Handler main = new Handler(Looper.getMainLooper());
        Runnable start = () -> {
            callback.onStart(this);
            final Call call;
            try {
                call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest().tag(tag).build());
            } catch (RuntimeException e) {
                callback.onError(new Response<>(null, e));
                callback.onFinish();
                return;
            }
            OkGo.getInstance().track(call, true);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    deliver(main, call, callback, null, e);
                }

                @Override
                public void onResponse(Call c, okhttp3.Response response) {
                    if (!response.isSuccessful()) {
                        response.close();
                        deliver(main, call, callback, null,
                                new IOException("HTTP " + response.code() + " from " + response.request().url()));
                        return;
                    }
                    Object body;
                    try {
                        body = callback.convertResponse(response);
                    } catch (Throwable t) {
                        response.close();
                        deliver(main, call, callback, null, t);
                        return;
                    }
                    deliver(main, call, callback, body, null);
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) start.run();
        else main.post(start);
    }

    private static void deliver(Handler main, Call call, AbsCallback<Object> callback, Object body, Throwable error) {
        main.post(() -> {
            OkGo.getInstance().track(call, false);
            if (call.isCanceled()) return;
            if (error == null) callback.onSuccess(new Response<>(body, null));
            else callback.onError(new Response<>(null, error));
            callback.onFinish();
        });
    }
}
