/*
 * Wraps PangleAds calls. Each method first makes sure the ad SDK is started through
 * TTAdManagerHolder, then shows one kind of ad and reports completion to the listener from the
 * SDK's callback. Splash, interstitial and video pass the caller's type back, while the banner
 * always reports type 0. Only the rewarded video reports key 2; the others report key 0.
 */
package com.renvifen.embellish.common.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import pangle.PangleAds;

/**
 * The app's ads (splash, banner, interstitial, rewarded video), each reported to an
 * OnSuccessListener.
 */
public class CSJAdvHelper {
    /** The key onComplete reports for a rewarded video that was watched to the end. */
    private static final int REWARDED = 2;

    public static void loadCSJKPAdv(Activity activity, FrameLayout container, String codeId, int type, OnSuccessListener listener) {
        TTAdManagerHolder.init(activity);
        PangleAds.showSplash(container, codeId, () -> listener.onComplete(type, 0, true));
    }

    public static void loadCSJBannerAdv(Activity activity, int width, int height, String codeId, FrameLayout container, OnSuccessListener listener) {
        TTAdManagerHolder.init(activity);
        PangleAds.showBanner(container, width, height, codeId, () -> listener.onComplete(0, 0, true));
    }

    public static void loadCSJCPAdv(Activity activity, String codeId, int type, OnSuccessListener listener) {
        TTAdManagerHolder.init(activity);
        // Interstitial and rewarded video use the same showFullScreen call; they differ only in
        // the title passed and in the key reported.
        PangleAds.showFullScreen(activity, "插屏广告", codeId, () -> listener.onComplete(type, 0, true));
    }

    public static void loadCSJVideo(Activity activity, String codeId, int type, OnSuccessListener listener) {
        TTAdManagerHolder.init(activity);
        PangleAds.showFullScreen(activity, "激励视频广告", codeId, () -> listener.onComplete(type, REWARDED, true));
    }
}
