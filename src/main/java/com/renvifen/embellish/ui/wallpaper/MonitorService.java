/*
 * Accessibility service that watches window changes and starts or stops WholePaperService as the
 * foreground package enters or leaves the watched apps. The mode, type, is read from the SpUtils
 * key "wechat&qq" when the service connects: 0 and 1 each watch one package, 2 watches both, and
 * 3, the default, ignores every event. On each window-state change the current package is shifted
 * into lastPackageName before the new one is recorded, and monitorType then decides from that
 * pair. The static mService marks the live instance for isStart and is cleared by releaseService.
 */
package com.renvifen.embellish.ui.wallpaper;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;

import com.renvifen.embellish.common.utils.SpUtils;

public class MonitorService extends AccessibilityService {

    private final String TAG = this.getClass().getName();
    public static MonitorService mService;
    private String lastPackageName = "";
    private String nowPackageName = "";
    private String lastEventText = "";
    private String nowEventText = "";
    private static String wechat_packageName = "com.tencent.mm";
    private static String qq_packageName = "com.tencent.mobileqq";
    private int type = 3;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        mService = this;
        // parseInt throws if the stored text is not a number; "3" is used when nothing is stored.
        type = Integer.parseInt(SpUtils.getString(this, "wechat&qq", "3"));
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        int eventType = event.getEventType();

        // Any value other than 3 takes the default branch, but monitorType acts only on 0, 1 and
        // 2. A stored 5, for example, records packages but never starts or stops the wallpaper.
        switch (type) {
            case 3://不增加动态壁纸

                break;
            default://0 微信、1 qq、2 微信qq 动态壁纸
                switch (eventType) {
                    case AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED:
                        Log.d("--access", "窗口状态发生改变");
                        Log.d("--acc-type", "" + type);

                        // Shifting the current values into the last fields before reading the
                        // event keeps exactly one previous window for comparison; on the first
                        // event the previous package is "".
                        lastEventText = nowEventText;
                        nowEventText = event.getText().toString();
                        lastPackageName = nowPackageName;
                        nowPackageName = event.getPackageName().toString();
                        Log.d("--acc-last", lastPackageName);
                        Log.d("--acc-now", nowPackageName);
                        monitorType(this, type);
                        break;
                    case AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED:
                        Log.d("--access", "通知栏发生改变");
                        Log.d("--access", "" + event.getPackageName());
                        break;

                }
                break;
        }

    }

    @Override
    public void onInterrupt() {
        // Both onInterrupt and onDestroy call this; the mService check turns the second call into
        // a no-op.
        releaseService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseService();
    }

    /**
     * 释放资源
     */
    public void releaseService() {
        if (mService != null) {
            // disableSelf exists only from API 24, so on older systems the service stays enabled
            // after release.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                disableSelf();
            }
            // WholePaperService is stopped in every mode, so the wallpaper never outlives the
            // monitor.
            stopService(new Intent(MonitorService.this, WholePaperService.class));
            mService = null;
        }
    }

    /**
     * 判断当前服务是否正在运行
     */
    public static boolean isStart() {
        return mService != null;
    }

    /**
     * 微信qq
     */
    private void monitorType(Context context, int type) {
        boolean flag = false;
        boolean flag2 = false;

        /**
         * 是否已经改变包名
         */
        if (lastPackageName.equals(nowPackageName)) {
            flag = false;
            flag2 = false;
        } else {
            switch (type) {
                case 0://微信
                    if (nowPackageName.equals(wechat_packageName)) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                    // flag2 is set when the previous window was a watched app or this app itself.
                    if (lastPackageName.equals(wechat_packageName)
                            || lastPackageName.equals(getPackageName())) {
                        flag2 = true;
                        // Switching from a watched app into this app rewinds nowPackageName and
                        // returns without stopping. In mode 0 with last = wechat_packageName and
                        // now = our package, now becomes wechat_packageName, and a later event
                        // from that app then matches and does nothing.
                        if (nowPackageName.equals(getPackageName())) {
                            nowPackageName = lastPackageName;
                            //服务不响应
                            return;
                        }
                    } else {
                        flag2 = false;
                    }
                    break;
                case 1://qq
                    if (nowPackageName.equals(qq_packageName)) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                    if (lastPackageName.equals(qq_packageName)
                            || lastPackageName.equals(getPackageName())) {
                        flag2 = true;
                        if (nowPackageName.equals(getPackageName())) {
                            nowPackageName = lastPackageName;
                            //服务不响应
                            return;
                        }
                    } else {
                        flag2 = false;
                    }
                    break;
                case 2://微信 qq
                    if (nowPackageName.equals(wechat_packageName) || nowPackageName.equals(qq_packageName)) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                    if (lastPackageName.equals(wechat_packageName)
                            || lastPackageName.equals(qq_packageName)
                            || lastPackageName.equals(getPackageName())) {
                        flag2 = true;
                        if (nowPackageName.equals(getPackageName())) {
                            nowPackageName = lastPackageName;
                            //服务不响应
                            return;
                        }
                    } else {
                        flag2 = false;
                    }
                    break;
            }

        }
        /**
         * 开启动态壁纸
         */
        if (flag) {
            startService(new Intent(context, WholePaperService.class));
        }
        /**
         * 关闭动态壁纸 (not when the new app shows it too, as on a switch straight from WeChat to QQ)
         */
        if (flag2 && !flag) {
            stopService(new Intent(context, WholePaperService.class));
        }
    }


    /**
     * Changes the mode only in memory; onServiceConnected reloads it from SpUtils.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
