// Stand-in for the OkGo HTTP library (com.lzy.okgo): a POST. The fields go url-encoded, or as a
// multipart form when a file is among them (each file as a part with its own name).
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        RequestBody body;
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet())
                form.add(e.getKey(), e.getValue());
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet())
                multipart.addFormDataPart(e.getKey(), e.getValue());
            for (Map.Entry<String, File> e : params.fileParamsMap.entrySet()) {
                File file = e.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart(e.getKey(), file.getName(),
                        RequestBody.create(MediaType.get(type != null ? type : "application/octet-stream"), file));
            }
            body = multipart.build();
        }
        return new okhttp3.Request.Builder().url(OkGo.target(url)).post(body);
    }
}
