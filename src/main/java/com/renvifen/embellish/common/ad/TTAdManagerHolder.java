/*
 * Starts PangleAds on the first init call only, with the application context. The static started
 * flag turns later calls into no-ops for the life of the process.
 */
package com.renvifen.embellish.common.ad;

import android.content.Context;

import pangle.PangleAds;

/**
 * Starts the ad network once.
 */
public class TTAdManagerHolder {
    private static final String APP_ID = "YOUR_CSJ_APP_ID";
    private static boolean started;

    public static void init(Context context) {
        if (!started) {
            PangleAds.init(context.getApplicationContext(), APP_ID);
            started = true;
        }
    }
}
