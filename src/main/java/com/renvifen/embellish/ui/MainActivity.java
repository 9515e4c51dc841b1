/*
 * Runs the app's main screen: a four-page pager driven by a bottom tab bar, plus two startup
 * requests whose replies are passed through a Handler. onCreate sets the layout, binds views,
 * starts the version check and then the ad-status query. The ad reply, whether it succeeds or
 * fails, posts message 30 or 31, and both build the pages through initView. The version reply
 * posts message 10, which may show an update dialog that opens the download address. Tab taps and
 * onNewIntent move the pager and keep one tab icon selected, and tab taps also broadcast the
 * visible page on EventBus.
 */
package com.renvifen.embellish.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseAdActivity;
import com.renvifen.embellish.common.dialog.LaunchDialog;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.AdPayJavaBean;
import com.renvifen.embellish.common.model.bean.CheckVersionJavaBean;
import com.renvifen.embellish.common.utils.BtnScale;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.view.NonSlipViewPager;
import com.renvifen.embellish.ui.adapter.MainAdapter;
import com.renvifen.embellish.ui.fragment.FragmentBg;
import com.renvifen.embellish.ui.fragment.FragmentMain;
import com.renvifen.embellish.ui.fragment.FragmentMore;
import com.renvifen.embellish.ui.fragment.FragmentStyle;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseAdActivity {
    @BindView(R.id.main_view)
    ImageView mainView;
    @BindView(R.id.lin_1)
    LinearLayout lin1;
    @BindView(R.id.main_style)
    ImageView mainStyle;
    @BindView(R.id.lin_2)
    LinearLayout lin2;
    @BindView(R.id.main_bg)
    ImageView mainBg;
    @BindView(R.id.lin_3)
    LinearLayout lin3;
    @BindView(R.id.main_more)
    ImageView mainMore;
    @BindView(R.id.lin_4)
    LinearLayout lin4;
    @BindView(R.id.main_bottom_layout)
    LinearLayout mainBottomLayout;
    @BindView(R.id.main_viewPager)
    NonSlipViewPager mainViewPager;

    private FragmentManager fm;

    private FragmentTransaction ft;
    private Fragment f1, f2, f3, f4;

    /**
     * Pages in tab order: index 0 main, 1 style, 2 background, 3 more. The pager indexes used in
     * onClick and onNewIntent rely on this order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private MainAdapter adapter;

    private boolean isFirst = false;

    /**
     * True only after message 30; message 31 sets it back to false.
     */
    private boolean isShowAd = false; //是否显示广告

    private Fragment currentFragment = new Fragment();

    /**
     * Built without an explicit Looper, so it uses the looper of the thread that creates the
     * activity. Network callbacks hand their results over as messages so that parsing and UI work
     * run there: 10 carries the version reply body in obj, while 30 and 31 carry no data.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10:

                    // String.valueOf turns a null body into "null", and Gson parses that to null.
                    // The null check below therefore also covers an empty reply, and a reply that
                    // is no JSON (an error page) counts as none.
                    String versionTxt = String.valueOf(msg.obj);
                    CheckVersionJavaBean checkVersionJavaBean = null;
                    try {
                        checkVersionJavaBean = new Gson().fromJson(versionTxt, CheckVersionJavaBean.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    // Only a code of "2" together with a non-null address leads to the dialog; any
                    // other code, or a reply Gson cannot parse, shows nothing.
                    if (checkVersionJavaBean != null) {
                        if (checkVersionJavaBean.getCode().equals("2")) {
                            if (checkVersionJavaBean.getAddress() != null) {
                                showNoticeDialog(checkVersionJavaBean.getAddress(), checkVersionJavaBean.getEditionContent());
                            }
                        }
                    }
                    break;
                case 30:  //广告开关开
                    isShowAd = true;
                    // Stores "ad_all" as "1" in preferences; message 31 leaves any stored value as
                    // it is.
                    SpUtils.putString(MainActivity.this, "ad_all", "1");
                    // Both ad outcomes build the pages, so the pager has no adapter until the ad
                    // query answers.
                    initView();
                    break;
                case 31:  //广告开关关闭
                    isShowAd = false;
                    initView();
                    break;
            }
            // Returning false lets Handler.handleMessage run as well, which does nothing here
            // because the Handler is not subclassed.
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding searches the decor view
        // and throws for any missing id.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");

        // The two requests are independent, and their replies may arrive in either order, so the
        // update dialog can appear before or after the pages are built.
        checkVersion();  //检测版本更新
        isFirst = false;
        selectAd();
    }

    private void initView() {
        // Appends four pages to fragmentList in tab order, then gives the whole list to a new
        // MainAdapter.
        fragmentList.add(new FragmentMain());
        fragmentList.add(new FragmentStyle());
        // Makes the style tab row visible, whatever its state in the layout.
        lin2.setVisibility(View.VISIBLE);
        fragmentList.add(new FragmentBg());
        fragmentList.add(new FragmentMore());

        adapter = new MainAdapter(getSupportFragmentManager(), fragmentList);
        mainViewPager.setAdapter(adapter);

        // Marks the first tab's icon as selected to match pager item 0.
        mainView.setSelected(true);

        BtnScale.addClickScale(lin1);
        BtnScale.addClickScale(lin2);
        BtnScale.addClickScale(lin3);
        BtnScale.addClickScale(lin4);
    }

    private void initData() {
        // The stored flag defaults to "1" when absent, so the launch dialog shows when nothing is
        // stored. A stored value that is not an integer makes parseInt throw
        // NumberFormatException.
        int isFirst = Integer.parseInt(SpUtils.getString(MainActivity.this, "isFirstT", "1"));
        if (isFirst == 1) {
            LaunchDialog.getInstance().showDialog(this);
        }
    }

    private void initActionBar() {
        // Locks the screen to portrait and hides the action bar. On API 21 and later it also lays
        // content out under a transparent status bar and requests dark status bar icons.
        MainActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActionBar actionBar = MainActivity.this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @OnClick({R.id.lin_1, R.id.lin_2, R.id.lin_3, R.id.lin_4})
    public void onClick(View view) {
        // A branch that runs moves the pager to its row's index, from lin_1 at 0 to lin_4 at 3,
        // and selects only that row's icon. For example, a tap on lin_3 sets item 2, so the event
        // posted after the switch carries "is3".
        switch (view.getId()) {
            case R.id.lin_1:
                if (!lin1.isSelected()) {
                    mainViewPager.setCurrentItem(0);
                    mainView.setSelected(true);
                    mainStyle.setSelected(false);
                    mainBg.setSelected(false);
                    mainMore.setSelected(false);
                }
                break;
            case R.id.lin_2:

                if (!lin2.isSelected()) {
                    mainViewPager.setCurrentItem(1);
                    mainView.setSelected(false);
                    mainStyle.setSelected(true);
                    mainBg.setSelected(false);
                    mainMore.setSelected(false);
                }
                break;
            case R.id.lin_3:

                if (!lin3.isSelected()) {
                    mainViewPager.setCurrentItem(2);
                    mainView.setSelected(false);
                    mainStyle.setSelected(false);
                    mainBg.setSelected(true);
                    mainMore.setSelected(false);
                }
                break;
            case R.id.lin_4:
                if (!lin4.isSelected()) {
                    mainViewPager.setCurrentItem(3);
                    mainViewPager.setCurrentItem(3);
                    mainView.setSelected(false);
                    mainStyle.setSelected(false);
                    mainBg.setSelected(false);
                    mainMore.setSelected(true);
                }
                break;
        }
        // Tells the pages which tab is shown: "is2" the style tab, "is3" the background tab,
        // "is4" the profile tab, whose subscribers then check for an interstitial ad.
        EventBus.getDefault().post(new MessageWrap("is" + (mainViewPager.getCurrentItem() + 1)));
    }

    /**
     * The lifecycle overrides here only call through to BaseAdActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // "prop" defaults to 0, and only 1 is acted on: it jumps to the background page at index 2
        // and selects its icon. Unlike a tap, this posts no EventBus message.
        int tab = intent.getIntExtra("prop", 0);
        if (tab == 1) {
            mainViewPager.setCurrentItem(2);
            mainView.setSelected(false);
            mainStyle.setSelected(false);
            mainBg.setSelected(true);
            mainMore.setSelected(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 检测升级
     */
    private void checkVersion() {
        // A successful result goes to mHandler as message 10. A failed request only runs the
        // default error handling, so no dialog appears.
        HttpManager.getInstance().httpCheckVersion(this, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Message.obtain reuses a pooled message rather than allocating a new one.
                Message message = Message.obtain();
                message.obj = response.body();
                message.what = 10;
                mHandler.sendMessage(message);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * newP is the download address, and editionContent is shown under a fixed prompt. A null
     * editionContent appears as the text "null" through string concatenation.
     */
    private void showNoticeDialog(String newP, String editionContent){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("新版本");
        builder.setMessage("检测到新版本，您要下载吗?" + "\n" + "本次更新内容：" + "\n" + editionContent);

        final String newUrl = newP;
        builder.setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
                startActivity(intent);
            }
        });
        // The negative button only closes the dialog and stores nothing, so the prompt can appear
        // again on the next check.
        builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 查询广告支付状态
     */
    private void selectAd() {
        // An editiongg of 1 posts message 30. Any other value, an empty or null body (Gson returns
        // null for it), or a failed request posts 31.
        HttpManager.getInstance().httpSelectAdPay(this, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String adResult = response.body();
                AdPayJavaBean adPayJavaBean = new Gson().fromJson(adResult, AdPayJavaBean.class);
                if (adPayJavaBean != null) {
                    if (adPayJavaBean.getEditiongg() == 1) { //开广告
                        mHandler.sendEmptyMessage(30);
                    } else {
                        mHandler.sendEmptyMessage(31);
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

}
