/*
 * Lets the user build a 3x3 pattern lock whose nine cells show either one character each or a
 * chosen image, pick a background, then draw and confirm a pattern. initData fills the cells from
 * intent extras and saved preferences. Cell taps edit a cell, and the enter button saves the cells
 * and switches the view to drawing. Two matching drawings lead to a membership check, an optional
 * rewarded video, and finally message 111, which stores the lock type, pattern and background and
 * starts LockScreenService. Messages on mHandler carry control between these steps.
 */
package com.renvifen.embellish.ui.lockScreen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.renvifen.embellish.common.activity.BaseAdActivity;
import com.renvifen.embellish.common.ad.CSJAdvHelper;
import com.renvifen.embellish.common.ad.OnSuccessListener;
import com.renvifen.embellish.common.dialog.PatternEditDialog;
import com.renvifen.embellish.common.dialog.StrCallBack;
import com.renvifen.embellish.common.dialog.TextDialog;
import com.renvifen.embellish.common.dialog.TipsDialog;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.AdPayJavaBean;
import com.renvifen.embellish.common.utils.Base64Util;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.common.utils.WindowsUtil;
import com.renvifen.embellish.ui.lockScreen.view.LockPatternView;
import com.renvifen.embellish.ui.lockScreen.view.Point;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class LockScreenPatternActivity extends BaseAdActivity {
    @BindView(R.id.lock_patter_view)
    LockPatternView lockPatterView;
    @BindView(R.id.pattern_bg)
    ImageView patternBg;
    @BindView(R.id.lock_screen_back)
    ImageView lockScreenBack;
    @BindView(R.id.lock_screen_enter)
    TextView lockScreenEnter;
    @BindView(R.id.tit_layout)
    RelativeLayout titLayout;
    @BindView(R.id.pattern_tips_tv)
    TextView patternTipsTv;
    @BindView(R.id.set_background)
    TextView setBackground;
    /**
     * Parallel to imgUrlList: after initData both always hold nine entries, with index i being
     * cell i in row-major order (row i/3, column i%3).
     */
    private List<Bitmap> bitmapList = new ArrayList<>();
    /**
     * One character per cell when strContent is given; it stays empty in image mode.
     */
    private List<String> textList = new ArrayList<>();
    /**
     * A "0" entry marks a cell with no chosen image, which is shown with the app logo; the enter
     * button refuses to go on while any remain.
     */
    private List<String> imgUrlList = new ArrayList<>();
    /**
     * Set once the lock is saved, so the next onPause closes the screen.
     */
    private boolean isSetOver = false;
    /**
     * Empty means no first drawing yet; otherwise it holds the first drawing until a second one
     * confirms or resets it.
     */
    private String lockPassword = "";
    private String bgUrl; //背景url
    private String strContent; //字符串内容
    private int lockType = 0; //0-文字  1-图片
    private int clickPosition = 0; //点击位置
    /**
     * Filled from selectAd's response and passed to TipsDialog; it stays false when the request
     * fails.
     */
    private boolean isShowVideoAd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen_pattern);
        // Views must be bound before initData, which writes to lockPatterView and patternTipsTv.
        ButterKnife.bind(this);
        initView();
        initData();
        initLockView();
        selectAd(LockScreenPatternActivity.this);
        // Only warns: setup goes on whether or not the permission is granted.
        if (!WindowsUtil.checkPermission2(this)) {
            TextDialog.getInstance().showDialog(LockScreenPatternActivity.this, isShowAd, "权限申请", "请先授予权限开启锁屏\n如未授权权限，此功能会无法正常运行",
                    "去开启");
        }
    }

    private void initView() {

    }

    private void initData() {
        bgUrl = getIntent().getStringExtra("bg_url");
        strContent = getIntent().getStringExtra("str_content");
        if (bgUrl != null && !bgUrl.isEmpty()) {
            Glide.with(this).load(bgUrl).into(patternBg);
        }
        // Each pass fills cell i from the saved key lockScreenImage0 to lockScreenImage8, falling
        // back to the app logo, and takes character i of strContent, so a non-empty strContent
        // needs at least nine characters.
        for (int i = 0; i < 9; i++) {
            String imgUrl = SpUtils.getString(this, "lockScreenImage" + i);
            if (imgUrl != null && !imgUrl.isEmpty()) {
                Bitmap bitmap = Base64Util.compressImageFromFile(imgUrl);
                bitmapList.add(bitmap);
                imgUrlList.add(imgUrl);
            } else {
                bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app_logo));
                imgUrlList.add("0");
            }
            if (strContent != null && strContent.length() > 0) {
                textList.add(String.valueOf(strContent.charAt(i)));
            }
        }

        // A missing or empty text extra selects image mode; for example, str_content "123456789"
        // gives text mode with cell 0 showing "1".
        if (strContent == null || strContent.isEmpty()) {
            lockType = 1;
            lockPatterView.setImgList(bitmapList);
            patternTipsTv.setText("点击选择图片");
        } else {
            lockType = 0;
            lockPatterView.setTextList(textList);
            patternTipsTv.setText("点击修改文字");
        }
        // Starts in edit mode; the enter button later sets this to false so the pattern can be
        // drawn.
        lockPatterView.setClick(true);
    }

    /**
     * 设置锁屏监听
     */
    private void initLockView() {
        lockPatterView.setLockListener(new LockPatternView.OnLockListener() {
            @Override
            public boolean isPassword() {
                return true;
            }

            @Override
            public void getStringPassword(String stringPassword) {
                // The first drawing is kept and the user is asked to draw again. A matching second
                // drawing moves on to selectedVip, and a different one clears lockPassword so the
                // next drawing counts as a first one again.
                if (lockPassword.isEmpty()) {
                    lockPassword = stringPassword;
                    patternTipsTv.setText("请再次绘制图案进行确认");
                } else if (lockPassword.equals(stringPassword)) {
                    selectedVip();
                } else {
                    lockPassword = "";
                    patternTipsTv.setText("绘制图案");
                    ToastUtils.showToast(LockScreenPatternActivity.this, "两次绘制图案不同,设置失败!");
                }
                // Clears the drawn points whatever the outcome, ready for the next drawing.
                lockPatterView.cleanPointState();
            }

            @Override
            public void onClickPosition(int position) {
                // Subtracting one gives the index used in the lists and the point grid; for
                // example, position 5 gives index 4, which cleanPointState maps to row 1, column
                // 1.
                clickPosition = position - 1;
                if (lockType == 1) {
                    // The tapped cell's highlight is reset before the gallery opens; the chosen
                    // image arrives later in onActivityResult under request 101.
                    cleanPointState();
                    mHandler.sendEmptyMessage(10);
                } else {
                    PatternEditDialog.getInstance().showDialog(LockScreenPatternActivity.this);
                    PatternEditDialog.getInstance().setCallBack(new StrCallBack() {
                        @Override
                        public void callBack(String content) {
                            // An empty entry leaves the cell's character unchanged, though its
                            // highlight is still reset.
                            if (!content.isEmpty()) textList.set(clickPosition, content);
                            cleanPointState();
                        }
                    });
                }
                Log.d("--point", "position=" + position);
            }
        });
    }

    //重置点样式
    private void cleanPointState() {
        // Row-major 3x3 mapping, so index 7 is row 2, column 1; clickPosition must lie in 0..8.
        int row = clickPosition / 3, column = clickPosition % 3;
        lockPatterView.getmPoints()[row][column].setState(Point.BITMAP_NORMAL);
        // Redraws the view so the reset state shows.
        lockPatterView.invalidate();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return the newest intent.
        setIntent(intent);
    }

    @OnClick({R.id.lock_screen_back, R.id.lock_screen_enter, R.id.set_background})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lock_screen_back:
                // In edit mode, back leaves the screen; in drawing mode it returns to edit mode
                // and shows the enter button again.
                if (lockPatterView.isClick()) {
                    finish();
                } else {
                    lockPatterView.setClick(true);
                    lockScreenEnter.setVisibility(View.VISIBLE);
                    // Cells may change now, so a drawing made before must be drawn again.
                    lockPassword = "";
                    if (lockType == 1) {
                        patternTipsTv.setText("点击选择图片");
                    } else {
                        patternTipsTv.setText("点击修改文字");
                    }
                }
                break;
            case R.id.lock_screen_enter:
                // Image mode needs all nine cells chosen before drawing can start.
                if (lockType == 1) {
                    for (int i = 0; i < imgUrlList.size(); i++) {
                        if (imgUrlList.get(i).equals("0")) {
                            ToastUtils.showToast(LockScreenPatternActivity.this, "请先设置完锁屏图案!");
                            return;
                        }
                    }
                }
                // Switches the view to drawing mode; the cells are written to preferences here,
                // before any pattern exists.
                lockPatterView.setClick(false);
                lockScreenEnter.setVisibility(View.GONE);
                patternTipsTv.setText("绘制锁屏图案");
                if (lockType == 1) {
                    for (int i = 0; i < imgUrlList.size(); i++) {
                        SpUtils.putString(LockScreenPatternActivity.this, "lockScreenImage" + i, imgUrlList.get(i));
                    }
                } else {
                    for (int i = 0; i < textList.size(); i++) {
                        SpUtils.putString(LockScreenPatternActivity.this, "lockScreenText" + i, textList.get(i));
                    }
                }
                break;
            case R.id.set_background:
                //设置背景
                PictureSelector.create(LockScreenPatternActivity.this)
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

    private void selectedVip() {
        // Members (vip "1") save straight away; others see TipsDialog first, whose callback leads
        // to the rewarded video in message 30.
        if (SpUtils.getString(this, "vip").equals("1")) {
            mHandler.sendEmptyMessage(111);
        } else {
            TipsDialog.getInstance().showDialog(LockScreenPatternActivity.this, isShowVideoAd);
            TipsDialog.getInstance().setCallBack(new StrCallBack() {
                @Override
                public void callBack(String content) {
                    mHandler.sendEmptyMessage(30);
                }
            });
        }
    }


    /**
     * 查询广告
     */
    private void selectAd(final Activity context) {
        // Runs once from onCreate; the answer only sets isShowVideoAd, so it only affects a
        // TipsDialog shown later.
        HttpManager.getInstance().httpSelectAdPay(context, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--sead", response.body());
                AdPayJavaBean bean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                // Video ads are enabled only when both editiongg and motivationalvideo are 1.
                if (bean != null && bean.getEditiongg() == 1) {
                    if (bean.getMotivationalvideo() == 1) isShowVideoAd = true;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("--sead error", "");
                isShowVideoAd = false;
            }
        });
    }

    /**
     * Message codes: 10 opens the multi-image picker, 30 plays the rewarded video, and 111 saves
     * the lock.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 10: //选择图片
                    // Picks up to nine compressed images; the result comes back to
                    // onActivityResult with request 101.
                    PictureSelector.create(LockScreenPatternActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9)
                            .minSelectNum(1)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)
                            .isCamera(false)
                            .compress(true)
                            .synOrAsy(true)
                            .forResult(101);
                    break;
                case 30: //看广告
                    CSJAdvHelper.loadCSJVideo(LockScreenPatternActivity.this, "946296653", 0, new OnSuccessListener() {
                        @Override
                        public void onComplete(int fromAdType, int adkey, boolean isComplete) {
                            // Saves when the helper reports key 2, and also when loading fails, so
                            // a failed ad does not block the save.
                            if (adkey == 2) {
                                mHandler.sendEmptyMessage(111);
                            }
                        }

                        @Override
                        public void onFail(int fromAdType) {
                            mHandler.sendEmptyMessage(111);
                        }
                    });
                    break;
                case 111: //成功
                    // Records whether the pattern belongs to the image cells or the text cells,
                    // next to the confirmed pattern string and any background.
                    if (lockType == 1) {
                        SpUtils.putString(LockScreenPatternActivity.this, "lockType", "pattern_image");
                    } else {
                        SpUtils.putString(LockScreenPatternActivity.this, "lockType", "pattern_text");
                    }
                    SpUtils.putString(LockScreenPatternActivity.this, "lockPw", lockPassword);
                    if (bgUrl != null && !bgUrl.isEmpty())
                        SpUtils.putString(LockScreenPatternActivity.this, "lockscreen_bg", bgUrl);
                    TextDialog.getInstance().showDialog(LockScreenPatternActivity.this, isShowAd, "图片密码设置成功",
                            "设置成功，手机锁屏即可生效\n如未授权权限，此功能会无法正常运行", "知道了");
                    // Starts LockScreenService after the settings are written; isSetOver then
                    // makes onPause close this screen.
                    startService(new Intent(LockScreenPatternActivity.this, LockScreenService.class));
                    isSetOver = true;
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Several images fill cells from index 0 in pick order and leave later cells as they were;
        // for example, three picks replace cells 0, 1 and 2. A single image replaces only the
        // tapped cell.
        if (requestCode == 101) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                if (selectList.size() > 1) {
                    Log.d("--bitmap", "");
                    for (int i = 0; i < selectList.size(); i++) {
                        bitmapList.set(i, Base64Util.compressImageFromFile(selectList.get(i).getPath()));
                        imgUrlList.set(i, selectList.get(i).getPath());
                    }
                } else {
                    Log.d("--bitmap", "");
                    bitmapList.set(clickPosition, Base64Util.compressImageFromFile(selectList.get(0).getPath()));
                    imgUrlList.set(clickPosition, selectList.get(0).getPath());
                }
            }
        } else if (requestCode == 102) {
            // The background path is only kept in bgUrl here; it is written to preferences in
            // message 111.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                bgUrl = selectList.get(0).getPath();
                Glide.with(LockScreenPatternActivity.this).load(selectList.get(0).getPath()).into(patternBg);
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // After the lock is saved, the next pause finishes the activity; the TextDialog is
        // dismissed on every pause.
        if (isSetOver) finish();
        if (TextDialog.getInstance() != null)
            TextDialog.getInstance().dimissDialog();
    }
}
