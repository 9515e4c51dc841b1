/*
 * Shows a two-column staggered grid of video wallpapers for the selected category tab, fetched one
 * page at a time from a server, and lets the user turn WholePaperService on or off. Several
 * triggers start a load through getImageData: the first post after layout, a tab change,
 * pull-to-refresh and reaching the bottom of the grid. They coordinate through isLoading, isFirst,
 * isNoData and isTopRefresh. Each response is passed to mHandler, which appends the page to
 * imgList (or prepends it after a pull-to-refresh), advances page and clears the loading and
 * refreshing state. The switch state is saved under IS_START and read back by message 21 on each
 * resume while WindowsUtil.checkPermission2 passes.
 */
package com.renvifen.embellish.ui.wallpaper;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseActivity;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.dialog.TextDialog;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.AdPayJavaBean;
import com.renvifen.embellish.common.model.bean.VideoPaperBean;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.common.utils.WindowsUtil;
import com.renvifen.embellish.ui.fragment.adapter.FgSubHeadAdapter;
import com.renvifen.embellish.ui.fragment.adapter.bean.ImageBean;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class WholeWpDataActivity extends BaseActivity {

    /**
     * The BindView fields are filled by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.bg_item_recycler)
    RecyclerView bgItemRecycler;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.service_sw)
    ImageView serviceSw;
    @BindView(R.id.bg_tablayout_item)
    TabLayout bgTablayoutItem;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private View view;
    /**
     * Built in initData over imgList, and each change to imgList here is followed by
     * notifyDataSetChanged.
     */
    private FgSubHeadAdapter headAdapter;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Tab labels, added in this order; the first equals the default typeName, so the first load
     * matches the tab shown as selected.
     */
    private String[] strings = new String[]{"星空", "风景", "动漫", "美女", "明星", "情侣", "抖音"};
    private List<ImageBean> imgList = new ArrayList<ImageBean>();
    /**
     * Guards against a second page load while one is running; cleared when a page is delivered,
     * when the server returns no usable data, or when the request fails.
     */
    private boolean isLoading = false;
    /**
     * Set once a page comes back with fewer than 8 items; it blocks further loads until a tab
     * change resets it.
     */
    private boolean isNoData = false;
    /**
     * True until the current tab's first successful response; while true, the scroll listener only
     * sets isLoading and leaves fetching to the initial or tab-change load.
     */
    private boolean isFirst = true;
    /**
     * Set by pull-to-refresh and cleared by any scroll; it decides whether the next delivered page
     * is prepended or appended.
     */
    private boolean isTopRefresh = false;
    private boolean isHead = false;
    private boolean isOpenWp = false;
    private boolean hasPermission = false;
    /**
     * 1-based page number sent to the server, advanced by one per delivered page whether it is
     * appended or prepended, so after two pages it is 3; limit is the page size.
     */
    private int page = 1;
    private int limit = 8;
    private String typeName = "星空";
    /**
     * Created during field initialization on the main thread, so its messages run there; what 1
     * carries a delivered page in obj, and what 21 resyncs the service with the saved switch
     * state.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    List<VideoPaperBean.DatasBean> datas = (List<VideoPaperBean.DatasBean>) msg.obj;
                    for (int i = 0; i < datas.size(); i++) {
                        ImageBean bean = new ImageBean();
                        bean.setId(datas.get(i).getId());
                        bean.setImgPath(datas.get(i).getBzimg());
                        bean.setImgDownloadPath(datas.get(i).getBzmp4());
                        bean.setTypeName(typeName);
                        bean.setHead(false);
                        // Each item is inserted at index 0 in turn, which reverses the page: items
                        // a, b, c end up as c, b, a at the top of the list.
                        if (isTopRefresh) {
                            imgList.add(0, bean);
                        } else {
                            imgList.add(bean);
                        }
                    }
                    // Drops each item's cached column so the next layout places them afresh; with
                    // GAP_HANDLING_NONE the manager does not close gaps on its own.
                    layoutManager.invalidateSpanAssignments();
                    headAdapter.notifyDataSetChanged();
                    page++;
                    // A short page marks the end. With limit 8, a page of 5 sets isNoData, while a
                    // page of exactly 8 leaves loading open even if it was the last page.
                    if (datas.size() < 8) {
                        isNoData = true;
                    }
                    //停止刷新
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // Releases the guard set by the scroll listener or tab change, so the next
                    // time the grid reaches the bottom it can load again.
                    isLoading = false;
                    break;
                case 21:
                    //根据保存的开关状态，启动或停止服务并同步按钮
                    String isStartStr = SpUtils.getString(WholeWpDataActivity.this, "IS_START", "-1");
                    // IS_START is "1" after the switch was turned on and "0" after it was turned
                    // off. The default "-1" means it was never touched, and then the service is
                    // neither started nor stopped.
                    int isStart = Integer.parseInt(isStartStr);
                    if (isStart == 1) {
                        serviceSw.setSelected(true);
                        startService(new Intent(WholeWpDataActivity.this, WholePaperService.class));
                    } else if (isStart != -1) {
                        serviceSw.setSelected(false);
                        stopService(new Intent(WholeWpDataActivity.this, WholePaperService.class));
                    }
                    break;
            }
            return false;
        }
    });
    /**
     * Passed to the permission dialog; set by the response in selectAd, and false until that
     * response arrives or if the request fails.
     */
    private boolean isShowAd=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whole_wp_data);
        // Must run before initView and initData, which use the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
        selectAd(this);
    }

    private void initView() {
        TvTitle.setText("全局透明壁纸");
        for (int i = 0; i < strings.length; i++) {
            bgTablayoutItem.addTab(bgTablayoutItem.newTab().setText(strings[i]));
        }
        bgTablayoutItem.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Serves both as the label and as the category sent to the server; getImageData
                // compares late responses against it.
                typeName = tab.getText().toString();
                isNoData = false;
                isFirst = true;
                page = 1;
                limit = 8;
                // Resetting page, limit, isNoData and isFirst along with clearing the list starts
                // the new category from page 1 with an empty grid.
                imgList.clear();
                layoutManager.invalidateSpanAssignments();
                headAdapter.notifyDataSetChanged();
                // Marks the load as running, as the scroll path does, so that the layout pass after the
                // list is cleared does not start a second load of the same page.
                isLoading = true;
                getImageData(typeName);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //判断悬浮窗权限
        hasPermission = WindowsUtil.checkPermission2(this);
    }

    private void initData() {
        isHead = true;
        // Two vertical columns; the bottom test in the scroll listener and findMax both work on
        // this manager's span count.
        layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        bgItemRecycler.setLayoutManager(layoutManager);
        headAdapter = new FgSubHeadAdapter(this, imgList);
        bgItemRecycler.setAdapter(headAdapter);
        headAdapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {
                Intent intent = new Intent(WholeWpDataActivity.this, WholePaperActivity.class);
                // position indexes imgList directly, so it must match the adapter's item order.
                intent.putExtra("file_url", imgList.get(position).getImgDownloadPath());
                intent.putExtra("url_type", 1);
                intent.putExtra("whole_type", 0);
                startActivity(intent);
            }
        });
        // Posted so the spinner is switched on once the view is attached; this starts the first
        // load of the default tab.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                if (!isNoData) {
                    getImageData(typeName);
                    isFirst = true;
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showToast(WholeWpDataActivity.this, "没有更多的数据了");
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh requests the next page number, not page 1, and isTopRefresh
                // makes the handler put that page at the top.
                isTopRefresh = true;
                swipeRefreshLayout.setRefreshing(true);
                if (!isNoData) {
                    getImageData(typeName);
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showToast(WholeWpDataActivity.this, "没有更多的数据了");
                }
            }
        });


        bgItemRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll switches later deliveries back to appending, even while a
                // pull-to-refresh load is still running.
                isTopRefresh = false;
                Log.d("test", "onScrolled" + headAdapter.getItemCount());
                // One last-visible position per column, of which findMax takes the largest. The
                // test below fires once that position reaches the last row: with 20 items and 2
                // columns, at 18 or more. An empty list reports -1, which also passes because -1
                // >= 0 - 2.
                int[] lastVisibleItems = new int[layoutManager.getSpanCount()];
                layoutManager.findLastVisibleItemPositions(lastVisibleItems);
                //获取到底部可视的View的最大索引
                int maxSize = findMax(lastVisibleItems);
                //判断是否是最后一个View
                if (maxSize >= layoutManager.getItemCount() - layoutManager.getSpanCount()) {

                    // No bottom load while the spinner runs, so the initial or pull-to-refresh
                    // load is not doubled.
                    if (swipeRefreshLayout.isRefreshing()) {
                        return;
                    }
                    if (!isLoading) {
                        if (!isNoData) {
                            isLoading = true;
                            // During a tab's first load only the flag is set; the delivery of that
                            // load clears it.
                            if (!isFirst) {
                                getImageData(typeName);
                            }
                        } else {
                            ToastUtils.showToast(WholeWpDataActivity.this, "没有更多的数据了");
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
                Log.d("test", "StateChanged = " + newState);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //有权限时按保存的状态恢复服务
        if (WindowsUtil.checkPermission2(this)) {
            // Even with a delay of 0, the resync is queued on the main looper and runs after
            // onResume returns.
            mHandler.sendEmptyMessageDelayed(21, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Expects a non-empty array; here it has one entry per span, which is two.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Requests one page of size limit for the given category. The parameter hides the field, so
     * the check below compares the category of this request with the one now selected.
     */
    private void getImageData(String typeName) {
        //加载视频数据
        HttpManager.getInstance().getVideo(WholeWpDataActivity.this, "http://wallpaper.example/fuzhu_web/appMhmp/getAppMhmp4.action", typeName, page, limit, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--head-onsuccess", "" + response.body());
                // A page of a tab the user has since left belongs to no list now.
                if (!typeName.equals(WholeWpDataActivity.this.typeName)) {
                    return;
                }
                // The page reaches the grid only through mHandler. A code other than 1, or missing
                // datas, ends the load without touching the list or page.
                VideoPaperBean uploadBean = new Gson().fromJson(response.body(), VideoPaperBean.class);
                if (uploadBean != null && uploadBean.getCode() == 1 && uploadBean.getDatas() != null) {
                    Message message = Message.obtain();
                    message.obj = uploadBean.getDatas();
                    message.what = 1;
                    mHandler.sendMessage(message);
                    // From here on, reaching the bottom fetches the next page directly.
                    isFirst = false;
                } else {
                    //停止刷新
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    isLoading = false;
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Clears the spinner and the loading guard so the user can retry by scrolling or
                // pulling; page is unchanged, so the same page is requested again.
                super.onError(response);
                Log.d("--head-onerror", "" + response.body());
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                isLoading = false;
                ToastUtils.showToast(WholeWpDataActivity.this, "加载失败，请重试");
            }
        });
    }

    /**
     * 服务是否在运行
     */
    public static boolean isServiceRunning(Context mContext, String s) {
        // Returns false for a null or empty name. Otherwise it scans at most 30 running services
        // for one whose class name equals s exactly, so s has to be a fully qualified class name.
        if (!"".equals(s) && s != null) {
            boolean isWork = false;
            ActivityManager myAM = (ActivityManager) mContext.getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(30);
            for (int i = 0; i < myList.size(); i++) {
                String mName = myList.get(i).service.getClassName().toString();
                if (mName.equals(s)) {
                    isWork = true;
                    break;
                }
            }
            return isWork;
        }
        return false;
    }

    @OnClick({R.id.Back, R.id.service_sw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.service_sw:
                //检查权限是否申请
                if (WindowsUtil.checkPermission2(this)) {
                    // The switch's selected state decides the action; the saved "0" or "1" is what
                    // message 21 restores on the next resume.
                    if (serviceSw.isSelected()) {
                        stopService(new Intent(this, WholePaperService.class));
                        serviceSw.setSelected(false);
                        SpUtils.putString(this, "IS_START", "0");
                    } else {
                        startService(new Intent(this, WholePaperService.class));
                        serviceSw.setSelected(true);
                        SpUtils.putString(this, "IS_START", "1");
                    }
                } else {
                    // Without the permission nothing is started or saved. isShowAd is read now, so
                    // a tap before selectAd gets its answer passes false.
                    TextDialog.getInstance().showDialog(WholeWpDataActivity.this,isShowAd, "权限申请", "请先授予权限开启在应用上层显示\n如未授权权限，此功能会无法正常使用", "去授权开启");
                }
                break;
        }
    }


    /**
     * Called once from onCreate to fill isShowAd from the ad configuration.
     */
    private void selectAd(Activity context) {
        HttpManager.getInstance().httpSelectAdPay(context, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("--sead error", "");
                isShowAd=false;
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--sead", response.body());
                AdPayJavaBean uploadBean = null;
                try {
                    uploadBean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                } catch (JsonSyntaxException e) {
                    // Not JSON (an error page, say): as unparsable, below.
                }
                if (uploadBean != null) {
                    // Ads are allowed only when editiongg and banner are both 1. Any other values,
                    // a body that parses to null, or text that is not JSON leave isShowAd false.
                    if (uploadBean.getEditiongg() == 1&&uploadBean.getBanner()==1) {
                        isShowAd=true;
                    } else {
                        isShowAd=false;
                    }
                } else {
                     isShowAd=false;
                }
            }
        });
    }

}
