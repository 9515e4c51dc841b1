/*
 * Shows a nickname, signature, avatar and card image passed in through the launching Intent, and
 * lets the user copy the two texts or save both images to the gallery. Saving is gated: VIP users,
 * marked by a "vip" preference of "1" that is checked on each resume, get the download button at
 * once, while others must use a free save or watch a reward video first. Network results and
 * finished downloads report back through mHandler with message codes 1, 30 and 31, and the handler
 * then updates the views. Storage permission is requested at creation and again on a download tap,
 * and the request code tells onRequestPermissionsResult whether to start the downloads.
 */
package com.renvifen.embellish.ui;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseActivity;
import com.renvifen.embellish.common.activity.VipCenterActivity;
import com.renvifen.embellish.common.ad.CSJAdvHelper;
import com.renvifen.embellish.common.ad.OnSuccessListener;
import com.renvifen.embellish.common.dialog.LoadingDialog;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.AdPayJavaBean;
import com.renvifen.embellish.common.utils.Base64Util;
import com.renvifen.embellish.common.utils.BtnScale;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class ImageMoreEditActivity extends BaseActivity {
    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.top_bg)
    ImageView topBg;
    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.head_img)
    CircleImageView headImg;
    @BindView(R.id.head_img_layout)
    RelativeLayout headImgLayout;
    @BindView(R.id.bottom_text)
    TextView bottomText;
    @BindView(R.id.botto)
    RelativeLayout botto;
    @BindView(R.id.copy_nickname)
    TextView copyNickname;
    @BindView(R.id.copy_signature)
    TextView copySignature;
    @BindView(R.id.downTimes_tv)
    TextView downTimesTv;
    @BindView(R.id.save_layout)
    LinearLayout saveLayout;
    @BindView(R.id.center_line)
    View centerLine;
    @BindView(R.id.openVip_tv)
    TextView openVipTv;
    @BindView(R.id.downImg_tv)
    TextView downImgTv;
    @BindView(R.id.downTimes_tit)
    TextView downTimesTit;
    @BindView(R.id.banner_layout)
    FrameLayout bannerLayout;
    @BindView(R.id.vip_icon)
    ImageView vipIcon;
    @BindView(R.id.tvOk)
    TextView tvOk;
    private String headPath;  // 头像路径
    private String cardPath;  // 卡片路径
    /**
     * Read once from the free_times preference in initData; when above zero, the save button is
     * labelled as a free save.
     */
    private int freeTimes = 0;  // 免费保存次数
    private String nickname;
    private String sign;
    private LoadingDialog loadingDialog;
    /**
     * Set only after a gallery save succeeds; later download taps then just show a toast instead
     * of downloading again.
     */
    private boolean isDownload = false;
    /**
     * Stays false until getFilePermission finds the write permission already granted or a
     * permission result grants it.
     */
    private boolean isPermission = false;
    /**
     * Refreshed in onResume and read by the handler, which skips all banner and counter changes
     * for VIP users.
     */
    private boolean isVip = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView because it looks the fields up in that
        // layout; initView and initData both use those fields, so they must come after it.
        setContentView(R.layout.activity_more_image_edit);
        ButterKnife.bind(this);
        initView();
        initData();
        // Request code 2 means a grant only records the permission and does not start a download.
        getFilePermission(2);
        // Asynchronous; its callback later decides, through mHandler, whether the banner is shown.
        selectAd();
    }

    private void initView() {
        Image.setVisibility(View.INVISIBLE);
        vipIcon.setVisibility(View.INVISIBLE);
        BtnScale.addClickScale(Image);
        BtnScale.addClickScale(saveLayout);
        BtnScale.addClickScale(openVipTv);
        BtnScale.addClickScale(downImgTv);
        BtnScale.addClickScale(copyNickname);
        BtnScale.addClickScale(copySignature);

        // One dialog is shared by every download this screen starts.
        loadingDialog = new LoadingDialog(this, "请稍候..");
    }

    private void initData() {
        TvTitle.setText("套图");
        downTimesTit.setText("观看视频解锁下载");
        downTimesTv.setVisibility(View.GONE);

        headPath = getIntent().getStringExtra("head_path");
        cardPath = getIntent().getStringExtra("card_path");
        nickname = getIntent().getStringExtra("nickname");
        sign = getIntent().getStringExtra("sign");

        // 免费保存次数
        freeTimes = Integer.parseInt(SpUtils.getString(this, "free_times", "0"));
        downTimesTv.setText("还剩" + freeTimes + "次");
        // The title text set here doubles as state, because onClick treats save_layout as free
        // only when the title reads 免费保存; for example, freeTimes 2 gives a visible counter reading
        // 还剩2次 and that free title.
        if (freeTimes == 0) {
            downTimesTv.setVisibility(View.GONE);
            downTimesTit.setText("观看视频解锁下载");
        } else {
            downTimesTv.setVisibility(View.VISIBLE);
            downTimesTit.setText("免费保存");
        }
        // Texts and images are filled only when both paths are non-null and non-empty; otherwise
        // these views keep their layout defaults.
        if (headPath != null && !headPath.isEmpty() && cardPath != null && !cardPath.isEmpty()) {
            topName.setText(nickname);
            bottomText.setText(sign);

            RequestOptions options = new RequestOptions();
            // Rounds the card image's corners with a 30-pixel radius; the avatar is only fitted,
            // since its view is already circular.
            options = RequestOptions.bitmapTransform(new RoundedCorners(30));
            Glide.with(this).load(headPath).fitCenter().into(headImg);
            Glide.with(this).load(cardPath).apply(options).into(topBg);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so returning from VipCenterActivity as a VIP swaps in the
        // download button at once; the non-VIP branch only clears the flag and does not restore
        // views.
        if (SpUtils.getString(this, "vip").equals("1")) {
            isVip = true;
            openVipTv.setVisibility(View.GONE);
            saveLayout.setVisibility(View.GONE);
            centerLine.setVisibility(View.GONE);
            downImgTv.setVisibility(View.VISIBLE);
        } else {
            isVip = false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new Intent so later getIntent calls return it rather than the one that
        // created the activity.
        setIntent(intent);
    }

    /**
     * Created while the activity is built, on the main thread, so callbacks can post here to touch
     * views; returning false also lets the Handler's own handleMessage run.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:  // 下载成功
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    // 将下载的图片保存到相册中
                    if (Base64Util.saveImageFileToGallery(ImageMoreEditActivity.this, String.valueOf(message.obj))) {
                        ToastUtils.showToast(ImageMoreEditActivity.this, "已保存到相册中！");
                        isDownload = true;
                    }

                    break;
                // 显示横幅广告
                case 30:
                    // Code 30 arrives when the server flag editiongg is 1; for non-VIP users it
                    // shows the counter, title and divider and loads a 600x150 banner into
                    // bannerLayout, and both listener methods are empty, so banner failures are
                    // ignored.
                    if (!isVip) {
                        downTimesTv.setVisibility(View.VISIBLE);
                        downTimesTit.setVisibility(View.VISIBLE);
                        centerLine.setVisibility(View.VISIBLE);

                        bannerLayout.setVisibility(View.VISIBLE);
                        CSJAdvHelper.loadCSJBannerAdv(ImageMoreEditActivity.this, 600, 150, "BANNER_AD_SLOT_ID", bannerLayout, new OnSuccessListener() {
                            @Override
                            public void onComplete(int isPush, int tips, boolean isInstrTitle) {

                            }

                            @Override
                            public void onFail(int errorCode) {

                            }
                        });
                    }

                    break;
                case 31:
                    if (!isVip) {
                        // Code 31 covers any other flag value, a null response or a network error;
                        // the counter views show only while freeTimes is above zero, so freeTimes
                        // 0 hides all three.
                        if (freeTimes > 0) {
                            downTimesTv.setVisibility(View.VISIBLE);
                            downTimesTit.setVisibility(View.VISIBLE);
                            centerLine.setVisibility(View.VISIBLE);
                        } else {
                            downTimesTv.setVisibility(View.GONE);
                            downTimesTit.setVisibility(View.GONE);
                            centerLine.setVisibility(View.GONE);
                        }
                    }
                    break;

            }

            return false;
        }
    });

    /**
     * R.id.Image is wired here but has no case in the switch, so tapping it does nothing.
     */
    @OnClick({R.id.Back, R.id.Image, R.id.save_layout, R.id.openVip_tv, R.id.downImg_tv, R.id.copy_nickname, R.id.copy_signature})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.save_layout:
                // When the title is not the free-save label, a reward video must complete before
                // the download button replaces the save controls; onFail only logs, which leaves
                // the save button in place.
                if (!downTimesTit.getText().toString().equals("免费保存")) {
                    // 看视频获取解锁资格
                    CSJAdvHelper.loadCSJVideo(ImageMoreEditActivity.this, "REWARD_VIDEO_AD_SLOT_ID", 0, new OnSuccessListener() {
                        @Override
                        public void onComplete(int isPush, int tips, boolean isInstrTitle) {
                            openVipTv.setVisibility(View.GONE);
                            saveLayout.setVisibility(View.GONE);
                            centerLine.setVisibility(View.GONE);
                            downImgTv.setVisibility(View.VISIBLE);
                            Log.d("--video onComplete", "");
                        }

                        @Override
                        public void onFail(int errorCode) {
                            Log.d("--video onFail", "");
                        }
                    });
                } else {
                    // The free path swaps in the download button without an ad.
                    openVipTv.setVisibility(View.GONE);
                    saveLayout.setVisibility(View.GONE);
                    centerLine.setVisibility(View.GONE);
                    downImgTv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.openVip_tv:
                startActivity(new Intent(this,VipCenterActivity.class));
                break;
            case R.id.downImg_tv: // 下载图片到相册
                // Without permission, the request uses code 1, so a grant in
                // onRequestPermissionsResult starts both downloads directly.
                if (isPermission) {
                    // 是否下载过了
                    if (!isDownload) {
                        // Two independent downloads; each one that succeeds saves its own file to
                        // the gallery through message code 1.
                        downloadImg(this, headPath); // 下载头像
                        downloadImg(this, cardPath);
                    } else {
                        ToastUtils.showToast(this, "下载图片到相册");
                    }
                } else {
                    // 需要获取权限
                    getFilePermission(1);
                }
                break;
            case R.id.copy_nickname: // 复制昵称
                copyString(v, topName.getText().toString());
                break;
            case R.id.copy_signature: // 复制个性签名
                copyString(v, bottomText.getText().toString());
                break;

        }
    }

    // 复制字符串
    private void copyString(View v, String str) {
        // The clipboard comes from the tapped view's context; the clip label is fixed and only str
        // is copied.
        ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", str);
        cm.setPrimaryClip(mClipData);
        ToastUtils.showToast(this, "复制成功！");
    }

    // 下载图片
    private void downloadImg(Context context, String path) {
        // Both downloads show the same dialog, so whichever finishes or fails first closes it
        // while the other may still be running.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        HttpManager.getInstance().OkGoDownload(context, path, new FileCallback() {
            @Override
            public void onSuccess(Response<File> response) {
                // Hands the saved file's absolute path to mHandler as code 1, so the gallery save
                // and the UI changes happen on the handler's thread.
                String body = response.body().getAbsolutePath();  // 下载到本地的文件地址路径
                Message msg = Message.obtain();
                msg.obj = response.body().getAbsolutePath();
                msg.what = 1;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                // On failure the dialog closes and isDownload stays false, so the user can tap
                // download again.
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                ToastUtils.showToast(ImageMoreEditActivity.this, "下载失败！");
            }
        });
    }


    // 动态获取内存存储权限
    private void getFilePermission(int i) {
        // Only the write permission is checked, but read and write are requested together; the
        // request code i comes back in onRequestPermissionsResult.
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (ActivityCompat.checkSelfPermission(ImageMoreEditActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(ImageMoreEditActivity.this, PERMISSIONS_STORAGE, i);
        } else {
            isPermission = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: // 1关于下载头像和卡片图片到相册
                // Only the first result is checked, which by array order is READ_EXTERNAL_STORAGE;
                // an empty grantResults, as on an interrupted request, counts as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isPermission = true;
                    downloadImg(this, headPath); // 下载头像
                    downloadImg(this, cardPath);
                } else {
                    isPermission = false;
                    ToastUtils.showToast(this, "请打开存储权限，否则无法下载图片到相册");
                }
                break;
            // Same check as code 1, but a grant here only records the permission and starts no
            // download.
            case 2: // 2进行出入App获取权限
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isPermission = true;
                } else {
                    isPermission = false;
                    ToastUtils.showToast(this, "请打开存储权限，否则无法下载图片到相册");
                }
                break;
        }
    }


    private void selectAd() {
        HttpManager.getInstance().httpSelectAdPay(this, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-SelectAdPay onSu", response.body());
                // Gson returns null for an empty body, which the null check catches; any response
                // other than editiongg 1 sends code 31.
                AdPayJavaBean adPayJavaBean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                if (adPayJavaBean != null && adPayJavaBean.getEditiongg() == 1) {
                    mHandler.sendEmptyMessage(30);
                } else {
                    mHandler.sendEmptyMessage(31);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure is handled like a flag other than 1, so no banner is shown.
                mHandler.sendEmptyMessage(31);
            }
        });
    }

}
