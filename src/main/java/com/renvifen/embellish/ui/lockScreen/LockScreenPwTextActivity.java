/*
 * Lets the user choose eleven keypad labels, a password entered on StrLockPanel and a background
 * image for the lock screen. It saves them in SpUtils preferences and starts LockScreenService.
 * The labels live in strings and are pushed into the panel by refreshLockPanel, whose input
 * listener runs an enter-and-confirm flow through password. A confirmed password is saved by
 * setLockScreenPw, either directly when isVIP is set or after a tips dialog posts message 30 to
 * mHandler, which loads a reward video first. selectAd fetches server flags that decide whether
 * later dialogs show ads.
 */
package com.renvifen.embellish.ui.lockScreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseActivity;
import com.renvifen.embellish.common.ad.CSJAdvHelper;
import com.renvifen.embellish.common.ad.OnSuccessListener;
import com.renvifen.embellish.common.dialog.EditPwTextDialog;
import com.renvifen.embellish.common.dialog.StrCallBack;
import com.renvifen.embellish.common.dialog.TextDialog;
import com.renvifen.embellish.common.dialog.TipsDialog;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.AdPayJavaBean;
import com.renvifen.embellish.common.utils.BtnScale;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.common.utils.WindowsUtil;
import com.renvifen.embellish.common.view.StrLockPanel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class LockScreenPwTextActivity extends BaseActivity {

    @BindView(R.id.lock_screen_back)
    ImageView lockScreenBack;
    @BindView(R.id.lock_screen_enter)
    TextView lockScreenEnter;
    @BindView(R.id.tit_layout)
    RelativeLayout titLayout;
    @BindView(R.id.lockPanel)
    StrLockPanel lockPanel;
    @BindView(R.id.ls_tips_tv)
    TextView lsTipsTv;
    @BindView(R.id.ls_ts_img)
    ImageView lsTsImg;
    @BindView(R.id.ls_ed_img)
    ImageView lsEdImg;
    @BindView(R.id.set_background)
    TextView setBackground;
    @BindView(R.id.text_lockLayout)
    ImageView textLockLayout;

    /**
     * Becomes true only in setLockScreenPw, after which onPause finishes the activity; the clear
     * button and a mismatched confirmation reset it.
     */
    private boolean isSetOver = false;
    /**
     * Compared with requestCode in onActivityResult; it stays 0 in this class, so results for
     * request code 0 are skipped.
     */
    private int position = 0;

    /**
     * Eleven keypad labels handed to StrLockPanel; filled from the default text, saved
     * preferences, the intent or the edit dialog, and stored under keys lockScreenText0 to
     * lockScreenText10.
     */
    String[] strings = new String[11];
    /**
     * Empty means the panel waits for a first entry; otherwise it holds that first entry for the
     * confirmation compare.
     */
    private String password = "";
    /**
     * Background path or URL from the intent or the gallery; saved as lockscreen_bg only when
     * non-empty.
     */
    private String url = "";
    /**
     * Default label source of ten characters; the fill loop reads indexes 0 to 9 and reuses index
     * 9 for the eleventh slot.
     */
    private String textPw = "夏天那么短思念却很长";

    /**
     * The Handler is created with the activity, so its callback runs on the thread that built the
     * activity. Message 12 comes from setLockScreenPw and message 30 from the tips dialog
     * callback.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 11:
                    refreshLockPanel(false);
                    break;
                case 12:
                    TextDialog.getInstance().showDialog(LockScreenPwTextActivity.this, isShowAd,
                            "文字密码设置成功", "设置成功，手机锁屏即可生效\n如未授权权限，此功能会无法正常运行", "知道了");
                    startService(new Intent(LockScreenPwTextActivity.this, LockScreenService.class));
                    break;
                case 30:
                    CSJAdvHelper.loadCSJVideo(LockScreenPwTextActivity.this, "YOUR_CSJ_VIDEO_CODE_ID", 0, new OnSuccessListener() {
                        @Override
                        public void onComplete(int type, int key, boolean isComplete) {
                            // Saving happens only when the callback reports key == 2. A failed
                            // load saves anyway, so a missing ad never blocks the setting.
                            if (key==2) {
                                setLockScreenPw();
                            }
                        }

                        @Override
                        public void onFail(int type) {
                            setLockScreenPw();
                        }
                    });
                    break;
            }
            // Returning false also lets Handler.handleMessage run, which does nothing for a plain
            // Handler.
            return false;
        }
    });
    /**
     * Both flags start false and are set only by the selectAd response, so any dialog shown before
     * that response arrives runs without ads.
     */
    private boolean isShowAd=false;
    private boolean isShowVideoAd=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen_text_pw);

        ButterKnife.bind(this);
        // initView runs first and loads saved or default labels; initData then overrides them when
        // the intent carries a background.
        initView();
        initData();
        // selectAd has not run yet at this point, so this permission dialog gets isShowAd as
        // false.
        if (!WindowsUtil.checkPermission2(this)) {
            TextDialog.getInstance().showDialog(this, isShowAd,
                    "权限申请", "请先授予权限开启锁屏\n如未授权权限，此功能会无法正常运行", "去开启");
        }

        selectAd(this);
    }

    private void initData() {
        String bgUrl = getIntent().getStringExtra("bg_url");
        String str = getIntent().getStringExtra("str_content");
        // Without bg_url the intent's text is ignored too, and the labels from initView stay. str
        // is read up to index 9, so it needs at least ten characters.
        if (bgUrl == null || bgUrl.isEmpty()) {
            return;
        }
        url = bgUrl;
        Glide.with(this).load(bgUrl).into(textLockLayout);
        // Same layout as in initView: slots 0 to 9 copy characters 0 to 9, and slot 10 repeats
        // character 9. For example, "ABCDEFGHIJ" gives A to J plus a second J.
        for (int i = 0; i < 11; i++) {
            if (i == 10)
                strings[i] = "" + str.charAt(9);
            else
                strings[i] = "" + str.charAt(i);

        }
        refreshLockPanel(false);
    }

    private void initView() {
        lockScreenEnter.setVisibility(View.GONE);
        lsTipsTv.setText("输入四位密码");
        // An empty lockScreenText0 is taken to mean nothing has been saved yet, so the default
        // text is used; otherwise all eleven saved labels are read back.
        if (SpUtils.getString(this, "lockScreenText0").isEmpty()) {
            for (int i = 0; i < 11; i++) {
                if (i == 10) {
                    strings[i] = "" + textPw.charAt(9);
                    break;
                }
                strings[i] = "" + textPw.charAt(i);
            }
        } else {
            for (int i = 0; i < 11; i++) {
                strings[i] = SpUtils.getString(this, "lockScreenText" + i);
            }
        }
        refreshLockPanel(false);
        BtnScale.addClickScale(lsEdImg);
        BtnScale.addClickScale(lsTsImg);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new extras; initData is not
        // run again here, so the labels and background do not change.
        setIntent(intent);
    }

    @OnClick({R.id.lock_screen_back, R.id.lock_screen_enter, R.id.ls_ed_img, R.id.ls_ts_img, R.id.set_background})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lock_screen_back:
                finish();
                break;
            case R.id.lock_screen_enter:
                // Saving goes ahead only if every label except index 9 is non-empty; index 9 may
                // be blank.
                for (int i = 0; i < strings.length; i++) {
                    if (strings[i].isEmpty() && i != 9) {
                        return;
                    }
                }
                for (int i = 0; i < strings.length; i++) {
                    SpUtils.putString(LockScreenPwTextActivity.this, "lockScreenText" + i, strings[i]);
                }
                // After the labels are saved, the panel input and tip text are reset; password
                // keeps its value.
                lockPanel.resetResult();
                lsTipsTv.setText("请输入四位密码并设置");
                lockScreenEnter.setVisibility(View.GONE);
                break;
            case R.id.ls_ed_img:
                EditPwTextDialog.getInstance().showDialog(this);
                EditPwTextDialog.getInstance().setCallBack(new StrCallBack() {
                    @Override
                    public void callBack(String content) {
                        // Each label is written to preferences as soon as the dialog returns,
                        // before any password is confirmed. content needs at least ten characters,
                        // as in initData.
                        for (int i = 0; i < 11; i++) {
                            if (i == 10)
                                strings[i] = "" + content.charAt(9);
                            else
                                strings[i] = "" + content.charAt(i);

                            SpUtils.putString(LockScreenPwTextActivity.this, "lockScreenText" + i, strings[i]);
                        }
                        refreshLockPanel(false);
                    }
                });
                break;
            case R.id.ls_ts_img:
                // Emptying password puts the panel back into first-entry mode; the stored
                // preferences are left alone.
                password = "";
                isSetOver = false;
                lsTipsTv.setText("密码已清空，请重新输入设置");
                lockPanel.resetResult();
                ToastUtils.showToast(this, "密码已清空，请重新输入设置");
                break;

            case R.id.set_background:
                // Opens the gallery for exactly one image, without the camera; the result comes
                // back to onActivityResult with code 102.
                PictureSelector.create(LockScreenPwTextActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(false)
                        .forResult(102);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == position) {
            return;
        }
        switch (requestCode) {
            case 102:
                // 图片选择结果回调
                List<LocalMedia> mSelectData = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used, and url is updated so setLockScreenPw
                // saves it as the background.
                if (mSelectData != null && mSelectData.size() > 0) {
                    url = mSelectData.get(0).getPath();
                    Glide.with(LockScreenPwTextActivity.this).load(mSelectData.get(0).getPath()).into(textLockLayout);
                }
                break;
        }
    }

    private void refreshLockPanel(boolean hasPw) {
        // Clears the panel before setNumArr and initView, so every call rebuilds it from the
        // current strings.
        lockPanel.removeAllViews();
        lockPanel.setNumArr(strings);
        lockPanel.initView(this);
        // The first finished input is stored in password. An equal second input saves, either
        // directly or through the ad path. A different second input shows the error state but
        // keeps password, so the next attempt is compared against the same first entry.
        lockPanel.setInputListener(new StrLockPanel.InputListener() {
            @Override
            public void inputFinish(String result) {
                if (password.isEmpty()) {
                    password = result;
                    lsTipsTv.setText("请再次输入四位密码");
                    lockPanel.resetResult();
                } else {
                    if (password.equals(result)) {
                        // VIP users skip both the tips dialog and the reward video.
                        if (isVIP) {
                            setLockScreenPw();
                        }else {
                            //弹窗广告
                            TipsDialog.getInstance().showDialog(LockScreenPwTextActivity.this, isShowVideoAd);
                            TipsDialog.getInstance().setCallBack(new StrCallBack() {
                                @Override
                                public void callBack(String content) {
                                    // The dialog callback does not save anything itself; it posts
                                    // message 30 so the video load runs from mHandler.
                                    mHandler.sendEmptyMessage(30);
                                }
                            });
                        }
                    } else {
                        lsTipsTv.setText("输入与第一次不一致，请重新输入!");
                        lockPanel.showErrorStatus();
                        isSetOver = false;
                    }
                }
            }
        });
    }

    private void setLockScreenPw() {
        // Writes the mode, the password, the background if one is set, and all eleven labels, then
        // posts message 12 to show the success dialog and start the service.
        lsTipsTv.setText("设置成功");
        SpUtils.putString(LockScreenPwTextActivity.this, "lockType", "text");
        SpUtils.putString(LockScreenPwTextActivity.this, "lockPw", password);
        if(!url.isEmpty()){
            SpUtils.putString(LockScreenPwTextActivity.this, "lockscreen_bg", url);
        }
        for (int i = 0; i < strings.length; i++) {
            SpUtils.putString(LockScreenPwTextActivity.this, "lockScreenText" + i, strings[i]);
        }
        mHandler.sendEmptyMessage(12);
        // Set after posting message 12, so the next onPause finishes the activity.
        isSetOver = true;
    }

    //Banner广告和视频广告是否开启
    private void selectAd(Activity context) {
        // Runs asynchronously, so the flags change only once the response arrives. An error, or an
        // editiongg other than 1, clears isShowAd but leaves isShowVideoAd as it was.
        HttpManager.getInstance().httpSelectAdPay(context, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--sead", response.body());
                AdPayJavaBean bean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                // Ads are on only when editiongg is 1; then a banner value of 1 turns on isShowAd
                // and a motivationalvideo value of 1 turns on isShowVideoAd.
                if (bean != null && bean.getEditiongg() == 1) {
                    if(bean.getBanner()==1){
                        isShowAd=true;
                    }
                    if(bean.getMotivationalvideo()==1){
                        isShowVideoAd=true;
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

    @Override
    protected void onPause() {
        super.onPause();
        // Once a save has succeeded, leaving the screen closes it.
        if (isSetOver) {
            finish();
        }
        // Dismisses any TextDialog still open, such as the success dialog from message 12, so it
        // does not stay up while the activity is paused.
        if(TextDialog.getInstance()!=null){
            TextDialog.getInstance().dimissDialog();
        }
    }

}
