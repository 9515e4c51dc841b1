package com.renvifen.embellish.ui.wallpaper;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.view.EmptyControlVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

/**
 * The running overlay wallpaper: while started, the saved picture or looping muted video lies over
 * the whole screen at the saved transparency, drawn the way WholeBindService draws the preview.
 * The values are the ones WholePaperActivity saved: "TYPES" ("0" picture, "1" video), "URL" and
 * "ALPHA" (10..70).
 */
public class WholePaperService extends Service {
    private WindowManager windowManager;
    /**
     * The one overlay window: the picture's ImageView or the video's jzvd_std layout.
     */
    private View overlay;
    private EmptyControlVideo videoPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        // Only started and stopped, never bound.
        return null;
    }

    /**
     * The overlay is built once here. A further start while it runs reaches only onStartCommand,
     * so it changes nothing.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        int types = Integer.parseInt(SpUtils.getString(this, "TYPES", "0"));
        String url = SpUtils.getString(this, "URL");
        int alpha = Integer.parseInt(SpUtils.getString(this, "ALPHA", "30"));

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (types == 0) {
            /* 图片 */
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // setImageAlpha takes 0..255, so 10..70 becomes 30..210, as in the preview.
            imageView.setImageAlpha(alpha * 3);
            Glide.with(this).load(url).into(imageView);
            overlay = imageView;
        } else {
            /* 视频 */
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.jzvd_std, null);
            videoPlayer = relativeLayout.findViewById(R.id.detail_player);
            GSYVideoType.setShowType(4);
            GSYVideoManager.instance().setNeedMute(true);
            // setAlpha takes 0..1, so 10..70 becomes 0.1..0.7, as in the preview.
            relativeLayout.setAlpha((float) (alpha / 100.0));
            videoPlayer.setUp(url, true, "");
            videoPlayer.setLooping(true);
            overlay = relativeLayout;
        }
        windowManager.addView(overlay, overlayParams());
        if (videoPlayer != null) {
            videoPlayer.startPlayLogic();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        windowManager.removeViewImmediate(overlay);
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    /**
     * The preview's window: the full display plus the status bar, untouchable, unfocusable and
     * translucent, above other apps.
     */
    private WindowManager.LayoutParams overlayParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        layoutParams.width = displayMetrics.widthPixels;
        layoutParams.height = displayMetrics.heightPixels + getStatusBarHeight();
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
        return layoutParams;
    }

    //获取顶部状态栏高度
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
