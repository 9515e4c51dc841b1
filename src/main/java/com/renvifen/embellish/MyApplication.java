package com.renvifen.embellish;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.lzy.okgo.OkGo;
import com.renvifen.embellish.common.utils.GlideEngine;
import com.renvifen.embellish.wxapi.Constants;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app: sets up the HTTP client, WeChat's API object, which every WeChat path uses, and
 * PictureSelector's image engine.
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
        // PictureSelector shows pictures through the app's image engine, and drops it whenever
        // its picker closes, so it is handed over again as each screen comes back.
        PictureSelectionConfig.imageEngine = GlideEngine.getInstance();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                PictureSelectionConfig.imageEngine = GlideEngine.getInstance();
            }

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
