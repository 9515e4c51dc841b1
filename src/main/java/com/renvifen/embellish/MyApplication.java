package com.renvifen.embellish;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.OkGo;
import com.renvifen.embellish.wxapi.Constants;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app: sets up the HTTP client and WeChat's API object, which every WeChat path uses.
 */
public class MyApplication extends Application {
    private static MyApplication myApplication;

    public static Context getMyApplication() {
        return myApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        OkGo.init(this);
        Constants.wx_api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, true);
        Constants.wx_api.registerApp(Constants.APP_ID);
    }
}
