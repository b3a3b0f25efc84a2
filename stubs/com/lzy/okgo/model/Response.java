// Stand-in for the OkGo HTTP library (com.lzy.okgo): what a callback receives, the converted
// body on success, the cause on error.
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
