/*
 * Loads the user's VIP status and the server's ad switches, then shows either an interstitial or a
 * banner ad based on them. getUserInfo fires the user request and, in its callback, sets isVIP and
 * calls selectAd. selectAd fetches the ad config into the static javaBean and then calls showCPAd
 * or showBannerAd. Every caller shares these static fields, so the latest response wins.
 */
package com.renvifen.embellish.common.activity;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.renvifen.embellish.common.ad.CSJAdvHelper;
import com.renvifen.embellish.common.ad.OnSuccessListener;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.RequestCallBack;
import com.renvifen.embellish.common.model.bean.AdPayJavaBean;
import com.renvifen.embellish.common.utils.SpUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class RequsetAd {
    /**
     * Last parsed ad config; replaced on each successful selectAd and set to null on error, which
     * makes both show methods skip.
     */
    public static AdPayJavaBean javaBean;
    public static boolean isVIP;
    public static boolean isFirst;
    public static boolean isShowAd;

    public static void getUserInfo(Activity activity,int type, FrameLayout frameLayout) {
        HttpManager.getInstance().getUserInfo(activity);
        HttpManager.getInstance().setCallBack(new RequestCallBack() {
            @Override
            public void callBack(String response, boolean isSuccess) {
                String vip = SpUtils.getString(activity, "vip");
                // isVIP is true only when the request succeeded and the stored "vip" value is "1";
                // selectAd runs on success and failure alike.
                if (isSuccess && vip.equals("1")) {
                    isVIP = true;
                } else {
                    isVIP = false;
                }
                selectAd(activity,type,frameLayout);
            }
        });
    }

    private static void selectAd(Activity context,int type, FrameLayout frameLayout) {
        HttpManager.getInstance().httpSelectAdPay(context, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--sead", response.body());
                javaBean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                // Type 0 asks for the interstitial; any other value shows a banner, but only when
                // a container was given.
                if (type == 0){
                    showCPAd(context);
                }else {
                    if (frameLayout != null){
                        showBannerAd(context,frameLayout);
                        frameLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("--sead error", "");
                // Clearing the config makes later showCPAd and showBannerAd calls do nothing until
                // a request succeeds.
                javaBean = null;
            }
        });
    }

    public static void showCPAd(Activity context) {
        // Shows the interstitial only for non-VIP users, when the config exists and both
        // getEditiongg() and getPlugInScreen() are 1; otherwise it only logs.
        if (!isVIP && javaBean != null && javaBean.getEditiongg() == 1 && javaBean.getPlugInScreen() == 1) {
            CSJAdvHelper.loadCSJCPAdv(context, "946295989", 0, new OnSuccessListener() {
                @Override
                public void onComplete(int type, int gold, boolean isNormal) {

                }

                @Override
                public void onFail(int type) {

                }
            });
        } else {
            Log.d("--sead", "fail");
        }
    }
    public static void showBannerAd(Activity activity, FrameLayout frameLayout) {
        // The banner gate checks the config, getEditiongg() and getBanner(), but not isVIP.
        if (javaBean != null && javaBean.getEditiongg() == 1 && javaBean.getBanner() == 1) {
            CSJAdvHelper.loadCSJBannerAdv(activity,600,150,"946371445",frameLayout, new OnSuccessListener() {
                @Override
                public void onComplete(int type, int gold, boolean isNormal) {
                }

                @Override
                public void onFail(int type) {

                }
            });
        }
    }
}
