/*
 * Lets the user put pictures into eleven panel slots, then type an image password twice, and
 * stores the pictures, password, lock type and optional background through SpUtils. Clicks and
 * panel callbacks post numbered messages to mHandler. The handler opens the gallery, rebuilds the
 * panel for password entry, plays a reward video, or shows the success dialog and starts
 * LockScreenService. The steps run in order: fill the slots, press enter to store them, type and
 * confirm the password, then save. The save happens directly when isVIP is set, or after the tips
 * dialog and video otherwise. selectAd sets the two ad flags later, from a server response.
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
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.dialog.StrCallBack;
import com.renvifen.embellish.common.dialog.TextDialog;
import com.renvifen.embellish.common.dialog.TipsDialog;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.AdPayJavaBean;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.common.utils.WindowsUtil;
import com.renvifen.embellish.common.view.ImgLockPanel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class LockScreenPwImgActivity extends BaseActivity {

    @BindView(R.id.lock_screen_back)
    ImageView lockScreenBack;
    @BindView(R.id.lock_screen_enter)
    TextView lockScreenEnter;
    @BindView(R.id.tit_layout)
    RelativeLayout titLayout;
    @BindView(R.id.lockPanel)
    ImgLockPanel lockPanel;
    @BindView(R.id.ls_tips_tv)
    TextView lsTipsTv;
    @BindView(R.id.text_lockLayout)
    ImageView textLockLayout;
    @BindView(R.id.set_background)
    TextView setBackground;

    /**
     * Slot index tapped last; it doubles as the gallery request code, so onActivityResult matches
     * slot picks by comparing against it.
     */
    private int position = 0;
    /**
     * Per-slot label text, parallel to imageList: empty when the slot has a picture, a non-empty
     * marker otherwise; the panel receives it through setNumArr.
     */
    String[] strings = new String[11];
    /**
     * Picture paths for the eleven slots, filled by initView; later writes use set, so the size
     * stays eleven.
     */
    private List<String> imageList = new ArrayList<>();

    /**
     * Set once the password is saved; onPause then finishes the activity.
     */
    private boolean isSetOver = false;

    /**
     * First password entry; while empty, the next panel input counts as the first entry, otherwise
     * as the confirmation.
     */
    private String password = "";
    /**
     * Background image path from the intent or the picker; written to storage only when non-empty.
     */
    private String lbgUrl = "";

    /**
     * Dispatcher for every step: what 10 opens the gallery for slot arg1, 11 rebuilds the panel
     * for password entry, 12 reports success, and 30 plays the reward video before saving.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10:
                    position = msg.arg1;
                    // Up to ten images may be picked; forResult uses the slot index as request
                    // code, so tapping slot 3 returns with requestCode 3.
                    PictureSelector.create(LockScreenPwImgActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(10)
                            .minSelectNum(1)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)
                            .isCamera(false)
                            .compress(true)
                            .synOrAsy(true)//同步压缩
                            .forResult(position);
                    break;
                case 11:
                    // Rebuilds the panel with isAdd false once the pictures have been stored by
                    // the enter button.
                    refreshLockPanel(false);
                    break;
                case 12:
                    TextDialog.getInstance().showDialog(LockScreenPwImgActivity.this,
                            isShowAd, "图片密码设置成功", "设置成功，手机锁屏即可生效\n如未授权权限，此功能会无法正常运行", "知道了");
                    // The service is started only from this success case.
                    startService(new Intent(LockScreenPwImgActivity.this, LockScreenService.class));
                    break;
                case 30:
                    //播放激励视频，看完或加载失败后保存密码
                    CSJAdvHelper.loadCSJVideo(LockScreenPwImgActivity.this, "YOUR_CSJ_REWARD_VIDEO_ID", 0, new OnSuccessListener() {
                        @Override
                        public void onComplete(int type, int key, boolean isComplete) {
                            // Only a completion with key == 2 saves. A load failure also saves,
                            // so the user is never blocked.
                            if (key == 2) {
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
            // Returning false lets Handler fall through to its own handleMessage, which is not
            // overridden here and does nothing.
            return false;
        }
    });
    /**
     * Banner flag passed to TextDialog; it starts false and only selectAd's success sets it true,
     * so the permission dialog in onCreate, shown before selectAd is called, gets false.
     */
    private boolean isShowAd = false;
    /**
     * Video flag passed to TipsDialog when a non-VIP user confirms the password.
     */
    private boolean isShowVideoAd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen_pw_activity);
        ButterKnife.bind(this);
        // initView must run first, because initData may rebuild the panel from the lists that
        // initView fills.
        initView();
        initData();
        // A missing permission only shows a dialog; the screen stays usable either way.
        if (!WindowsUtil.checkPermission2(this)) {
            TextDialog.getInstance().showDialog(LockScreenPwImgActivity.this,
                    isShowAd, "权限申请", "请先授予权限开启锁屏\n如未授权权限，此功能会无法正常运行", "去开启");
        }
        selectAd(this);
    }

    private void initView() {
        lsTipsTv.setText("点击按钮选择图片");
        // Saved images are loaded only when image 0 was stored. In that case all eleven keys are
        // read. Otherwise every slot is marked empty and holds no picture yet.
        for (int i = 0; i < strings.length; i++) {
            String s = SpUtils.getString(this, "lockScreenImage0");
            if (s != null && !s.isEmpty()) {
                imageList.add(SpUtils.getString(this, "lockScreenImage" + i));
                strings[i] = "";
            } else {
                strings[i] = "十";
                imageList.add("");
            }
        }
        // true builds the panel for choosing pictures rather than entering the password.
        refreshLockPanel(true);
    }

    private void initData() {
        // bg_url seeds lbgUrl, so a background passed in is saved unless the picker replaces it.
        String img = getIntent().getStringExtra("bg_url");
        lbgUrl = img;
        getIntent().getStringExtra("str_content");
        if (img != null && !img.isEmpty()) {
            Glide.with(this).load(img).into(textLockLayout);
            refreshLockPanel(true);
        }
    }

    @OnClick({R.id.lock_screen_back, R.id.lock_screen_enter, R.id.set_background})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lock_screen_back:
                finish();
                break;
            case R.id.lock_screen_enter:
                // Every slot except index 9 needs a picture; slot 9 may stay empty, matching the
                // multi-pick mapping in onActivityResult that never fills it.
                for (int i = 0; i < imageList.size(); i++) {
                    if (imageList.get(i).isEmpty() && i != 9) {
                        ToastUtils.showToast(this, "请设置完所有图片后再确认保存");
                        return;
                    }
                }
                // Stores each path and label under keys suffixed with the index, such as
                // lockScreenImage4 and lockScreenImage_text4; initView reads the lockScreenImage
                // keys back on the next launch.
                for (int i = 0; i < imageList.size(); i++) {
                    SpUtils.putString(this, "lockScreenImage" + i, imageList.get(i));
                    SpUtils.putString(this, "lockScreenImage_text" + i, strings[i]);
                }
                lsTipsTv.setText("请输入四位密码并设置");
                // Hiding the button keeps this branch from running again while the password is
                // typed.
                lockScreenEnter.setVisibility(View.GONE);
                mHandler.sendEmptyMessage(11);
                break;
            case R.id.set_background:
                // Request code 102 routes this single pick to the background branch of
                // onActivityResult.
                PictureSelector.create(this)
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
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null && result.size() > 0) {
                // Several picks fill slots from 0 no matter which slot was tapped, and slot 9 is
                // skipped. Picks 0 to 8 go to slots 0 to 8, and the tenth pick goes to slot 10.
                // With two picks only slots 0 and 1 change.
                if (result.size() > 1) {
                    for (int i = 0; i < result.size(); i++) {
                        if (i == 9) {
                            imageList.set(10, result.get(i).getPath());
                        } else {
                            imageList.set(i, result.get(i).getPath());
                        }
                        // The label index follows the same 9-to-10 mapping, so strings stays
                        // parallel to imageList.
                        strings[i == 9 ? 10 : i] = "";
                    }
                    refreshLockPanel(true);
                } else {
                    // A single pick replaces only the tapped slot.
                    imageList.set(position, result.get(0).getPath());
                    strings[position] = "";
                    refreshLockPanel(true);
                }
            }

        } else if (requestCode == 102) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null && result.size() > 0) {
                // Only the first pick is used; it is previewed at once and saved later by
                // setLockScreenPw.
                lbgUrl = result.get(0).getPath();
                Glide.with(this).load(result.get(0).getPath()).into(textLockLayout);
            }
        }
    }

    /**
     * Rebuilds the panel from scratch: old views are removed, the labels, paths and mode are set
     * before initView builds it, and both listeners are attached afterwards. It runs after every
     * slot change and again when switching to password entry.
     */
    private void refreshLockPanel(boolean isAdd) {
        lockPanel.removeAllViews();
        lockPanel.setNumArr(strings);
        lockPanel.setImgList(imageList);
        lockPanel.setAddImg(isAdd);
        lockPanel.initView(this);
        lockPanel.setCallBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int index) {
                // Message.obtain reuses pooled messages; arg1 carries the tapped slot to case 10.
                Message message = Message.obtain();
                message.arg1 = index;
                message.what = 10;
                mHandler.sendMessage(message);
            }
        });
        lockPanel.setInputListener(new ImgLockPanel.InputListener() {
            @Override
            public void inputFinish(String result) {
                // Two-step entry: entering 1234 stores it and resets the panel, and entering 1234
                // again saves. Entering 5678 instead shows the error and leaves password at 1234,
                // so the next entry is again compared with 1234.
                if (password.isEmpty()) {
                    password = result;
                    lsTipsTv.setText("请再次输入四位密码");
                    lockPanel.resetResult();
                } else if (password.equals(result)) {
                    //判断是否为会员
                    if (isVIP) {
                        setLockScreenPw();
                    } else {
                        // Without isVIP, TipsDialog is shown and its callback posts message 30, so
                        // the reward video runs before saving.
                        TipsDialog.getInstance().showDialog(LockScreenPwImgActivity.this, isShowVideoAd);
                        TipsDialog.getInstance().setCallBack(new StrCallBack() {
                            @Override
                            public void callBack(String content) {
                                mHandler.sendEmptyMessage(30);
                            }
                        });
                    }
                } else {
                    lsTipsTv.setText("输入与第一次不一致，请重新输入!");
                    lockPanel.showErrorStatus();
                    // isSetOver stays false, so pausing during a retry does not close the screen.
                    isSetOver = false;
                }
            }
        });
    }

    /**
     * Persists the lock type, the confirmed password and, if one was chosen, the background; with
     * an empty lbgUrl no lockscreen_bg write happens. Message 12 then shows the success dialog and
     * starts the service, and isSetOver makes the next onPause finish the activity.
     */
    private void setLockScreenPw() {
        lsTipsTv.setText("设置成功");
        SpUtils.putString(this, "lockType", "image");
        SpUtils.putString(this, "lockPw", password);
        if (lbgUrl != null && !lbgUrl.isEmpty()) {
            SpUtils.putString(this, "lockscreen_bg", lbgUrl);
        }
        mHandler.sendEmptyMessage(12);
        isSetOver = true;
    }

    /**
     * 查询后台广告配置，决定是否显示广告
     */
    private void selectAd(Activity activity) {
        // The response arrives asynchronously, so dialogs shown earlier used the flag values from
        // before it.
        HttpManager.getInstance().httpSelectAdPay(activity, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("--sead error", "");
                isShowAd = false;
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--sead", response.body());
                AdPayJavaBean adPayJavaBean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                // Ads count as enabled only when editiongg is 1; banner and motivationalvideo then
                // switch the two flags on independently. Any other response clears only isShowAd.
                if (adPayJavaBean != null && adPayJavaBean.getEditiongg() == 1) {
                    if (adPayJavaBean.getBanner() == 1) {
                        isShowAd = true;
                    }
                    if (adPayJavaBean.getMotivationalvideo() == 1) {
                        isShowVideoAd = true;
                    }
                } else {
                    isShowAd = false;
                }

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After a successful save, leaving the screen closes it.
        if (isSetOver) {
            finish();
        }
        // Closes any open TextDialog whenever the screen pauses.
        if (TextDialog.getInstance() != null) {
            TextDialog.getInstance().dimissDialog();
        }
    }
}
