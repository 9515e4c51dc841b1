package com.renvifen.embellish.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The permission to draw over other apps, which the overlay wallpaper and the lock screen need.
 */
public class WindowsUtil {

    public interface OnWindowPermissionListener {
        void onSuccess();

        void onFailure();
    }

    public static boolean checkPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean checkPermission2(Context context) {
        return checkPermission(context);
    }

    /**
     * Reports success when the permission is held; otherwise opens the system screen where the
     * user grants it (for requestCode) and reports failure for now.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data,
                                        OnWindowPermissionListener listener) {
        if (checkPermission(activity)) {
            listener.onSuccess();
            return;
        }
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())), requestCode);
        listener.onFailure();
    }
}
