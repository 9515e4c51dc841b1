/*
 * Lets the user add a home-screen shortcut that opens another installed app, with a label and an
 * icon image the user chooses. The target app comes back from AppListActivity. The icon is either
 * a web address passed in the starting intent or a gallery image copied into the cache. Saving
 * checks the inputs and storage permission; users who are not VIP first get a tips dialog and a
 * reward video, then a web logo is downloaded and the shortcut is pinned. Most steps hand off
 * through mHandler messages, and the VIP flag and ad settings arrive asynchronously from
 * HttpManager after onCreate.
 */
package com.renvifen.embellish.ui.applogo;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.ad.CSJAdvHelper;
import com.renvifen.embellish.common.ad.OnSuccessListener;
import com.renvifen.embellish.common.dialog.LoadingDialog;
import com.renvifen.embellish.common.dialog.StrCallBack;
import com.renvifen.embellish.common.dialog.TipsDialog;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.RequestCallBack;
import com.renvifen.embellish.common.model.bean.AdPayJavaBean;
import com.renvifen.embellish.common.utils.Base64Util;
import com.renvifen.embellish.common.utils.BtnScale;
import com.renvifen.embellish.common.utils.FileUtils;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AppLogoEditActivity extends AppCompatActivity {

    /**
     * Message what codes for mHandler; each names the step its case runs.
     */
    private static final int NO_FINISH_LOAD_IMG = 1;
    private static final int NO_SHOW_VIDEO_AD = 20;
    private static final int NO_SHOW_BANNER_AD = 22;
    private static final int NO_SHOW_POP_AD = 23;
    private static final int NO_SET_SHORTCUT = 33;
    private static final int NO_SHOW_PAINT_IMG = 35;

    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.new_app_name)
    TextView newAppName;
    @BindView(R.id.choose_app_layout)
    LinearLayout chooseAppLayout;
    @BindView(R.id.app_icon_layout)
    RelativeLayout appIconLayout;
    @BindView(R.id.logo_name_edit)
    EditText logoNameEdit;
    @BindView(R.id.add_logo_img)
    ImageView addLogoImg;
    @BindView(R.id.add_logo_tv)
    TextView addLogoTv;
    @BindView(R.id.add_logo_layout)
    LinearLayout addLogoLayout;
    @BindView(R.id.logo_image)
    ImageView logoImage;
    @BindView(R.id.logo_framelayout)
    FrameLayout logoFramelayout;
    @BindView(R.id.logo_save)
    AppCompatButton logoSave;
    /**
     * Package of the target app picked in AppListActivity; the empty string means none yet, and
     * save stops while it is empty.
     */
    private String otherAppPackageName = "";
    /**
     * Holds the web address of the logo when isNetWorkImg is true, otherwise the path of the local
     * copy made by setImgInfo; empty until a logo exists.
     */
    private String newAppLogoPath = "";
    private boolean isNetWorkImg = false;
    /**
     * Set by getFilePermission or the permission result; decides whether save goes to the tips
     * dialog or asks for permission first.
     */
    private boolean isPermission = false;

    private LoadingDialog loadingDialog;
    /**
     * Stays false until the user-info callback registered in onCreate runs, so a save before then
     * takes the non-VIP ad path.
     */
    private boolean isVip = false;
    /**
     * Set only by selectAd and never reset; passed to TipsDialog.
     */
    private boolean isShowVideo = false;
    private boolean isShowBanner = false;
    /**
     * The logo compression worker, replaced on each new local logo and interrupted by setShort and
     * onDestroy.
     */
    private Thread thread = null;

    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.Image)
    ImageView Image;
    /**
     * Built during field initialisation on the thread that creates the activity, so every case
     * below runs on the UI thread and may touch views and dialogs. Returning false lets the
     * Handler's own handleMessage run afterwards.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case NO_FINISH_LOAD_IMG:
                    // Closes the dialog opened by downloadImg; msg.obj holds the absolute path of
                    // the downloaded file, which becomes the icon source.
                    loadingDialog.close();
                    String filepath = String.valueOf(msg.obj);
                    setShort(filepath);
                    break;
                case NO_SET_SHORTCUT:
                    // Local logo: the file copied in setImgInfo and compressed by the worker.
                    setShort(newAppLogoPath);
                    break;
                case NO_SHOW_BANNER_AD:
                    if (!isVip) {
                        // Banner and interstitial ads load only for non-VIP users, and their
                        // listeners are empty, so a load result changes nothing here.
                        CSJAdvHelper.loadCSJBannerAdv(AppLogoEditActivity.this, 600, 150, "BANNER_AD_SLOT_ID",
                                logoFramelayout, new OnSuccessListener() {
                                    @Override
                                    public void onComplete(final int type, int method, boolean isCache) {

                                    }

                                    @Override
                                    public void onFail(int status) {

                                    }
                                });
                    }
                    break;
                case NO_SHOW_POP_AD:
                    if (!isVip) {
                        CSJAdvHelper.loadCSJCPAdv(AppLogoEditActivity.this, "INTERSTITIAL_AD_SLOT_ID", 0,
                                new OnSuccessListener() {
                            @Override
                            public void onComplete(final int type, int method, boolean isCache) {

                            }

                            @Override
                            public void onFail(int status) {

                            }
                        });
                    }
                    break;
                case NO_SHOW_VIDEO_AD:
                    // 0: the logo is a network image that still has to be downloaded
                    int tipType = msg.arg1;
                    // The video is loaded for everyone who reaches this case; showDialogTips posts
                    // this message only for non-VIP users.
                    CSJAdvHelper.loadCSJVideo(AppLogoEditActivity.this, "REWARD_VIDEO_AD_SLOT_ID", 0,
                            new OnSuccessListener() {
                        @Override
                        public void onComplete(final int type, int method, boolean isCache) {
                            // Only method 2 continues the save; any other completion leaves the
                            // shortcut unmade.
                            if (method == 2) {
                                if (tipType == 0) {
                                    downloadImg(AppLogoEditActivity.this, newAppLogoPath);
                                } else {
                                    mHandler.sendEmptyMessage(NO_SET_SHORTCUT);
                                }
                            }
                        }

                        @Override
                        public void onFail(int status) {
                            // A failed ad does not block the save: the same continuation runs as
                            // after a finished video.
                            if (tipType == 0) {
                                downloadImg(AppLogoEditActivity.this, newAppLogoPath);
                            } else {
                                mHandler.sendEmptyMessage(NO_SET_SHORTCUT);
                            }
                        }
                    });
                    break;
                // Runs 100 ms after a logo is chosen. The worker keeps compressing the file at
                // newAppLogoPath toward a target size of 10240 until it is interrupted. setShort
                // and onDestroy interrupt it, and a new selection interrupts it and replaces it.
                case NO_SHOW_PAINT_IMG:
                    // A network logo's newAppLogoPath is a web address, not a file.
                    if (isNetWorkImg) {
                        break;
                    }
                    // a thread can only be started once, so replace one that has already been started
                    if (thread == null || thread.getState() != Thread.State.NEW) {
                        if (thread != null) {
                            thread.interrupt();
                        }
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // newAppLogoPath is read again on every pass, so the worker always
                                // compresses whatever file the field names at that moment.
                                while (!Thread.currentThread().isInterrupted()) {
                                    FileUtils.getInstance().compressBmpFileToTargetSize(new File(newAppLogoPath), 10240);
                                }
                            }
                        });
                    }
                    // A thread that was still NEW is started here instead of being replaced.
                    thread.start();
                    break;
            }
            return false;
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_logo_edit);
        ButterKnife.bind(this);
        initActionBar();
        initView();
        // Request code 2 only records whether storage access is granted; nothing else starts from
        // its result.
        getFilePermission(2);
        HttpManager.getInstance().getUserInfo(this);
        // The callback sets isVip from whether its first argument equals "1"; its boolean
        // parameter is not read and shadows the field, which is why the field is qualified. The ad
        // settings are then fetched.
        HttpManager.getInstance().setCallBack(new RequestCallBack() {
            @Override
            public void callBack(final String nickname, boolean isVip) {
                if (nickname.equals("1")) {
                    AppLogoEditActivity.this.isVip = true;
                } else {
                    AppLogoEditActivity.this.isVip = false;
                }
                selectAd();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The compression worker loops until it is interrupted.
        if (thread != null) {
            thread.interrupt();
        }
    }

    private void initActionBar() {
        // Locks the screen to portrait, hides the action bar, and lets the layout draw under a
        // transparent status bar with dark status icons.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void initView() {
        TvTitle.setText("图标");

        BtnScale.addClickScale(chooseAppLayout);
        BtnScale.addClickScale(logoSave);
        BtnScale.addClickScale(addLogoImg);


        // Created once here; downloadImg shows it, and both download outcomes close it.
        loadingDialog = new LoadingDialog(this, "请稍候..");

        // A non-empty logo_path extra switches to network mode: the address is previewed with
        // Glide and kept as newAppLogoPath, and it is downloaded only when the user saves.
        String logo_url = getIntent().getStringExtra("logo_path");
        if (logo_url != null && !logo_url.isEmpty()) {
            isNetWorkImg = true;
            logoImage.setVisibility(View.VISIBLE);
            newAppLogoPath = logo_url;
            Glide.with(this).load(logo_url).into(logoImage);
            addLogoImg.setVisibility(View.INVISIBLE);
            addLogoTv.setVisibility(View.INVISIBLE);
            // In network mode this message ends at once because of the isNetWorkImg check, so no
            // worker starts.
            mHandler.sendEmptyMessageDelayed(NO_SHOW_PAINT_IMG, 100);
        }


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return the newest intent rather than the one that started
        // the activity.
        setIntent(intent);
    }

    @OnClick({R.id.logo_save, R.id.choose_app_layout, R.id.logo_image, R.id.add_logo_img, R.id.Back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_app_layout:
                // Request 10; onActivityResult accepts only result code 5 from it.
                startActivityForResult(new Intent(this, AppListActivity.class), 10);
                break;
            case R.id.logo_save:
                // Checks run in the order app, logo, name, and the first that fails shows a toast
                // and stops the save. A null value passes its check, because isEmpty is tested
                // only on a non-null value.
                if (otherAppPackageName != null && otherAppPackageName.isEmpty()) {
                    ToastUtils.showToast(AppLogoEditActivity.this, "您还未关联APP，请先关联APP");
                    return;
                }
                if (newAppLogoPath != null && newAppLogoPath.isEmpty()) {
                    ToastUtils.showToast(AppLogoEditActivity.this, "您还未设置图标，请先设置图标");
                    return;
                }
                if (logoNameEdit.getText().toString() != null && logoNameEdit.getText().toString().isEmpty()) {
                    ToastUtils.showToast(AppLogoEditActivity.this, "您还未设置APP新名称，请先设置APP新名称");
                    return;
                }
                // Both branches use request code 1 when permission is missing. The result for code
                // 1 goes straight to downloadImg (a network logo) or the shortcut, skipping the
                // tips dialog.
                if (isNetWorkImg) {
                    if (isPermission) {
                        showDialogTips(0);
                    } else {
                        getFilePermission(1);
                    }
                } else {
                    if (isPermission) {
                        showDialogTips(1);
                    } else {
                        getFilePermission(1);
                    }
                }

                break;
            case R.id.logo_image:
            case R.id.add_logo_img:
                // Opens the gallery for exactly one image, without the camera; the choice returns
                // to onActivityResult with request code 12.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .selectionMode(2)
                        .previewImage(true)
                        .isCamera(false)
                        .compress(true)
                        .synOrAsy(true)
                        .forResult(12);

                break;
            case R.id.Back:
                finish();
                break;
        }
    }

    /**
     * type 0 means a web logo that still has to be downloaded, 1 a local file ready to use.
     * Non-VIP users first see TipsDialog, and its callback posts NO_SHOW_VIDEO_AD with the type in
     * arg1, so the video ad decides when the shortcut is made. VIP users skip both.
     */
    private void showDialogTips(int type) {
        if (!isVip) {
            TipsDialog.getInstance().showDialog(this, isShowVideo);
            TipsDialog.getInstance().setCallBack(new StrCallBack() {
                @Override
                public void callBack(String name) {
                    Message message = Message.obtain();
                    message.arg1 = type;
                    message.what = NO_SHOW_VIDEO_AD;
                    mHandler.sendMessage(message);
                }
            });
        } else {
            if (type == 0) {
                downloadImg(this, newAppLogoPath);
            } else {
                mHandler.sendEmptyMessage(NO_SET_SHORTCUT);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // From AppListActivity: packageName becomes the shortcut target and appName is shown as
        // the chosen app.
        if (requestCode == 10 && resultCode == 5) {
            otherAppPackageName = data.getStringExtra("packageName");
            newAppName.setText(data.getStringExtra("appName"));
        }
        // Request 12 comes from the gallery picker; only the first selected image is used.
        if (requestCode == 12) {
            // image selection result
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                setImgInfo(selectList.get(0).getPath());
            }
        } else if (requestCode == 13) {
            if (data != null) {
                ArrayList<String> selectImgList = data.getStringArrayListExtra("select_result");
                if (selectImgList != null && selectImgList.size() > 0) {
                    setImgInfo(selectImgList.get(0));
                }
            }

        }
    }

    /**
     * A picked image is a local file, so isNetWorkImg is cleared and a save skips the download.
     * Compression is restarted for a copy of the new file, so the user's picture stays as it was.
     */
    private void setImgInfo(String imgPath) {
        logoImage.setVisibility(View.VISIBLE);
        addLogoImg.setVisibility(View.INVISIBLE);
        addLogoTv.setVisibility(View.INVISIBLE);
        isNetWorkImg = false;
        // The copy is named with the current time in milliseconds, so each selection writes a new
        // file in the cache directory.
        File copy = new File(getCacheDir(), "logo_" + System.currentTimeMillis());
        try (InputStream in = new FileInputStream(imgPath); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the file, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            imgPath = copy.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        newAppLogoPath = imgPath;
        Glide.with(AppLogoEditActivity.this).load(newAppLogoPath).into(logoImage);
        if (logoImage.getVisibility() == View.GONE) {
            logoImage.setVisibility(View.VISIBLE);
            addLogoLayout.setVisibility(View.GONE);
        }
        // Starts or restarts compression of this file after a 100 ms delay.
        mHandler.sendEmptyMessageDelayed(NO_SHOW_PAINT_IMG, 100);
    }


    /**
     * Pins the shortcut through ShortcutManagerCompat on releases before Android O. Its id joins
     * the package and the current time, as "pkg-123", so each save asks for a new shortcut instead
     * of updating an earlier one.
     */
    public void addShortCutLow(Context context, String packageName, String appName, String logoPath) {
        Bitmap bitmap = Base64Util.compressImageFromFile(logoPath);
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
        ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(context,
                packageName + "-" + System.currentTimeMillis())
                .setIcon(IconCompat.createWithBitmap(bitmap)).setShortLabel(appName).setIntent(launchIntent).build();
        final String SHORTCUT_INSTALL = "com.android.launcher.action.INSTALL_SHORTCUT";
        // The ACTION_INSERT given to the constructor is overwritten by setAction, so the callback
        // broadcast carries the INSTALL_SHORTCUT action. Request code 200 with FLAG_UPDATE_CURRENT
        // reuses one PendingIntent across saves.
        Intent intentSender = new Intent(Intent.ACTION_INSERT);
        intentSender.setAction(SHORTCUT_INSTALL);
        ShortcutManagerCompat.requestPinShortcut(this, shortcutInfo,
                PendingIntent.getBroadcast(this, 200, intentSender, PendingIntent.FLAG_UPDATE_CURRENT)
                        .getIntentSender());
    }


    /**
     * Shows the loading dialog for the whole download. On success the saved file's absolute path
     * is posted as NO_FINISH_LOAD_IMG, whose case closes the dialog and makes the shortcut. On
     * error the dialog is closed and a toast reports the failure.
     */
    private void downloadImg(Context context, String url) {
        loadingDialog.show();
        HttpManager.getInstance().OkGoDownload(context, url, new FileCallback() {
            @Override
            public void onSuccess(Response<File> response) {
                Message message = Message.obtain();
                message.obj = response.body().getAbsolutePath();
                message.what = NO_FINISH_LOAD_IMG;
                mHandler.sendMessage(message);
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                loadingDialog.close();
                ToastUtils.showToast(AppLogoEditActivity.this, "下载失败!");
            }
        });
    }

    /**
     * Last step of every save path: the icon is built from filepath, and the label is the current
     * text of the name field.
     */
    private void setShort(String filepath) {
        // Asks the compression worker to stop before the file is read; interrupt does not wait, so
        // a pass already running may still finish.
        if (thread != null) {
            thread.interrupt();
        }
        // ShortcutManager and its pin request exist from Android O; older releases take the compat
        // path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.addShortCut(this, otherAppPackageName, logoNameEdit.getText().toString(), filepath);
        } else {
            this.addShortCutLow(this, otherAppPackageName, logoNameEdit.getText().toString(), filepath);
        }
    }

    /**
     * The mode is used as the permission request code: 2 from onCreate and 1 from save. If
     * WRITE_EXTERNAL_STORAGE is already granted, only isPermission is set and no result callback
     * follows, so mode 1 then starts nothing.
     */
    private void getFilePermission(int mode) {
        // Both permissions are requested, but only WRITE_EXTERNAL_STORAGE is checked to decide
        // whether to ask.
        String[] permissions = new String[]{
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE

        };
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, mode);
        } else {
            isPermission = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is checked, which is READ_EXTERNAL_STORAGE given the order
        // requested in getFilePermission. Code 1 came from save, so a grant continues that save at
        // once; code 2 came from onCreate and only records the flag.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isPermission = true;
                    if (isNetWorkImg) {
                        downloadImg(this, newAppLogoPath);
                    } else {
                        mHandler.sendEmptyMessage(NO_SET_SHORTCUT);
                    }
                } else {
                    isPermission = false;
                    ToastUtils.showToast(AppLogoEditActivity.this, "请打开存储权限，否则无法下载图片作为图标");
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isPermission = true;
                } else {
                    isPermission = false;
                    ToastUtils.showToast(AppLogoEditActivity.this, "请打开存储权限，否则无法下载图片作为图标");
                }
                break;
        }
    }

    /**
     * Pins the shortcut on Android O and later. If the launcher cannot pin, nothing is created and
     * no message is shown. The id joins package and time with "&", so each save makes a new id,
     * and ShortReceiver gets a broadcast once the pin succeeds.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void addShortCut(Context context, String packageName, String appName, String logoPath) {
        Bitmap bitmap = Base64Util.compressImageFromFile(logoPath);
        ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
        if (shortcutManager.isRequestPinShortcutSupported()) {

            // The target app's own launch intent is reused, with its action replaced by
            // ACTION_VIEW.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
            launchIntent.setAction(Intent.ACTION_VIEW);
            ShortcutInfo inf = new ShortcutInfo.Builder(context, packageName + "&" + System.currentTimeMillis())
                    .setIcon(Icon.createWithBitmap(bitmap)).setShortLabel(appName).setIntent(launchIntent)
                    .build();
            Intent intentSender = new Intent(context, ShortReceiver.class);
            PendingIntent pinnedShortcutCallbackIntent =
                    PendingIntent.getBroadcast(context, 0, intentSender, PendingIntent.FLAG_UPDATE_CURRENT);
            shortcutManager.requestPinShortcut(inf, pinnedShortcutCallbackIntent.getIntentSender());

        }
    }

    /**
     * Resolves the default home activity and searches its package's content providers. It returns
     * the authority of the first one whose read permission matches the launcher READ_SETTINGS
     * pattern, or null when no home activity resolves or no provider matches. Pattern.matches
     * needs the whole string to match, so "com.android.launcher.permission.READ_SETTINGS" matches,
     * while a permission with more text after READ_SETTINGS does not.
     */
    protected String getAuthorityFromPermission() {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_HOME);
        PackageManager packageManager = getPackageManager();
        ResolveInfo resolveInfo = packageManager.resolveActivity(mainIntent, 0);
        if (resolveInfo == null) {
            return null;
        }
        List<ProviderInfo> providers = packageManager.queryContentProviders(resolveInfo.activityInfo.packageName,
                resolveInfo.activityInfo.applicationInfo.uid, PackageManager.GET_PROVIDERS);
        if (providers != null) {
            for (int i = 0, size = providers.size(); i < size; i++) {
                ProviderInfo providerInfo = providers.get(i);
                String pInfo = providerInfo.readPermission;
                // A provider without a read permission cannot match and is skipped.
                if (pInfo == null) continue;

                if (Pattern.matches(".*launcher.*READ_SETTINGS", pInfo)) {
                    return providerInfo.authority;
                }
            }
        }
        return null;
    }


    /**
     * Fetches the ad settings. The banner and video flags are set only when editiongg is 1, and
     * they are only ever set to true, so a later response cannot turn them off. Until the response
     * arrives, isShowVideo stays false for any save.
     */
    private void selectAd() {
        HttpManager.getInstance().httpSelectAdPay(this, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Logs the raw response body before parsing.
                Log.d("-SelectAdPay onSu", response.body());
                Gson gson = new Gson();
                AdPayJavaBean isAdPay = null;
                try {
                    isAdPay = gson.fromJson(response.body(), AdPayJavaBean.class);
                } catch (JsonSyntaxException e) {
                    // Not JSON (an error page, say): no ads.
                }
                if (isAdPay != null && isAdPay.getEditiongg() == 1) {
                    // mHandler has no case for this message
                    mHandler.sendEmptyMessage(30);
                    if (isAdPay.getBanner() == 1) {
                        isShowBanner = true;
                    }
                    if (isAdPay.getMotivationalvideo() == 1) {
                        isShowVideo = true;
                    }
                    isAdPay.getPlugInScreen();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

}
