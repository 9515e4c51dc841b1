/*
 * Builds an OkHttp GET with query parameters or a form POST from the collected parameters, runs it
 * on OkHttp's threads and reports to the callback on the main looper.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;

/**
 * Stand-in for OkGo (com.lzy.okgo, not served by any registry): a GET or a form POST with its
 * parameters.
 */
public class Request {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final String url;
    private final boolean post;
    private final Map<String, String> params = new LinkedHashMap<>();

    public Request(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    public Request params(Map<String, String> map) {
        if (map != null) {
            params.putAll(map);
        }
        return this;
    }

    public Request params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public <T> void execute(AbsCallback<T> callback) {
        okhttp3.Request request;
        try {
            request = build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> callback.onError(Response.error(e)));
            return;
        }
        OkGo.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(Response.error(e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> response;
                try (okhttp3.Response closing = raw) {
                    // A non-2xx status goes to onError, and its body is never converted.
                    if (!raw.isSuccessful()) {
                        throw new IOException("HTTP " + raw.code() + " " + raw.message());
                    }
                    response = Response.success(callback.convertResponse(raw), raw);
                } catch (Throwable e) {
                    Response<T> failed = Response.error(e);
                    mainHandler.post(() -> callback.onError(failed));
                    return;
                }
                mainHandler.post(() -> callback.onSuccess(response));
            }
        });
    }

    private okhttp3.Request build() {
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            return new okhttp3.Request.Builder().url(url).post(form.build()).build();
        }
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        return new okhttp3.Request.Builder().url(builder.build()).get().build();
    }
}
