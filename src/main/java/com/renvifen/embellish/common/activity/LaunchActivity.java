/*
 * Runs the launch screen: after an optional first-run dialog it asks a server whether to show a
 * splash ad, then either plays the ad (loaded twice in a row) or waits on a one-second countdown
 * before routing to the main or login screen. Every step goes through mHandler with message codes
 * 12, 0, 1 and 11, so view changes happen on the thread that created the handler, whatever thread
 * the network or ad callbacks use. The countdown Timer and TimerTask are built in onCreate and
 * released in onDestroy. toActivity reads stored login flags to pick the next screen and then
 * finishes this activity.
 */
package com.renvifen.embellish.common.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.ad.CSJAdvHelper;
import com.renvifen.embellish.common.ad.OnSuccessListener;
import com.renvifen.embellish.common.ad.TTAdManagerHolder;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.dialog.LaunchDialog;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.AdPayJavaBean;
import com.renvifen.embellish.common.utils.NetWorkUtils;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.ui.MainActivity;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @describe 开屏页面
 */

public class LaunchActivity extends Activity {

    /**
     * Countdown value shown on the skip button. Each tick lowers it by one, and navigation happens
     * once it drops below zero, so starting at 1 the screen leaves after two ticks.
     */
    private int recLen = 1;
    private TimerTask task;
    /**
     * Single timer for the countdown. onDestroy cancels it and sets it to null, and case 1 checks
     * for that before scheduling.
     */
    private Timer timer = new Timer();

    @BindView(R.id.splash_container)
    FrameLayout splashContainer;
    @BindView(R.id.btn_skip)
    Button btnSkip;
    private String islogin = "0";//用于判断是否直接跳到最新的页面，  0登录页面  1首页面
    private boolean isAd = false;//用于判断是否有开屏广告  true 有广告
    /**
     * Becomes true on the first ad completion, which triggers loadAd. Any further completion
     * reported to that same listener schedules navigation instead.
     */
    private boolean isFirst = false;//用于判断是否已完成第一次广告加载

    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {

            // Codes: 12 starts the ad check, 0 shows an ad, 1 means no ad or a failed request, and
            // 11 moves on to the next screen.
            switch (msg.what) {
                case 12: {//初始化广告 SDK，有网络时查询是否展示开屏广告
                    TTAdManagerHolder.init(LaunchActivity.this);
                    if (NetWorkUtils.isNetworkConnected(LaunchActivity.this)) {
                        selectAd();
                    } else {
                        splashContainer.setVisibility(View.GONE);
                        btnSkip.setVisibility(View.GONE);
                        // The offline path skips the server query and starts the countdown, with
                        // the first tick after 1000 ms and then one every 1000 ms.
                        timer.schedule(task, 1000, 1000);
                    }
                    break;
                }

                case 0: {//广告流程调转   需要广告
                    isAd = true;
                    splashContainer.setVisibility(View.VISIBLE);
                    btnSkip.setVisibility(View.GONE);
                    firstLoadAd();
                    break;
                }

                case 1: {//不需要广告 或 请求失败
                    isAd = false;
                    splashContainer.setVisibility(View.GONE);
                    btnSkip.setVisibility(View.GONE);
                    // onDestroy nulls the timer and task; after destruction the delayed message 11
                    // is dropped by case 11.
                    if (timer != null && task != null) {
                        timer.schedule(task, 1000, 1000);
                    } else {
                        mHandler.sendEmptyMessageDelayed(11, 1000);
                    }
                    break;
                }


                //控制直接调转页面
                case 11: {//直接调转页面
                    if (!isDestroyed()) {
                        toActivity();
                    }
                    break;
                }
            }
            // Returning false lets Handler.handleMessage run as well, which does nothing for a
            // plain Handler.
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        initTask();//初始化定时器
        initView();//初始化

        // 首次进入先弹出隐私弹窗
        if (Integer.parseInt(SpUtils.getString(this, "isFirstInfo", "1")) == 1) {
            LaunchDialog.getInstance().showDialog(LaunchActivity.this);
            LaunchDialog.getInstance().setCallBack(new LayoutCallBack() {
                @Override
                public void layoutBack(int type) {
                    mHandler.sendEmptyMessage(12);
                }
            });
        } else {
            mHandler.sendEmptyMessage(12);
        }
    }

    private void initView() {
        // Read once here. toActivity compares it with "1" to choose MainActivity, and any other
        // value leads to LoginActivity.
        islogin = SpUtils.getString(this, "isLogin", "0");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //按钮的点击事件拦截
    @OnClick({R.id.btn_skip})
    public void onClick(View view) {
        view.getId();
    }


    /**
     * 初始化 定时器
     */
    private void initTask() {
        btnSkip.setText("" + recLen);
        // The task runs on the Timer's thread, so each tick hops to the UI thread before touching
        // recLen and the button. With recLen 1, the first tick sets it to 0 and shows "0". The
        // second sets it to -1, cancels the timer, hides the button and calls toActivity.
        task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recLen--;
                        btnSkip.setText("" + recLen);
                        if (recLen < 0) {
                            timer.cancel();
                            btnSkip.setVisibility(View.GONE);
                            toActivity();
                        }
                    }
                });
            }
        };
    }


    private void toActivity() {
        String isLogin_state = SpUtils.getString(this, "isLogin_state", "0");
        ActivityManager am = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is requested. A numActivities above 1 means other activities share
        // this task.
        List<ActivityManager.RunningTaskInfo> rti = am.getRunningTasks(1);
        int res = rti.get(0).numActivities;
        if (islogin.equals("1")) {

            // When the stored state is "2" and other activities share the task, releaseAll clears
            // the ad container and finishes before the next screen is started.
            if (isLogin_state.equals("2")) {
                if (res > 1) {
                    releaseAll();
                }
            }
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);

        } else {
            if (isLogin_state.equals("2")) {
                if (res > 1) {
                    releaseAll();
                }
            }
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
        finish();
    }

    private void releaseAll() {
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel the task before the timer, then null both, so case 1 falls back to the delayed
        // message 11 instead of scheduling on a cancelled timer.
        if (timer != null) {
            if (task != null) {
                task.cancel();
                task = null;
            }
            timer.cancel();
            timer = null;
        }
    }


    /**
     * 查询穿山甲广告是否需要展示
     */
    private void selectAd() {
        HttpManager.getInstance().httpSelectAdPay(this, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                // The body is parsed as AdPayJavaBean. An ad is shown (message 0) only when
                // getEditiongg() and getOpenScreen() both return 1. A null bean, any other value
                // or an HTTP error sends message 1.
                AdPayJavaBean bean = gson.fromJson(response.body(), AdPayJavaBean.class);
                if (bean != null) {
                    if (bean.getEditiongg() == 1) {
                        if (bean.getOpenScreen() == 1) {
                            mHandler.sendEmptyMessage(0);
                            return;
                        }
                    }
                }
                mHandler.sendEmptyMessage(1);
            }
        });
    }


    /**
     * 先加载一次，完成后再加载一次
     */
    private void firstLoadAd() {
        // First of two back-to-back splash loads into splashContainer. If it fails, the screen
        // falls back to the no-ad countdown through message 1.
        CSJAdvHelper.loadCSJKPAdv(this, splashContainer, "YOUR_CSJ_SPLASH_CODE_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int type, int price, boolean isEcpm) {
                if (!isFirst) {
                    isFirst = true;
                    loadAd();
                } else {
                    mHandler.sendEmptyMessageDelayed(11, 500);
                }
            }

            @Override
            public void onFail(int type) {
                Log.d("--csj", "onFail");
                mHandler.sendEmptyMessage(1);
            }
        });
    }


    /**
     * 再加载一次
     */
    private void loadAd() {
        // Second load. Whether it completes or fails, navigation follows after 500 ms through
        // message 11, so the countdown is not used on this path.
        CSJAdvHelper.loadCSJKPAdv(this, splashContainer, "YOUR_CSJ_SPLASH_CODE_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int type, int price, boolean isEcpm) {
                mHandler.sendEmptyMessageDelayed(11, 500);
            }

            @Override
            public void onFail(int type) {
                Log.d("--csj", "onFail");
                mHandler.sendEmptyMessageDelayed(11, 500);
            }
        });
    }

}
