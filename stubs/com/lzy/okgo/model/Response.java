/*
 * Holds either a converted body with its raw OkHttp reply, or the exception that ended the call.
 */
package com.lzy.okgo.model;

/**
 * Stand-in for OkGo (com.lzy.okgo, not served by any registry): a converted reply, or the error
 * that stopped it.
 */
public class Response<T> {
    private T body;
    private Throwable exception;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.body = body;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> Response<T> error(Throwable exception) {
        Response<T> response = new Response<>();
        response.exception = exception;
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }

    @Override
    public String toString() {
        return rawResponse == null ? String.valueOf(exception) : rawResponse.toString();
    }
}
