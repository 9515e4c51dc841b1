/*
 * Shows lock-screen background templates in a two-column staggered grid, paged from the server and
 * filtered by the selected type tab. Every load goes through message 0 on mHandler, which requests
 * the current tname, page and limit and adds the parsed items to imageBeanList, the list the
 * adapter was built with. The fields page, isLoading, isNoData, tname and isTopRefresh are shared
 * by four load triggers: the first post, tab selection, pull-to-refresh and scrolling near the
 * end. Tapping an item opens one of three lock-screen activities, chosen by the item's type, with
 * its background URL and text.
 */
package com.renvifen.embellish.ui.lockScreen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseActivity;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.LockScreenBean;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.ui.fragment.adapter.FgSubLockAdapter;
import com.renvifen.embellish.ui.fragment.adapter.bean.ImageBean;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class LockScreenDataActivity extends BaseActivity {
    @BindView(R.id.sub_lock_recycler)
    RecyclerView subLockRecycler;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.lock_tab_layout)
    TabLayout lockTabLayout;
    private Unbinder unbinder;
    private View view;

    private List<Integer> integerList = new ArrayList<>();
    /**
     * Passed to the adapter when it is built; the code only clears and adds to it and never
     * reassigns it.
     */
    private List<ImageBean> imageBeanList = new ArrayList<>();

    /**
     * Next page to request, starting at 1; only a successful reply advances it, and a tab switch
     * resets it.
     */
    private int page = 1;
    /**
     * Page size sent with each request; a reply shorter than this ends paging for the current tab.
     */
    private int limit = 10;
    private int count = 0;
    /**
     * Type filter sent to the server. It starts as the first tab label, so the first load matches
     * the first tab.
     */
    private String tname = "文字密码";

    private StaggeredGridLayoutManager layoutManager;
    private FgSubLockAdapter adapter;

    /**
     * Stops a scroll-triggered load while another is running; set before a scroll or tab load and
     * cleared when a reply is applied or the request fails.
     */
    private boolean isLoading = false;
    /**
     * Set once a page comes back short and stops further loads; only a tab switch clears it.
     */
    private boolean isNoData = false;
    private boolean isT = false;
    /**
     * True from a pull-to-refresh until the next onScrolled call; it makes new items go in at the
     * top of the list.
     */
    private boolean isTopRefresh = false;
    private boolean isHead = false;
    /**
     * Tab labels, which are also the type values that layoutBack compares against each item's
     * type.
     */
    private String[] strings = {
            "文字密码", "图片密码", "文字图案", "图片图案"
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen_data);
        // Binding must come before initView, which uses the bound views at once.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The tabs are added before the listener is registered, so the automatic selection of the
        // first tab fires no load; the post further down makes the first request.
        for (int i = 0; i < strings.length; i++) {
            lockTabLayout.addTab(lockTabLayout.newTab().setText(strings[i]));
        }
        lockTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reached only from a user's tab choice after initView has finished, so
                // layoutManager and adapter are set. Paging restarts at page 1 with an empty list
                // for the new type.
                tname = tab.getText().toString();
                isNoData = false;
                page = 1;
                imageBeanList.clear();
                layoutManager.invalidateSpanAssignments();
                adapter.notifyDataSetChanged();
                // Marks the load as running, as the scroll path does, so that the layout pass after the
                // list is cleared does not start a second load of the same page.
                isLoading = true;
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        TvTitle.setText("锁屏");
        integerList.clear();
        integerList.add(R.drawable.icon_lock_bg1);
        integerList.add(R.drawable.icon_lock_bg2);
        integerList.add(R.drawable.icon_lock_bg3);
        integerList.add(R.drawable.icon_lock_bg4);
        imageBeanList.clear();

        // Two columns filled vertically; the scroll check below uses this span count.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        subLockRecycler.setLayoutManager(layoutManager);
        adapter = new FgSubLockAdapter(this, imageBeanList);
        subLockRecycler.setAdapter(adapter);
        adapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {
                // The item's type, stored in imgDownloadPath from sptype, picks the screen to
                // open. A type that matches none of the four labels opens nothing.
                switch (imageBeanList.get(position).getImgDownloadPath()) {
                    case "文字密码":
                        Intent intent = new Intent(LockScreenDataActivity.this, LockScreenPwTextActivity.class);
                        intent.putExtra("bg_url", imageBeanList.get(position).getImgPath());
                        intent.putExtra("str_content", imageBeanList.get(position).getTypeName());
                        startActivity(intent);
                        break;
                    case "图片密码":
                        Intent intent2 = new Intent(LockScreenDataActivity.this, LockScreenPwImgActivity.class);
                        intent2.putExtra("bg_url", imageBeanList.get(position).getImgPath());
                        intent2.putExtra("str_content", imageBeanList.get(position).getTypeName());
                        startActivity(intent2);
                        break;
                    case "文字图案":
                        Intent intent3 = new Intent(LockScreenDataActivity.this, LockScreenPatternActivity.class);
                        intent3.putExtra("bg_url", imageBeanList.get(position).getImgPath());
                        intent3.putExtra("str_content", imageBeanList.get(position).getTypeName());
                        startActivity(intent3);
                        break;
                    // The image-pattern type opens the same pattern screen as the text-pattern
                    // type, but passes empty text.
                    case "图片图案":
                        Intent intent4 = new Intent(LockScreenDataActivity.this, LockScreenPatternActivity.class);
                        intent4.putExtra("bg_url", imageBeanList.get(position).getImgPath());
                        intent4.putExtra("str_content", "");
                        startActivity(intent4);
                        break;
                }

            }
        });
        // Runs after the view is attached. The spinner is turned on first, so the onScrolled call
        // from the first layout returns early and does not send a second request.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                if (!isNoData) {
                    mHandler.sendEmptyMessage(0);
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showToast(LockScreenDataActivity.this, "没有更多的数据了");
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull requests the next page, not page 1. Because each item is inserted at
                // index 0 in turn, replies A, B, C end up at the top as C, B, A.
                isTopRefresh = true;
                swipeRefreshLayout.setRefreshing(true);
                if (!isNoData) {
                    mHandler.sendEmptyMessage(0);
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showToast(LockScreenDataActivity.this, "没有更多的数据了");
                }
            }
        });
        subLockRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Makes the staggered grid recompute which column each item goes in, so items
                // realign after the list changes.
                layoutManager.invalidateSpanAssignments();
                Log.d("test", "StateChanged = " + newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any onScrolled call, including one from a layout pass, ends the insert-at-top
                // mode of a pull-to-refresh.
                isTopRefresh = false;
                Log.d("test", "onScrolled" + adapter.getItemCount());
                int lastVisibleItem;
                int[] positions = new int[layoutManager.getSpanCount()];
                layoutManager.findLastVisibleItemPositions(positions);
                lastVisibleItem = findMax(positions);
                // With span 2 and 10 items, the load fires once the furthest visible position
                // reaches 8, the last row.
                if (lastVisibleItem >= layoutManager.getItemCount() - layoutManager.getSpanCount()) {
                    // A spinner still showing means the first load or a pull load is in flight, so
                    // no second request is sent.
                    if (swipeRefreshLayout.isRefreshing()) {
                        return;
                    }
                    if (!isLoading) {
                        if (!isNoData) {
                            isLoading = true;
                            mHandler.sendEmptyMessage(0);
                        } else {
                            ToastUtils.showToast(LockScreenDataActivity.this, "没有更多的数据了");
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }
            }
        });

    }

    /**
     * The caller passes one entry per column, so the array has at least one element. For last
     * positions {9, 8} it returns 9.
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
     * Created while the activity is constructed on the main thread, so the callback and the reply
     * handling touch views and lists on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    // Captures the tab and page at send time so the reply can be checked against
                    // the state when it arrives.
                    final String sentName = tname;
                    final int sentPage = page;
                    HttpManager.getInstance().getLockScreenData(LockScreenDataActivity.this, tname, page, limit, new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // A reply for another tab or an already loaded page is dropped, so a
                            // tab switch during a load shows only the new tab's items.
                            if (!sentName.equals(tname) || sentPage != page) {
                                return;
                            }
                            LockScreenBean lockScreenBean = new Gson().fromJson(response.body(), LockScreenBean.class);
                            // Items are added only for a reply with code 1 and a non-null list;
                            // any other reply just stops the spinner.
                            if (lockScreenBean != null && lockScreenBean.getCode() == 1 && lockScreenBean.getDatas() != null) {
                                //网络
                                for (int i = 0; i < lockScreenBean.getDatas().size(); i++) {
                                    ImageBean imageBean = new ImageBean();
                                    imageBean.setImgDownloadPath(lockScreenBean.getDatas().get(i).getSptype());
                                    imageBean.setImgPath(lockScreenBean.getDatas().get(i).getSpimg());
                                    imageBean.setTypeName(lockScreenBean.getDatas().get(i).getSptxt());
                                    if (isTopRefresh) {
                                        imageBeanList.add(0, imageBean);
                                    } else {
                                        imageBeanList.add(imageBean);
                                    }
                                }

                                layoutManager.invalidateSpanAssignments();
                                adapter.notifyDataSetChanged();
                                page = page + 1;
                                // A reply of 7 items with a limit of 10 marks the end. A full last
                                // page needs one more request that returns 0 items.
                                if (lockScreenBean.getDatas().size() < limit) {
                                    isNoData = true;
                                }

                                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                                isLoading = false;
                            } else {
                                // The page is left unchanged, so the next trigger asks for the
                                // same page again.
                                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                                isLoading = false;
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            // The page is not advanced, so a later scroll or pull retries the same
                            // page.
                            isLoading = false;
                            ToastUtils.showToast(LockScreenDataActivity.this, "加载失败，请重试");
                        }
                    });
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // for this anonymous Handler.
            return false;
        }
    });


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Wired to the back icon by the binding class, which sends each click here.
     */
    @OnClick(R.id.Back)
    public void onClick() {
        finish();
    }
}
