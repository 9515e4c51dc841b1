package com.renvifen.embellish.ui.applogo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvifen.embellish.common.utils.ToastUtils;

/**
 * Told by the launcher that a pinned icon made in AppLogoEditActivity was placed on the home
 * screen.
 */
public class ShortReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ToastUtils.showToast(context, "创建成功");
    }
}
