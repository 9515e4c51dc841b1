/*
 * Refreshes isVIP from the stored "vip" value in onCreate and again in onResume, so a screen
 * coming back sees a change made while it was hidden; only the text "1" counts as VIP.
 */
package com.renvifen.embellish.common.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renvifen.embellish.common.utils.SpUtils;

/**
 * Base of the app's screens: isVIP follows the stored VIP flag.
 */
public class BaseActivity extends AppCompatActivity {
    protected boolean isVIP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVIP = "1".equals(SpUtils.getString(this, "vip"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVIP = "1".equals(SpUtils.getString(this, "vip"));
    }
}
