package com.lzy.okgo;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.request.Request;

import okhttp3.OkHttpClient;

/**
 * Stand-in for OkGo (com.lzy.okgo, not served by any registry): a small HTTP client over OkHttp
 * with the members the app calls. Requests run on OkHttp's threads; each callback gets its reply
 * on the main thread.
 */
public class OkGo {
    private static final OkHttpClient client = new OkHttpClient();
    private static Context context;

    public static void init(Application application) {
        context = application;
    }

    public static Context getContext() {
        return context;
    }

    public static OkHttpClient getClient() {
        return client;
    }

    public static Request get(String url) {
        return new Request(url, false);
    }

    public static Request post(String url) {
        return new Request(url, true);
    }
}
