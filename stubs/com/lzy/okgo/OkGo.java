// Stand-in for the OkGo HTTP library (com.lzy.okgo): the entry point the app calls
// (post, get, getInstance().cancelTag). Requests go out for real over okhttp 3.14.9; callbacks
// come back on the main thread (see request.base.Request).
//
// THE SETTING: when the system property `oa.server` is set (e.g. `http://127.0.0.1:PORT`), every
// request is sent to that scheme, host and port instead of the one in its URL, keeping its own
// path and query. That is how the app's fixed `https://*.example/app_new_api/...` URLs reach the
// local backend stand-in.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient client = new OkHttpClient();
    /** Calls from enqueue until their callbacks have been delivered, so cancelTag reaches them. */
    private final Set<Call> live = new HashSet<>();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    /** Cancels every live request with this tag; a cancelled request gets no further callbacks. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        List<Call> calls;
        synchronized (live) {
            calls = new ArrayList<>(live);
        }
        for (Call call : calls)
            if (tag.equals(call.request().tag())) call.cancel();
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public void track(Call call, boolean add) {
        synchronized (live) {
            if (add) live.add(call);
            else live.remove(call);
        }
    }

    /** Applies the `oa.server` setting to a request URL. */
    public static HttpUrl target(String url) {
        HttpUrl u = HttpUrl.get(url);
        String server = System.getProperty("oa.server");
        if (server == null || server.trim().isEmpty()) return u;
        HttpUrl s = HttpUrl.get(server.trim());
        return u.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build();
    }
}
