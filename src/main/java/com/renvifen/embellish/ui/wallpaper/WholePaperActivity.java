/*
 * Configures the transparent overlay for the image or video passed in by intent extras, with a
 * live preview, and then saves the choice. onCreate reads the extras and asks the server for ad
 * settings; onResume binds WholeBindService when the overlay permission is granted, and MyConn
 * pushes url and type so the overlay appears; onPause unbinds. The transparency slider forwards
 * alpha through myBinder as it moves. The save button passes through permission,
 * accessibility-service and VIP checks, may show a tips dialog and a reward video, then setToWp
 * writes type, url, alpha and start flags to SpUtils and opens SuccessActivity. mHandler
 * serializes the ad, VIP and save steps.
 */
package com.renvifen.embellish.ui.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseActivity;
import com.renvifen.embellish.common.ad.CSJAdvHelper;
import com.renvifen.embellish.common.ad.OnSuccessListener;
import com.renvifen.embellish.common.dialog.StrCallBack;
import com.renvifen.embellish.common.dialog.TextDialog;
import com.renvifen.embellish.common.dialog.TipsDialog;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.RequestCallBack;
import com.renvifen.embellish.common.model.bean.AdPayJavaBean;
import com.renvifen.embellish.common.utils.BtnScale;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.common.utils.WindowsUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

/**
 * 整点立即透明
 * (与无障碍服务一样需要开启"在其他应用程序上面显示"功能)
 */

public class WholePaperActivity extends BaseActivity {

    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.cp_layout)
    RelativeLayout cpLayout;
    @BindView(R.id.sb_transparency)
    SeekBar sbTransparency;
    @BindView(R.id.sb_voice)
    SeekBar sbVoice;
    @BindView(R.id.qq_check)
    ImageView qqCheck;
    @BindView(R.id.wx_check)
    ImageView wxCheck;
    @BindView(R.id.sw_white_paper)
    ImageView swWhitePaper;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.qw_layout)
    LinearLayout qwLayout;
    @BindView(R.id.wp_banner_layout)
    FrameLayout wpBannerLayout;

    private String url = "";
    private boolean isVip = false;
    private boolean hasPermission = false;
    /**
     * 是否开启广告
     */
    private boolean isOpenAd = false;
    /**
     * Both start checked, and this matches the initial icons, which onCheck redraws only after a
     * click.
     */
    private boolean isCheckQq = true;
    private boolean isCheckWx = true;

    /**
     * Written only by onActivityResult for request code 100.
     */
    private boolean isAscOpen = false;
    /**
     * Also the message code sent to the service: 0 for an image and 1 for a video.
     */
    private int type = 0;
    private int v = 0;
    /**
     * Starts at 20 because the transparency slider starts at progress 10 and the listener adds 10.
     */
    private int ap = 20;

    /**
     * Null until onServiceConnected, so the slider listener checks it before sending alpha.
     */
    private WholeBindService.MyBinder myBinder;
    private MyConn conn;

    /**
     * The whole_type extra: 0 hides the per-app choice views and skips its part of setToWp, and 1
     * enables them.
     */
    private int wholeType = 0;

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Codes 30 and 31 come from selectAd, 20 from the tips dialog callbacks, and 21 from
            // onResume.
            switch (msg.what) {
                case 31:
                    /* 不开启广告 */
                    isOpenAd = false;
                    wpBannerLayout.setVisibility(View.GONE);
                    break;
                case 30:
                    /* 开启广告 */
                    isOpenAd = true;
                    wpBannerLayout.setVisibility(View.VISIBLE);
                    // Reads isVip as it stands when the message runs; it is false until a
                    // message-21 callback sets it.
                    if (!isVip) {
                        CSJAdvHelper.loadCSJBannerAdv(WholePaperActivity.this, 600, 150, "946371445", wpBannerLayout, new OnSuccessListener() {
                            @Override
                            public void onComplete(int resultType, int adPrice, boolean isPreLoade) {

                            }

                            @Override
                            public void onFail(int code) {

                            }
                        });
                    }
                    break;
                case 20:
                    // The service is unbound before the video ad so the overlay is taken down.
                    // conn is nulled so onPause and onDestroy skip a second unbindService, which
                    // would throw for a connection that is no longer bound.
                    unbindService(conn);
                    conn = null;
                    /* 去看视频 */
                    CSJAdvHelper.loadCSJVideo(WholePaperActivity.this, "946296653", 0, new OnSuccessListener() {
                        @Override
                        public void onComplete(int resultType, int adPrice, boolean isPreLoade) {
                            setToWp();
                            Log.d("--video onComplete", "");
                        }

                        @Override
                        public void onFail(int code) {
                            setToWp();
                            Log.d("--video onFail", "");
                        }
                    });
                    break;
                case 21:
                    /* 获取是否是vip */
                    HttpManager.getInstance().getUserInfo(WholePaperActivity.this);
                    // The callback ignores response and isOk; isVip is true only when the stored
                    // "vip" preference equals "1".
                    HttpManager.getInstance().setCallBack(new RequestCallBack() {
                        @Override
                        public void callBack(String response, boolean isOk) {
                            if (SpUtils.getString(WholePaperActivity.this, "vip").equals("1")) {
                                isVip = true;
                            } else {
                                isVip = false;
                            }
                        }
                    });
                    break;
            }
            return false;
        }
    });
    private boolean isShowAd = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whole_paper);
        ButterKnife.bind(this);

        // initView needs the views bound by ButterKnife just above. initData runs after it, so
        // extras read there override nothing set in initView.
        initView();
        initData();
        selectAd();
    }

    private void initView() {
        TvTitle.setText("透明主题");
        swWhitePaper.setSelected(false);
        BtnScale.addClickScale(saveBtn);


        // Progress 0..60 plus 10 gives the 10..70 alpha the service expects. Progress is set
        // before the listener is attached, so ap stays 20, the alpha the slider shows, until the
        // user moves the slider.
        sbTransparency.setMax(60);
        sbTransparency.setProgress(10);
        sbTransparency.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int ap = seekBar.getProgress() + 10;
                WholePaperActivity.this.ap = ap;
                if (myBinder != null) {
                    myBinder.upDataAlpha(ap, type);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        sbVoice.setMax(50);
        sbVoice.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        sbVoice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    private void initData() {
        // getStringExtra returns null when the extra is absent, and that null is then passed to
        // the service and stored by setToWp.
        url = getIntent().getStringExtra("file_url");
        type = getIntent().getIntExtra("url_type", 0);
        wholeType = getIntent().getIntExtra("whole_type", 0);
        if (wholeType == 0) {
            qwLayout.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
        } else {
            qwLayout.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume because onPause unbinds. Message 21 refreshes the VIP flag each
        // time the overlay is shown again.
        if (WindowsUtil.checkPermission2(this)) {
            bindService();
            mHandler.sendEmptyMessageDelayed(21, 0);
            TextDialog.getInstance().dimissDialog();
        } else {
            TextDialog.getInstance().dimissDialog();
            TextDialog.getInstance().showDialog(this, isShowAd, "权限申请", "请先授予权限开启在应用上层显示\n如未授权权限，此功能会无法正常使用", "去授权开启");
        }


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @OnClick({R.id.Back, R.id.qq_check, R.id.wx_check, R.id.save_btn, R.id.sw_white_paper, R.id.cp_layout, R.id.tvOk})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.tvOk:

                break;
            case R.id.cp_layout:
                if (WindowsUtil.checkPermission2(this)) {
                    ToastUtils.showToast(this, "权限已开启");
                } else {
                    TextDialog.getInstance().dimissDialog();
                    TextDialog.getInstance().showDialog(this, isShowAd, "权限申请", "请先授予权限开启在应用上层显示\n如未授权权限，此功能会无法使用", "去授权开启");
                }
                break;
            case R.id.save_btn:
                if (WindowsUtil.checkPermission2(this)) {
                    // When per-app mode is requested but MonitorService is not running, unchecking
                    // both boxes drops to plain mode (wholeType 0) and saves normally; any checked
                    // box instead prompts the user to turn on the accessibility service.
                    if (wholeType != 0 && !MonitorService.isStart()) {

                        if ((!isCheckQq && !isCheckWx)) {
                            wholeType = 0;
                            if (!isVip) {
                                TipsDialog.getInstance().showDialog(this, isOpenAd);
                                TipsDialog.getInstance().setCallBack(new StrCallBack() {
                                    @Override
                                    public void callBack(String data) {
                                        mHandler.sendEmptyMessage(20);
                                    }
                                });
                            } else {
                                setToWp();
                            }
                        } else {
                            TextDialog.getInstance().showDialog(WholePaperActivity.this, isShowAd, "QQ/微信透明设置", "当前没有开启无障碍服务，该功能将无法实现\n开启无障碍服务方可使用", "去开启无障碍");
                        }

                    } else {
                        // Non-VIP users see the tips dialog, whose callback posts message 20
                        // (unbind, reward video, then setToWp); VIP users save at once.
                        if (!isVip) {
                            TipsDialog.getInstance().showDialog(this, isOpenAd);
                            TipsDialog.getInstance().setCallBack(new StrCallBack() {
                                @Override
                                public void callBack(String data) {
                                    mHandler.sendEmptyMessage(20);
                                }
                            });
                        } else {
                            setToWp();
                        }
                    }
                } else {
                    TextDialog.getInstance().dimissDialog();
                    TextDialog.getInstance().showDialog(this, isShowAd, "权限申请", "请先授予权限开启在应用上层显示\n如未授权权限，此功能会无法使用", "去授权开启");
                }
                break;
            case R.id.sw_white_paper:
                Log.d("--", "" + WallpaperManager.getInstance(this));
                // The selected state exists only on this screen and starts false, so the first tap
                // always sets the white wallpaper.
                if (swWhitePaper.isSelected()) {
                    swWhitePaper.setSelected(false);
                    clearWp();
                } else {
                    swWhitePaper.setSelected(true);
                    setWhiteWallPager();
                }
                break;
            case R.id.qq_check:
                // Each tap flips the flag and redraws its icon; setToWp reads both flags.
                isCheckQq = !isCheckQq;
                onCheck(isCheckQq, 0);
                break;
            case R.id.wx_check:
                isCheckWx = !isCheckWx;
                onCheck(isCheckWx, 1);
                break;
        }
    }


    /**
     * types 0 draws qqCheck and any other value draws wxCheck. mutate() gives this drawable its
     * own state, so the grey colour filter does not spread to other drawables loaded from the same
     * resource.
     */
    private void onCheck(boolean isCheck, int types) {

        Drawable drawable = null;
        if (isCheck) {
            drawable = getResources().getDrawable(R.drawable.icon_bg_chose).mutate();
        } else {
            drawable = getResources().getDrawable(R.drawable.def_qq).mutate();
            drawable.setColorFilter(getResources().getColor(R.color.them_text_grey), PorterDuff.Mode.SRC_IN);
        }

        if (types == 0) {
            qqCheck.setImageDrawable(drawable);
        } else {
            wxCheck.setImageDrawable(drawable);
        }
    }

    public void setWhiteWallPager() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.white_bg1);
            // Replaces the system wallpaper with a bundled white bitmap; an IOException is only
            // printed and the selected state stays on.
            wallpaperManager.setBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void clearWp() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        try {
            // Resets the system wallpaper to the platform default.
            wallpaperManager.clear();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    private void bindService() {
        conn = new MyConn();
        // Binding runs first and WholePaperService is stopped afterwards, on every resume with
        // permission.
        bindService(new Intent(this, WholeBindService.class), conn, BIND_AUTO_CREATE);
        stopService(new Intent(this, WholePaperService.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // conn is null if message 20 already unbound, so only a live connection is released.
        if (conn != null) {
            unbindService(conn);
            conn = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (conn != null) {
            unbindService(conn);
        }
        super.onDestroy();
    }


    private class MyConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The direct cast holds because WholeBindService returns its MyBinder in this process.
            // The upload is sent as soon as the service connects.
            myBinder = (WholeBindService.MyBinder) service;
            myBinder.upLoadData(url, type);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

    private void setToWp() {
        // 3 means no per-app selection. With wholeType 1 the boxes map to 2 (both), 1 (only
        // isCheckQq), 0 (only isCheckWx) or 3 (neither). For example, only isCheckQq checked gives
        // 1 and IS_START "0".
        int wechatAndQq = 3;
        if (wholeType == 1) {
            if (isCheckQq && isCheckWx) {
                wechatAndQq = 2;
            } else if (isCheckQq && !isCheckWx) {
                wechatAndQq = 1;
            } else if (!isCheckQq && isCheckWx) {
                wechatAndQq = 0;
            } else {
                wechatAndQq = 3;
            }
            if (MonitorService.mService != null) {
                MonitorService.mService.setType(wechatAndQq);
            }

            SpUtils.putString(this, "wechat&qq", wechatAndQq + "");
        }

        SpUtils.putString(this, "TYPES", type + "");
        SpUtils.putString(this, "URL", url);
        SpUtils.putString(this, "ALPHA", ap + "");
        // IS_START is "0" only when per-app selection is active, and "1" for plain mode or when
        // neither box is checked.
        if (wholeType == 1 && wechatAndQq != 3) {
            SpUtils.putString(this, "IS_START", "0");
        } else {
            SpUtils.putString(this, "IS_START", "1");
        }
        startActivity(new Intent(WholePaperActivity.this, SuccessActivity.class));
        // Finishes after starting SuccessActivity, so back does not return to this setup screen.
        finish();
    }

    /**
     * Ads are on only when the parsed bean has editiongg 1. Within that, motivationalvideo picks
     * message 30 (show and load the banner) or 31 (hide it), while banner sets isShowAd for the
     * permission dialogs. A parse failure, a null body or a request error all post 31.
     */
    private void selectAd() {
        HttpManager.getInstance().httpSelectAdPay(this, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-SelectAdPay onSu", response.body());
                AdPayJavaBean adPayJavaBean = null;
                try {
                    adPayJavaBean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                } catch (JsonSyntaxException e) {
                    // Not JSON (an error page, say): as a failed parse, below.
                }

                if (adPayJavaBean != null && adPayJavaBean.getEditiongg() == 1) {
                    /* 是否开启广告轮回 */
                    if (adPayJavaBean.getMotivationalvideo() == 1) {
                        mHandler.sendEmptyMessage(30);
                    } else {
                        mHandler.sendEmptyMessage(31);
                    }

                    if (adPayJavaBean.getBanner() == 1) {
                        isShowAd = true;
                    } else {
                        isShowAd = false;
                    }


                } else {
                    mHandler.sendEmptyMessage(31);
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mHandler.sendEmptyMessage(31);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("--onActivityResult", requestCode + "//" + resultCode);

        // Request code 100 is the result of the accessibility settings screen, and isAscOpen
        // records whether MonitorService reports itself started on return.
        if (requestCode == 100) {
            /* 无障碍服务是否开启 */
            if (MonitorService.isStart()) {
                isAscOpen = true;
                Log.d("--onActivityResult", requestCode + "//isStart() == true");
            } else {
                isAscOpen = false;
                Log.d("--onActivityResult", requestCode + "//if isStart() == false");
            }
        }
    }


    /**
     * Unlike selectAd(), this overload only sets isShowAd and posts no handler message, so banner
     * visibility and isOpenAd are left as they are.
     */
    private void selectAd(Activity context) {
        HttpManager.getInstance().httpSelectAdPay(context, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--sead", response.body());
                AdPayJavaBean adPayJavaBean = null;
                try {
                    adPayJavaBean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                } catch (JsonSyntaxException e) {
                    // Not JSON (an error page, say): no ads, below.
                }

                if (adPayJavaBean != null && adPayJavaBean.getEditiongg() == 1) {
                    /* 是否开启广告轮回 */
                    if (adPayJavaBean.getBanner() == 1) {
                        isShowAd = true;
                    } else {
                        isShowAd = false;
                    }
                } else {
                    isShowAd = false;
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("--sead error", "");
                isShowAd = false;
            }
        });
    }



}
