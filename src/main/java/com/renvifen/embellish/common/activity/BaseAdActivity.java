package com.renvifen.embellish.common.activity;

import android.widget.FrameLayout;

/**
 * Base of the screens that show ads.
 */
public class BaseAdActivity extends BaseActivity {
    protected boolean isShowAd;

    /**
     * Type 0 asks for an interstitial, any other type for a banner in the container.
     */
    public void getUserInfo(int type, FrameLayout container) {
        RequsetAd.getUserInfo(this, type, container);
    }
}
