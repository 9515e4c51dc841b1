/*
 * Shows a three-column grid of head images for one category at a time, with a tab per category and
 * paging as the user scrolls or pulls. Each load sends the current category, page and limit
 * through HttpManager, parses the reply with Gson and passes the batch to mHandler, which adds it
 * to imgList, the list the adapter draws. The flags isLoading, isNoData and isTopRefresh are
 * shared by the tab listener, the pull listener, the scroll listener and mHandler, so that one
 * load runs at a time and paging stops after a short batch. An EventBus message "is3" starts an
 * ad-settings query whose result decides whether an ad is loaded.
 */
package com.renvifen.embellish.ui.fragment.subfragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.ad.CSJAdvHelper;
import com.renvifen.embellish.common.ad.OnSuccessListener;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.RequestCallBack;
import com.renvifen.embellish.common.model.bean.AdPayJavaBean;
import com.renvifen.embellish.common.model.bean.HeadBean;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.ui.ImageEditActivity;
import com.renvifen.embellish.ui.MessageWrap;
import com.renvifen.embellish.ui.fragment.adapter.FgSubHeadAdapter;
import com.renvifen.embellish.ui.fragment.adapter.bean.ImageBean;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentSubHead extends Fragment {

    /**
     * The inflated tree is kept for the life of the fragment, so a later onCreateView returns the
     * same views and state instead of inflating again.
     */
    private View view;
    private Unbinder unbinder;

    @BindView(R.id.bg_tablayout_item)
    TabLayout bgTablayoutItem;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.bg_item_recycler)
    RecyclerView bgItemRecycler;

    /**
     * Built in initData; initView's tab listener uses it, but it only runs when a tab is picked,
     * after initData has finished.
     */
    private StaggeredGridLayoutManager layoutManager;
    private FgSubHeadAdapter headAdapter;
    /**
     * Tabs are added in this order, and the label text itself is sent to the server as the
     * category.
     */
    private String[] strings = {"动漫", "复古", "古风", "闺蜜", "萌宠", "明星", "男生", "女生", "欧美", "情侣", "手绘", "宇航员"};
    private List<Object> objectList = new ArrayList<>();
    /**
     * The adapter draws this same list object, and the click callback indexes into it, so it is
     * changed in place and never replaced.
     */
    private List<ImageBean> imgList = new ArrayList<>();
    private boolean isLoading = false;
    private boolean isNoData = false;
    private boolean isTopRefresh = false;
    private boolean isHead = false;
    /**
     * Page numbers start at 1 and go up by one after each batch that is handled; limit is both the
     * page size asked for and the full-batch size that tells whether more data remains.
     */
    private int page = 1;
    private int limit = 12;
    /**
     * Matches the first label because the tab listener is added after the tabs, so the automatic
     * selection of the first tab starts no load; the first load uses this value.
     */
    private String typeName = "动漫";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so the kept view is detached from its old container
        // before it is returned for reuse.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // Binding has to come before initView and initData, which use the bound views;
            // registering only here keeps one EventBus registration for the one unregister in
            // onDestroy.
            view = inflater.inflate(R.layout.fragment_bg_item, container, false);
            ButterKnife.bind(this, view);
            initView();
            initData();
            EventBus.getDefault().register(this);
        }
        return view;
    }

    private void initView() {
        for (int i = 0; i < strings.length; i++) {
            bgTablayoutItem.addTab(bgTablayoutItem.newTab().setText(strings[i]));
        }

        bgTablayoutItem.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A category switch starts over from page 1 with an empty list and clears the
                // end-of-data flag.
                typeName = tab.getText().toString();
                isNoData = false;
                page = 1;
                limit = 12;
                imgList.clear();
                // Span assignments are dropped before the notify, so the staggered layout places
                // the items again from scratch after the list changes.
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
    }

    private void initData() {
        isHead = true;
        // Three columns with gap handling off; the data and scroll paths call
        // invalidateSpanAssignments themselves instead.
        layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        bgItemRecycler.setLayoutManager(layoutManager);
        headAdapter = new FgSubHeadAdapter(getActivity(), imgList);
        bgItemRecycler.setAdapter(headAdapter);
        headAdapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {
                // The tapped item's path and id are passed to the editor, together with a fixed
                // image-type extra.
                Intent intent = new Intent(getActivity(), ImageEditActivity.class);
                intent.putExtra("imgType", "头像");
                intent.putExtra("imgPath", imgList.get(position).getImgPath());
                intent.putExtra("id", imgList.get(position).getId());
                startActivity(intent);
            }
        });

        // Posted so the spinner is turned on after the layout has been attached; this is the first
        // load, page 1 of typeName.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                if (!isNoData) {
                    getImageData(typeName);
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showToast(getActivity(), "没有更多的数据了");
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A page load already running answers this pull too; its reply stops the spinner.
                if (isLoading) {
                    return;
                }
                // This flag makes mHandler put the coming batch before the current items. The
                // request still asks for the next page, not page 1.
                isTopRefresh = true;
                swipeRefreshLayout.setRefreshing(true);
                if (!isNoData) {
                    getImageData(typeName);
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showToast(getActivity(), "没有更多的数据了");
                }
            }
        });

        bgItemRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Span assignments are reset each time the scroll state changes, so columns can
                // rebalance after items move.
                layoutManager.invalidateSpanAssignments();
                Log.d("test", "StateChanged = " + newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll clears the pull flag, so batches started by scrolling are added at
                // the end.
                isTopRefresh = false;
                Log.d("test", "onScrolled" + headAdapter.getItemCount());
                // Example: 3 spans with last visible positions {22, 23, 21} give 23; with 24
                // items, 23 >= 24 - 3 = 21, so the next page loads.
                int[] lastPositions = new int[layoutManager.getSpanCount()];
                layoutManager.findLastVisibleItemPositions(lastPositions);
                int lastPos = findMax(lastPositions);
                if (lastPos >= layoutManager.getItemCount() - layoutManager.getSpanCount()) {
                    // A lit spinner means the first load or a pull load is still running, so no
                    // second request is started.
                    if (swipeRefreshLayout.isRefreshing()) {
                        return;
                    }
                    if (!isLoading) {
                        if (!isNoData) {
                            isLoading = true;
                            getImageData(typeName);
                        } else {
                            ToastUtils.showToast(getActivity(), "没有更多的数据了");
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Takes the highest of the per-span last positions; the array must have at least one entry,
     * which holds here because the span count is 3.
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

    private void getImageData(String typeName) {
        // The reply runs one of the two callbacks below; either way isLoading is reset and the
        // spinner stopped, here or in mHandler.
        String url = "http://api.example/fuzhu_web/appMhtx/getAppMhtxa.action";
        HttpManager.getInstance().getImage(getActivity(), url, typeName, page, limit, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--head-onsuccess", "" + response.body());
                // The reply of a category the user has left is dropped; the switch started the
                // new category's own load.
                if (!typeName.equals(FragmentSubHead.this.typeName)) {
                    return;
                }
                // A reply that fails to parse as a bean, has a code other than 1, or has no data
                // list ends the load silently, leaving page unchanged so the next try asks for the
                // same page.
                HeadBean headBean = new Gson().fromJson(response.body(), HeadBean.class);
                if (headBean == null || headBean.getCode() != 1 || headBean.getDatas() == null) {
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
                        swipeRefreshLayout.setRefreshing(false);
                    isLoading = false;
                    return;
                }
                // The batch goes to mHandler, and all list and flag changes for a good batch
                // happen in its case 1.
                Message message = Message.obtain();
                message.obj = headBean.getDatas();
                message.what = 1;
                mHandler.sendMessage(message);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("--head-onerror", "" + response.body());
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
                    swipeRefreshLayout.setRefreshing(false);
                // page is not advanced on error, so a retry asks for the same page again.
                isLoading = false;
                ToastUtils.showToast(getActivity(), "加载失败，请重试");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageWrap event) {
        Log.d("--setv", "outside = " + event.message);
        // Other messages only get logged.
        if (event.message.equals("is3")) {
            selectAd();
        }
    }

    /*
     * 审核判断是否广告
     * */
    private void selectAd() {
        // Ads are used only when both the edition flag and the screen flag in the reply are 1;
        // that sends 30, while any other reply or an error sends 31.
        HttpManager.getInstance().httpSelectAdPay(getActivity(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-SelectAdPay onSu", response.body());
                AdPayJavaBean javaBean = new Gson().fromJson(response.body(), AdPayJavaBean.class);
                if (javaBean == null || javaBean.getEditiongg() != 1 || javaBean.getPlugInScreen() != 1) {
                    mHandler.sendEmptyMessage(31);
                    return;
                }
                mHandler.sendEmptyMessage(30);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mHandler.sendEmptyMessage(31);
            }
        });
    }

    /**
     * Built without an explicit Looper, so it runs on the looper of the thread that constructs the
     * fragment.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The list came from HeadBean.getDatas in getImageData's success path, the
                    // only sender of what 1.
                    List<HeadBean.DatasBean> datasBeans = (List<HeadBean.DatasBean>) msg.obj;
                    ImageBean imageBean;
                    for (int i = 0; i < datasBeans.size(); i++) {
                        imageBean = new ImageBean();
                        imageBean.setId(datasBeans.get(i).getId());
                        imageBean.setImgPath(datasBeans.get(i).getImgAddress());
                        imageBean.setImgDownloadPath(datasBeans.get(i).getImgDowAddress());
                        // Uses the field at handling time; the reply of a category the user has
                        // since left was already dropped in onSuccess.
                        imageBean.setTypeName(typeName);
                        imageBean.setHead(true);
                        // During a pull, each item is inserted at index 0, before the existing
                        // items; otherwise it is appended.
                        if (isTopRefresh) {
                            imgList.add(0, imageBean);
                        } else {
                            imgList.add(imageBean);
                        }
                    }
                    layoutManager.invalidateSpanAssignments();
                    headAdapter.notifyDataSetChanged();
                    // Example: a full batch of 12 moves page 1 to 2; a batch of 7 also moves the
                    // page on and sets isNoData because 7 < 12.
                    page = page + 1;
                    // A batch shorter than limit marks the end. Paging and refresh then stop until a
                    // tab switch resets isNoData.
                    if (datasBeans.size() < limit) {
                        isNoData = true;
                    }

                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    isLoading = false;
                    break;
                case 101:
                    // Case 101 is sent only from the case 30 callback; both listener methods
                    // ignore the result.
                    CSJAdvHelper.loadCSJCPAdv(getActivity(), "AD_SLOT_ID_PLACEHOLDER", 0, new OnSuccessListener() {
                        @Override
                        public void onComplete(int type, int key, boolean isComplete) {

                        }

                        @Override
                        public void onFail(int type) {
                        }
                    });
                    break;
                case 30:
                    // Ads are enabled: load the user info and show the ad when the callback returns "0"
                    HttpManager.getInstance().getUserInfo(getActivity());
                    HttpManager.getInstance().setCallBack(new RequestCallBack() {
                        @Override
                        public void callBack(String s, boolean isSuccess) {
                            // Only the reply "0" leads on to the ad load; any other value ends the
                            // flow.
                            if (s.equals("0")) {
                                mHandler.sendEmptyMessage(101);
                            }
                        }
                    });
                    break;
                // 31 means no ad, so nothing is done.
                case 31:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });
}
