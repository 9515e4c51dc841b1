package com.lzy.okgo.callback;

/**
 * Stand-in for OkGo (com.lzy.okgo, not served by any registry): a reply as text.
 */
public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body().string();
    }
}
