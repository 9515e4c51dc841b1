/*
 * Shows a chosen image or looping muted video as a full-screen, translucent, touch-through overlay
 * window drawn above other apps. onCreate calls showView, which attaches both the ImageView and
 * the inflated player layout. A client then binds and calls MyBinder.upLoadData, whose message to
 * mHandler loads the content and detaches whichever view the type does not use. upDataAlpha
 * changes the opacity of the view selected by its type, and upDataAudio sets the music stream
 * volume. isImg and isVideo record which view is detached; the handler and onDestroy both read
 * them so that each view is added or removed only when its attached state allows it.
 */
package com.renvifen.embellish.ui.wallpaper;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.view.EmptyControlVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

/**
 * 整点透明
 */

public class WholeBindService extends Service {

    private ImageView imageView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private LayoutInflater inflater;
    private Context context;
    private EmptyControlVideo videoPlayer;
    private RelativeLayout relativeLayout;


    /**
     * Empty until upLoadData sets it, so the player set up in showView has no source until the
     * first message.
     */
    private String file_url = "";
    /**
     * 更新方式：1 视频，0图片
     */
    private int types = 0;
    private boolean isImg = false;
    private boolean isVideo = false;

    /**
     * Messages are keyed by update type: 0 shows the image overlay and 1 plays the video overlay.
     * Both views are added in showView, so the first message of a kind removes the other view, and
     * a message of the other kind later adds its own view back. isImg is set while relativeLayout
     * is removed and isVideo while imageView is, because removeViewImmediate throws for a view
     * that is not attached.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // msg.what is the types value passed to upLoadData; any value other than 0 or 1
            // changes nothing.
            switch (msg.what) {
                case 0:
                    /* 图片 */
                    Glide.with(context).load(file_url).into(imageView);
                    if (!isImg) {
                        windowManager.removeViewImmediate(relativeLayout);
                        isImg = true;
                    }
                    if (isVideo) {
                        windowManager.addView(imageView, layoutParams);
                        isVideo = false;
                    }
                    // Re-applies the shared layoutParams to the image window once the image view
                    // is sure to be attached.
                    windowManager.updateViewLayout(imageView, layoutParams);
                    break;
                case 1:
                    /* 视频 */
                    GSYVideoManager.instance().setNeedMute(true);
                    if (!isVideo) {
                        windowManager.removeViewImmediate(imageView);
                        isVideo = true;
                    }
                    if (isImg) {
                        windowManager.addView(relativeLayout, layoutParams);
                        isImg = false;
                    }
                    videoPlayer.setUp(file_url, true, "");
                    videoPlayer.startPlayLogic();
                    break;
            }
            // Returning false only lets Handler fall through to its own handleMessage, which has
            // nothing to do here.
            return false;
        }
    });


    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new MyBinder whose methods are plain Java calls, so the client can
        // cast it directly only when it runs in the same process.
        return new MyBinder();
    }

    public class MyBinder extends Binder {

        /**
         * Both fields are stored before the message is posted, so the handler sees the new
         * file_url when it runs on the main looper.
         */
        public void upLoadData(String file_url, int types) {
            WholeBindService.this.types = types;
            WholeBindService.this.file_url = file_url;
            mHandler.sendEmptyMessage(types);
        }


        /**
         * alpha is expected in 10..70. For type 0, times 3 maps it onto ImageView's 0..255 scale
         * (20 gives 60, the starting image alpha); otherwise dividing by 100 gives 0.1..0.7 (20
         * gives 0.2, the starting layout alpha). The view picked by types must be attached, or
         * updateViewLayout throws.
         */
        public void upDataAlpha(int alpha, int types) {
            WholeBindService.this.types = types;
            if (types == 0) {
                imageView.setImageAlpha(alpha*3);
                windowManager.updateViewLayout(imageView, layoutParams);
            } else {
                relativeLayout.setAlpha((float) (alpha / 100.0));
                windowManager.updateViewLayout(relativeLayout, layoutParams);
            }
        }

        /**
         * streamVolume is passed on unchanged, and flag 0 asks for no volume UI.
         */
        public void upDataAudio(int streamVolume) {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, 0);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // All views must exist before any binder call, because the handler and binder methods use
        // them without null checks.
        showView();
        GSYVideoManager.instance().setNeedMute(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each view that is still attached is removed (both, when no data message came), and the
        // player is released.
        if (!isVideo) {
            windowManager.removeViewImmediate(imageView);
        }
        if (!isImg) {
            windowManager.removeViewImmediate(relativeLayout);
        }
        videoPlayer.release();
    }

    /**
     * 初始化视图
     */
    private void showView() {
        // The service is kept as context because the Glide call in the handler needs one.
        inflater = LayoutInflater.from(this);
        context = this;
        // Inflated with a null root, so the layout's own root parameters are ignored and the
        // window parameters below decide its size.
        relativeLayout = (RelativeLayout) inflater.inflate(R.layout.jzvd_std, null);
        videoPlayer = relativeLayout.findViewById(R.id.detail_player);
        videoPlayer.setUp(file_url, true, "");
        videoPlayer.setSoundEffectsEnabled(true);
        GSYVideoType.setShowType(4);
        GSYVideoManager.instance().setNeedMute(true);
        relativeLayout.setAlpha(0.2f);
        imageView = new ImageView(this);
        imageView.setImageAlpha(60);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        // The status bar height is added so the overlay also covers the bar, for example 2200 + 80
        // = 2280 pixels.
        int height = displayMetrics.heightPixels + getStatusBarHeight();

        // 设置window布局
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;   //调整悬浮窗口至左上角
        layoutParams.format = PixelFormat.TRANSLUCENT;  //默认透明

        // TYPE_APPLICATION_OVERLAY is required from Android O on; older releases use TYPE_PHONE.
        // Both need the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        /**
         * FLAG_NOT_FOCUSABLE: 悬浮窗口较小时，后面的应用图标由不可长按变为可长按
         * FLAG_NOT_TOUCHABLE: 后面应用可以直接操作
         * FLAG_FULLSCREEN：全屏，且覆盖在状态栏上
         */
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;

        // 添加控件到 window 中
        windowManager.addView(imageView, layoutParams);
        // Both views are now attached with the same parameters, which is the state that isImg ==
        // false and isVideo == false describe.
        windowManager.addView(relativeLayout, layoutParams);
        videoPlayer.setLooping(true);
    }


    //获取顶部状态栏高度
    public int getStatusBarHeight() {
        // Stays 0 when the platform does not define the status_bar_height resource.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

}
