/*
 * Shows every launchable app on the device except this one in a list and hands the tapped app's
 * package name and label back to the calling screen. onCreate inflates the layout, binds the
 * views, then posts message 1 to mHandler, so the list is built in initView on a later pass of the
 * creating thread's message loop rather than inside onCreate itself. getAppList asks the
 * PackageManager for launcher activities and turns each into an AppInfo. The adapter callback sets
 * the result and closes the screen, while Back closes it without setting one.
 */
package com.renvifen.embellish.ui.applogo;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseAdActivity;
import com.renvifen.embellish.ui.adapter.AppInfoBack;

import java.util.ArrayList;
import java.util.List;

public class AppListActivity extends BaseAdActivity {


    @BindView(R.id.app_recycler)
    RecyclerView appRecycler;
    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    /**
     * Starts empty and is replaced wholesale by initView with the list from getAppList.
     */
    private List<AppInfo> appList = new ArrayList<>();

    private AppInfoAdapter adapter;

    /**
     * Tied to the looper of the thread that constructs the activity; only message 1 triggers
     * initView, and returning false lets the Handler's own handleMessage run afterwards.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                initView();
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_list);
        ButterKnife.bind(this);
        initData();
        // Deferring initView this way means the package query runs after onCreate has returned.
        mHandler.sendEmptyMessage(1);
    }

    private void initView() {
        Image.setVisibility(View.GONE);
        TvTitle.setText("APP列表");

        appList = getAppList(this);
        appRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppInfoAdapter(this, appList);
        appRecycler.setAdapter(adapter);

        adapter.setCallback(new AppInfoBack() {
            @Override
            public void callBack(int pos, AppInfo appinfo) {
                Intent intent = new Intent();
                intent.putExtra("packageName", appinfo.getPackageName());
                intent.putExtra("appName", appinfo.getName());
                // The caller must check for result code 5 and read the "packageName" and "appName"
                // extras from the returned intent.
                setResult(5, intent);
                finish();
            }
        });
    }

    /**
     * Matches activities declaring MAIN plus LAUNCHER, so a package with two launcher activities
     * yields two entries with the same package name; an empty query result gives an empty list.
     */
    private static List<AppInfo> getAppList(Context context) {
        List<AppInfo> appList = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            // 跳过显示本app
            if (packageName.equals(context.getPackageName())) {
                continue;
            }
            AppInfo appInfo = new AppInfo();
            appInfo.setIco(resolveInfo.activityInfo.applicationInfo.loadIcon(packageManager));
            appInfo.setName(resolveInfo.activityInfo.applicationInfo.loadLabel(packageManager).toString());
            appInfo.setPackageName(packageName);
            // Points at the exact launcher activity component, so starting it opens that entry
            // even when its package has several.
            Intent launchIntent = new Intent();
            //设置Intent 的包名和 入口activityName
            launchIntent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
            appInfo.setIntent(launchIntent);
            appList.add(appInfo);
        }
        return appList;
    }

    /**
     * No setResult is called here, so the caller receives the activity's default canceled result
     * with no data.
     */
    @OnClick(R.id.Back)
    public void onClick() {
        finish();
    }

    /**
     * Empty; it runs before the posted message, so anything put here happens before the list
     * exists.
     */
    private void initData() {
    }
}
