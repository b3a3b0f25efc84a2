// Stand-in for the OkGo HTTP library (com.lzy.okgo): the callback of a request. convertResponse
// runs on a background thread; onStart, onSuccess or onError, onFinish and downloadProgress run on
// the main thread (see request.base.Request).
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<?, ?> request) {
    }

    /** Turns the okhttp reply into the body that onSuccess receives. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        Log.w("OkGo", "request failed", response.getException());
    }

    public void onFinish() {
    }

    public void downloadProgress(Progress progress) {
    }
}
