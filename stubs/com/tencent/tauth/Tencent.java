package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

/**
 * Stand-in for QQ's open SDK (not served by any registry), a sign-in and share service that is not
 * rebuilt here. It asks the package manager whether QQ is installed; sign-in and share cannot be
 * completed by this stand-in, so both report an error to the listener (that QQ is absent, when it
 * is).
 */
public class Tencent {
    static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final String appId;
    private final QQToken qqToken;

    private Tencent(String appId) {
        this.appId = appId;
        this.qqToken = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isQQInstalled(Context context) {
        return isInstalled(context);
    }

    static boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(unavailable(activity));
        return -1;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(unavailable(activity));
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    static UiError unavailable(Context context) {
        return isInstalled(context)
                ? new UiError(-6, "QQ sign-in and share are not available", null)
                : new UiError(-6, "QQ is not installed", null);
    }
}
