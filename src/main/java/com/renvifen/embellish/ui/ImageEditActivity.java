/*
 * Shows one image passed in by intent and lets the user save it to the gallery, set it as the
 * wallpaper, open the whole-screen wallpaper screen, share it to WeChat, QQ or Qzone, or add it to
 * favourites. Buttons set tp and call downloadImage, which checks storage permission and hands off
 * to downloadImg. The finished download posts a Message whose what equals tp to mHandler, and the
 * handler then saves, sets the wallpaper or shares. The free save count, the VIP flag and the
 * server ad switch decide which buttons show, through showTv and handler codes 30 and 31.
 * isPermission, isDownload, isSetWp and AbPath are state shared between click handlers and
 * download callbacks.
 */
package com.renvifen.embellish.ui;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.renvifen.embellish.MyApplication;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseActivity;
import com.renvifen.embellish.common.activity.VipCenterActivity;
import com.renvifen.embellish.common.ad.CSJAdvHelper;
import com.renvifen.embellish.common.ad.OnSuccessListener;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.dialog.LoadingDialog;
import com.renvifen.embellish.common.dialog.ShareDialog;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.AdPayJavaBean;
import com.renvifen.embellish.common.utils.Base64Util;
import com.renvifen.embellish.common.utils.BtnScale;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.ui.wallpaper.WholePaperActivity;
import com.renvifen.embellish.ui.wallpaper.WholePaperService;
import com.renvifen.embellish.wxapi.Constants;
import com.renvifen.embellish.wxapi.WXShare;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

/**
 * todo 图片二级界面
 */
public class ImageEditActivity extends BaseActivity {

    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.img_picture)
    ImageView imgPicture;
    @BindView(R.id.downTimes_tv)
    TextView downTimesTv;
    @BindView(R.id.openVip_tv)
    TextView openVipTv;
    @BindView(R.id.downTimes_tit)
    TextView downTimesTit;
    @BindView(R.id.save_layout)
    LinearLayout saveLayout;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.center_line)
    View centerLine;
    @BindView(R.id.downImg_tv)
    TextView downImgTv;
    @BindView(R.id.set_to_wp)
    TextView setToWp;
    @BindView(R.id.set_to_whole_wp)
    TextView setToWholeWp;

    /**
     * Holds the imgType extra; shareImg compares it with "头像" to choose which favourite endpoint
     * receives img_id.
     */
    private String type = "";
    private String imgPath;
    private String imgDownloadPath;
    /**
     * Absolute path of the last downloaded file, set in handler case 1; when non-empty, set_to_wp
     * decodes this file instead of downloading again.
     */
    private String AbPath = "";
    private int img_id = 0;
    /**
     * Chooses what a download is for and becomes the Message what: 1 gallery save, 2 QQ share, 3
     * Qzone share. onRequestPermissionsResult also reads it to resume a download.
     */
    private int tp = 1;
    private LoadingDialog loadingDialog;
    /**
     * isPermission mirrors the last storage permission result, isDownload blocks repeat gallery
     * saves, and isSetWp marks a wallpaper request that is waiting for a download to finish.
     */
    private boolean isPermission = false, isDownload = false, isSetWp = false;
    private boolean isVip = false;
    /**
     * Read from the "free_times" preference, stored as a decimal string; each successful gallery
     * save lowers it by one while it is above zero, so it never goes negative.
     */
    private int freeTimes = 0;
    private int fuid = -1;

    /**
     * Messages 1 to 3 come from downloadImg with the file path in obj, 22 from a save_layout
     * click, and 30 or 31 from selectAd. Built without a Looper, so messages run on the looper of
     * the thread that constructs the activity.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    // Assigned before the gallery save result is known, so a later set_to_wp tap
                    // decodes the downloaded file even when this save failed.
                    AbPath = String.valueOf(msg.obj);
                    if (Base64Util.saveImageFileToGallery(ImageEditActivity.this, String.valueOf(msg.obj))) {
                        ToastUtils.showToast(ImageEditActivity.this, "已保存到相册中！");
                        // isDownload is set only after a successful save. downloadImage checks it
                        // for gallery saves (tp 1) only, so QQ and Qzone shares still download.
                        isDownload = true;
                        // Example: with "free_times" at "3", one successful save leaves freeTimes
                        // at 2 and writes "2" back.
                        if (freeTimes > 0) {
                            freeTimes -= 1;
                            SpUtils.putString(ImageEditActivity.this, "free_times", freeTimes + "");
                        }
                        // This handles a set_to_wp tap made before any file existed. A failed save
                        // or download clears the flag too.
                        if (isSetWp) {
                            Bitmap bitmap = BitmapFactory.decodeFile(AbPath);
                            onSetWallpaperForBitmap(bitmap);
                            isSetWp = false;
                        }
                    } else {
                        isSetWp = false;
                        ToastUtils.showToast(ImageEditActivity.this, "保存到相册失败！");
                    }
                    break;
                case 2:
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    // Case 2 comes from tp 2 and passes share type 1, which gives cflag 2 in
                    // shareToQQZoneImg; case 3 passes 2, which gives cflag 1.
                    shareToQQZoneImg(String.valueOf(msg.obj), 1);
                    break;
                case 3:
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    shareToQQZoneImg(String.valueOf(msg.obj), 2);
                    break;
                case 22:
                    // Only onComplete unlocks the buttons, through showTv; onFail is empty, so
                    // after a failed video the save row stays as it was.
                    CSJAdvHelper.loadCSJVideo(ImageEditActivity.this, "946296653", 0, new OnSuccessListener() {
                        @Override
                        public void onFail(int code) {

                        }

                        @Override
                        public void onComplete(int code, int r, boolean istr) {
                            showTv();
                        }
                    });
                    break;
                case 30:
                    // With the server ad switch on, non-VIP users see the counter row even when
                    // freeTimes is 0, where initData had hidden downTimesTv, so it then reads
                    // "还剩0次".
                    if (!isVip) {
                        downTimesTv.setVisibility(View.VISIBLE);
                        downTimesTit.setVisibility(View.VISIBLE);
                        centerLine.setVisibility(View.VISIBLE);
                    }
                    break;
                case 31:
                    // Without the switch, the counter row is shown only while free saves remain.
                    if (!isVip) {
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
            // Returning false lets the Handler's own handleMessage run after this callback as
            // well.
            return false;
        }
    });
    private IUiListener ShareListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_edit);
        ButterKnife.bind(this);
        initView();
        initData();
        // Request code 2 only records the permission result; unlike code 1, no download follows
        // the grant.
        getFilePermission(2);
        selectAd();
    }

    private void initView() {
        Image.setVisibility(View.VISIBLE);
        BtnScale.addClickScale(Image);
        BtnScale.addClickScale(saveLayout);
        BtnScale.addClickScale(openVipTv);
        BtnScale.addClickScale(downImgTv);
        BtnScale.addClickScale(setToWp);
        BtnScale.addClickScale(setToWholeWp);
        // One dialog serves every download; downloadImg shows it, and handler cases 1 to 3 or the
        // download's onError close it.
        loadingDialog = new LoadingDialog(ImageEditActivity.this, "请稍候..");
    }

    private void initData() {
        type = getIntent().getStringExtra("imgType");
        TvTitle.setText(getIntent().getStringExtra("imgType"));
        imgPath = getIntent().getStringExtra("imgPath");
        img_id = getIntent().getIntExtra("id", 0);
        // A missing preference falls back to "0", which leads to the watch-video text below.
        freeTimes = Integer.parseInt(SpUtils.getString(this, "free_times", "0"));
        downTimesTv.setText("还剩" + freeTimes + "次");
        // The text set here also acts as state: a save_layout click compares it with "免费保存" to
        // choose between the rewarded video and a direct unlock.
        if (freeTimes == 0) {
            downTimesTv.setVisibility(View.GONE);
            downTimesTit.setText("观看视频解锁使用");
        } else {
            downTimesTv.setVisibility(View.VISIBLE);
            downTimesTit.setText("免费保存");
        }
        if (imgPath != null && !imgPath.isEmpty()) {
            // Rounds corners by 20 px and limits the width to the screen width minus 30 px while
            // keeping the original height, then fits the result into imgPicture. With an empty
            // imgPath nothing loads, and downloadImage later refuses too.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
            Glide.with(this)
                    .load(imgPath)
                    .apply(options)
                    .override(getResources().getDisplayMetrics().widthPixels - 30, Target.SIZE_ORIGINAL)
                    .fitCenter()
                    .into(imgPicture);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so if "vip" became "1" while another screen such as
        // VipCenterActivity was in front, the buttons unlock through showTv without recreating the
        // activity.
        if (SpUtils.getString(this, "vip").equals("1")) {
            isVip = true;
            showTv();
        } else {
            isVip = false;
        }
    }

    /**
     * Swaps the VIP, ad and save row for the download button. The two wallpaper buttons appear
     * only when the title, taken from the imgType extra, is "壁纸". Called from onResume for VIP
     * users, after a rewarded video, and from save_layout while free saves remain.
     */
    private void showTv() {
        openVipTv.setVisibility(View.GONE);
        saveLayout.setVisibility(View.GONE);
        centerLine.setVisibility(View.GONE);
        downImgTv.setVisibility(View.VISIBLE);
        if (TvTitle.getText().toString().equals("壁纸")) {
            setToWp.setVisibility(View.VISIBLE);
            setToWholeWp.setVisibility(View.VISIBLE);
            centerLine.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces what getIntent returns; initData is not run again, so the shown image,
        // imgPath and img_id keep their values from the first intent.
        setIntent(intent);
    }

    /**
     * todo 按钮点击事件
     *
     * @param view
     */
    @OnClick({R.id.Back, R.id.Image, R.id.save_layout, R.id.downImg_tv, R.id.openVip_tv, R.id.set_to_wp, R.id.set_to_whole_wp, R.id.img_picture})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.Image:
                shareImg();
                break;
            case R.id.downImg_tv:
                tp = 1;
                downloadImage();
                break;
            case R.id.openVip_tv:
                startActivity(new Intent(ImageEditActivity.this, VipCenterActivity.class));
                break;
            case R.id.save_layout:
                // Example: with freeTimes 0 the text is "观看视频解锁使用", so message 22 plays a video.
                // With freeTimes 2 it is "免费保存" and the buttons unlock at once; the count drops
                // only when a save completes in handler case 1.
                if (!downTimesTit.getText().toString().equals("免费保存")) {
                    mHandler.sendEmptyMessage(22);
                } else {
                    showTv();
                }
                break;
            case R.id.set_to_wp:
                // Reuses an already downloaded file; otherwise flags isSetWp and starts a gallery
                // download, so handler case 1 sets the wallpaper after saving.
                if (AbPath != null && !AbPath.isEmpty()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(AbPath);
                    onSetWallpaperForBitmap(bitmap);
                } else {
                    tp = 1;
                    isSetWp = true;
                    downloadImage();
                }
                break;
            case R.id.set_to_whole_wp:
                Intent intent = new Intent(this, WholePaperActivity.class);
                // The whole-paper screen receives the imgPath URL rather than the downloaded file;
                // request code 0x0b is matched in onActivityResult.
                intent.putExtra("file_url", imgPath);
                intent.putExtra("url_type", 0);
                intent.putExtra("whole_type", 1);
                startActivityForResult(intent, 0x0b);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0x0b:
                // resultCode and data are ignored and the "IS_START" preference decides: 1 starts
                // WholePaperService, -1 or a missing value leaves it alone, and any other number
                // stops it.
                int start = Integer.parseInt(SpUtils.getString(ImageEditActivity.this, "IS_START", "-1"));
                if (start == 1) {
                    //若全局壁纸开关被打开
                    Intent whole = new Intent(this, WholePaperService.class);
                    startService(whole);
                } else if (start == -1) {
                    //开关状态尚未保存，不处理
                } else {
                    //将全局壁纸开关为关闭，停止服务
                    stopService(new Intent(this, WholePaperService.class));
                }
                break;
        }
    }

    /**
     * todo 获取文件读取权限
     *
     * @param code
     */
    private void getFilePermission(int code) {
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Only the write permission is checked, but both are requested together; the code passed
        // in comes back in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, code);
        } else {
            isPermission = true;
        }
    }

    /**
     * todo 下载图片到相册
     *
     * @param view
     */
    private void downloadImg(Context view, String url, int what) {
        // The what argument is the tp value; onSuccess posts the downloaded file path to mHandler
        // under that code, so the handler knows whether to save or to share.
        loadingDialog.show();
        HttpManager.getInstance().OkGoDownload(view, url, new FileCallback() {
            @Override
            public void onSuccess(Response<File> response) {
                response.body().getAbsolutePath();
                // Message.obtain reuses a pooled message; the path travels in obj and the handler
                // turns it back into a String with String.valueOf.
                Message message = Message.obtain();
                message.obj = response.body().getAbsolutePath();
                message.what = what;
                mHandler.sendMessage(message);
            }

            @Override
            public void onError(Response<File> response) {
                // On failure, the free count is left unchanged and a pending set_to_wp is dropped.
                super.onError(response);
                isSetWp = false;
                if (loadingDialog != null)
                    loadingDialog.close();
                ToastUtils.showToast(ImageEditActivity.this, "下载失败！");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 comes from downloadImage, so a grant resumes the pending download with the tp
        // stored before the request; code 2 comes from onCreate and only updates the flag.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isPermission = true;
                //todo 下载图片到相册
                downloadImg(this, imgPath, tp);
            } else {
                isPermission = false;
                ToastUtils.showToast(this, "请打开存储权限，否则无法下载图片到相册");
            }
        } else if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isPermission = true;
            } else {
                isPermission = false;
                ToastUtils.showToast(this, "请打开存储权限，否则无法下载图片到相册");
            }
        }
    }

    /**
     * todo 分享图片
     */
    private void shareImg() {
        // Callback positions: 0 and 1 go to WeChat, passed on to WXShare as they are, 2 is QQ, 3
        // is Qzone and 4 is favourite.
        ShareDialog.getInstance().showDialog(this, imgPath);
        ShareDialog.getInstance().setCallBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {

                if (isVip) {
                    if (position < 2) {
                        //微信分享
                        new Thread(new Runnable() {
                            @Override
                            public void run() {

                                try {
                                    // submit().get() blocks until Glide has decoded the bitmap,
                                    // which is why this runs on a new thread; the failure toast
                                    // goes back through runOnUiThread, and an interruption is only
                                    // logged.
                                    Bitmap theBitmap = Glide.with(ImageEditActivity.this).asBitmap().load(imgPath).submit().get();
                                    if (position < 2) {
                                        WXShare.getInstance().shareImageToWeChat(Constants.wx_api, theBitmap, position); //todo 需要传入一个Bitmap
                                    }
                                } catch (ExecutionException e) {
                                    e.printStackTrace();
                                    runOnUiThread(() -> ToastUtils.showToast(ImageEditActivity.this, "分享失败"));
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } else if (position == 2) {
                        //todo QQ好友分享
                        tp = 2;
                        // QQ sharing takes a local file path, so the image is downloaded first and
                        // handler case 2 or 3 hands the file to shareToQQZoneImg.
                        downloadImage();
                    } else if (position == 3) {
                        //todo Qzone分享
                        tp = 3;
                        downloadImage();
                    }
                } else {
                    ToastUtils.showToast(ImageEditActivity.this, "分享功能为VIP功能");
                }

                // The favourite action sits outside the VIP branch, so it runs for every user; the
                // dialog is dismissed only when the request succeeds.
                if (position == 4) {
                    if (type.equals("头像")) {
                        HttpManager.getInstance().OkGoCollectHead(ImageEditActivity.this, img_id, new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                ShareDialog.getInstance().dimissDialog();
                                ToastUtils.showToast(ImageEditActivity.this, "已添加到收藏");
                            }
                        });
                    } else {
                        HttpManager.getInstance().OkGoCollectWp(ImageEditActivity.this, img_id, new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                ShareDialog.getInstance().dimissDialog();
                                ToastUtils.showToast(ImageEditActivity.this, "已添加到收藏");
                            }
                        });
                    }
                }

            }
        });
    }

    /**
     * 检验权限并下载图片
     */
    private void downloadImage() {
        if (isPermission) {
            if (imgPath != null && !imgPath.isEmpty()) {
                // Example: tp 1 after a successful save shows the already-saved toast, while tp 2
                // or 3 downloads the image again on every share.
                if (!isDownload || tp != 1) {
                    downloadImg(this, imgPath, tp);
                } else {
                    //已经下载了
                    ToastUtils.showToast(this, "已下载图片到相册");
                }
            } else {
                ToastUtils.showToast(this, "未获取到图片，请退出当前界面后重试");
            }

        } else {
            // Nothing downloads yet; request code 1 makes onRequestPermissionsResult resume with
            // the current tp once permission is granted.
            getFilePermission(1);
        }
    }

    /**
     * todo qq空间分享图片
     *
     * @param localImgUrl
     */
    public void shareToQQZoneImg(String localImgUrl, int type) {
        // An empty path returns without sharing; the handler has already closed the loading dialog
        // by then.
        if (TextUtils.isEmpty(localImgUrl)) {
            return;
        }
        // A Tencent instance is created on every share, using the application object rather than
        // this activity.
        Tencent mTencent = Tencent.createInstance("101960516", MyApplication.getMyApplication());
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", localImgUrl);
        if (type == 1) {
            params.putInt("cflag", 2);
        } else {
            params.putInt("cflag", 1);
        }

        // The listener is kept in ShareListener; all four callbacks are empty, so the share result
        // is not reported to the user.
        mTencent.shareToQQ(this, params, ShareListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {

            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int i) {

            }
        });
    }

    /**
     * todo 设置壁纸
     *
     * @param bitmap
     */
    public void onSetWallpaperForBitmap(Bitmap bitmap) {
        // Applies the decoded bitmap as the system wallpaper; an IOException is shown in a toast
        // together with its message.
        WallpaperManager manager = WallpaperManager.getInstance(this);
        try {
            manager.setBitmap(bitmap);
            ToastUtils.showToast(this, "设置成功");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(this, "设置异常" + e.getMessage());
        }
    }

    /**
     * 获取广告状态
     */
    private void selectAd() {
        // The error path sends 31, treating a failed request like the ad switch being off.
        HttpManager.getInstance().httpSelectAdPay(this, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mHandler.sendEmptyMessage(31);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Gson parses the body into AdPayJavaBean; a null result also leads to 31, and
                // only editiongg equal to 1 sends 30.
                AdPayJavaBean adPayJavaBean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                if (adPayJavaBean != null && adPayJavaBean.getEditiongg() == 1) {
                    mHandler.sendEmptyMessage(30);
                } else {
                    mHandler.sendEmptyMessage(31);
                }
            }
        });
    }
}
