/*
 * Shows wallpapers for a fixed set of categories in a two-column staggered grid, fetched page by
 * page from a remote service. Three paths call getImageData: the first load posted after layout,
 * pull-to-refresh, and scrolling near the end. A tab switch also calls it after clearing the list
 * and resetting paging. A successful reply is sent to mHandler, which turns each entry into an
 * ImageBean, adds it to imgList, advances page and clears isLoading. The flags isLoading, isNoData
 * and isTopRefresh are shared by all these paths and decide whether another request may start.
 * Tapping an item opens ImageEditActivity with that item's path and id.
 */
package com.renvifen.embellish.ui.fragment.subfragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.HeadBean;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.ui.ImageEditActivity;
import com.renvifen.embellish.ui.fragment.adapter.FgSubHeadAdapter;
import com.renvifen.embellish.ui.fragment.adapter.bean.ImageBean;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class FragmentSubWallpaper extends Fragment {

    @BindView(R.id.bg_tablayout_item)
    TabLayout bgTablayoutItem;
    @BindView(R.id.bg_item_recycler)
    RecyclerView bgItemRecycler;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private Unbinder unbinder;

    private View view;
    /**
     * Tab labels; the selected tab's text becomes typeName and is sent as the category. typeName
     * starts as the first entry, matching the tab selected when the tabs are first added, before
     * the listener exists.
     */
    private String[] strings = {"ins", "暴富", "动漫", "二次元", "风景", "古风", "可爱", "少女心", "手绘"};
    private StaggeredGridLayoutManager layoutManager;
    private FgSubHeadAdapter headAdapter;
    private List<Object> objectList = new ArrayList<>();

    /**
     * The adapter was given this exact list, and the handler and tab switch change it in place
     * before notifying, so it must not be reassigned.
     */
    private List<ImageBean> imgList = new ArrayList<>();

    /**
     * Set before a request by the tab and scroll paths and cleared by the handler, error and
     * failed-parse paths; while true, the scroll and pull paths start nothing.
     */
    private boolean isLoading = false;
    /**
     * Stays true until a tab switch resets it, blocking every later load of the category.
     */
    private boolean isNoData = false;
    /**
     * True from a pull until the next onScrolled call; while true, the handler inserts new items
     * at the top instead of the end.
     */
    private boolean isTopRefresh = false;
    private boolean isHead = false;
    /**
     * One-based page number, read when each request is built and raised only after a page is
     * delivered. Example: page 1 returns 12 items, so page becomes 2; a later page of 5 items also
     * sets isNoData.
     */
    private int page = 1;
    private int limit = 12;
    private String typeName = "ins";


    /**
     * Created with no Looper argument, so it uses the looper of the thread that constructs the
     * fragment and list updates run there.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Only getImageData sends what 1, always with the datas list of a parsed
                    // reply, so the cast holds.
                    List<HeadBean.DatasBean> list = (List<HeadBean.DatasBean>) msg.obj;
                    // A page shorter than limit marks the end of the category. An empty list also
                    // sets isNoData.
                    if (list.size() < limit) {
                        isNoData = true;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        ImageBean bean = new ImageBean();
                        bean.setId(list.get(i).getId());
                        bean.setImgPath(list.get(i).getImgAddress());
                        bean.setImgDownloadPath(list.get(i).getImgDowAddress());
                        bean.setTypeName(typeName);
                        bean.setHead(false);
                        // Inserting each bean at index 0 in turn reverses the page at the top:
                        // items a, b, c end up as c, b, a ahead of the older items.
                        if (isTopRefresh) {
                            imgList.add(0, bean);
                        } else {
                            imgList.add(bean);
                        }
                    }
                    // The whole data set changed, so the staggered grid must recompute which
                    // column each item sits in.
                    layoutManager.invalidateSpanAssignments();
                    headAdapter.notifyDataSetChanged();
                    // Also advanced after a top refresh, so the next pull fetches the following
                    // page, not page 1 again.
                    page += 1;
                    if (swipeRefreshLayout != null) {
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                    isLoading = false;
                    break;
            }
            return false;
        }
    });

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept across calls. A cached view is detached from its old parent so it can
        // be attached again, and binding and loading are skipped, so list, page and flags carry
        // over.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_bg_item, container, false);
            ButterKnife.bind(this, view);
            initView();
            initData();
        }
        return view;
    }

    /**
     * The tab listener uses layoutManager and headAdapter, which initData creates right after
     * this; it fires only on a later selection.
     */
    private void initView() {
        for (int i = 0; i < strings.length; i++) {
            bgTablayoutItem.addTab(bgTablayoutItem.newTab().setText(strings[i]));
        }
        bgTablayoutItem.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                typeName = tab.getText().toString();

                // Start the new category from its first page; the old category's end-of-data mark
                // no longer applies.
                isNoData = false;
                page = 1;
                limit = 12;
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
    }

    private void initData() {
        // Two columns; the scroll check below uses this span count as its distance from the end.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        bgItemRecycler.setLayoutManager(layoutManager);
        headAdapter = new FgSubHeadAdapter(getActivity(), imgList);
        bgItemRecycler.setAdapter(headAdapter);
        // The clicked position indexes imgList directly, the same list the adapter shows.
        headAdapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {
                Intent intent = new Intent(getActivity(), ImageEditActivity.class);
                intent.putExtra("imgType", "壁纸");
                intent.putExtra("imgPath", imgList.get(position).getImgPath());
                intent.putExtra("id", imgList.get(position).getId());
                startActivity(intent);
            }
        });
        // Posted so it runs after layout, when the spinner can be shown; this makes the first page
        // request.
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
                // A pull fetches the next page and shows it at the top.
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
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Lets the staggered grid fix column gaps when scrolling starts or stops.
                layoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll event ends top-refresh mode, so pages loaded by scrolling are
                // appended.
                isTopRefresh = false;
                int lastVisibleItem;
                if (layoutManager == null || layoutManager.getSpanCount() == 0) {
                    return;
                }
                int[] lastPositions = new int[layoutManager.getSpanCount()];
                layoutManager.findLastVisibleItemPositions(lastPositions);
                lastVisibleItem = findMax(lastPositions);
                // Load the next page once the last row comes into view
                if (lastVisibleItem >= layoutManager.getItemCount() - layoutManager.getSpanCount()) {
                    // With 24 items and 2 spans, a last visible position of 22 or more passes.
                    // With an empty list the position is -1 and the threshold -2, so any
                    // onScrolled call, including one from a layout pass, passes. No request starts
                    // while the spinner shows, because the first load and a pull start their own.
                    if (!swipeRefreshLayout.isRefreshing()) {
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
    }

    /**
     * 找到StaggeredGirdLayoutManager 中最大的索引值
     *
     * @param lastPositions 存放索引值的
     * @return 最大的索引值
     */
    private int findMax(int[] lastPositions) {
        // Callers pass a span-sized array and span count is checked nonzero, so index 0 exists;
        // spans with no visible item report -1.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * 获取壁纸数据
     */
    private void getImageData(String typeName) {
        // page and limit are read now; the callback compares its own typeName argument with the
        // field to find stale replies.
        HttpManager.getInstance().getImage(getActivity(), "http://api.example/fuzhu_web/appMhbz/getAppMhbza.action", typeName, page, limit, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The reply of a category the user has left is dropped; the switch started the
                // new category's own load.
                if (!typeName.equals(FragmentSubWallpaper.this.typeName)) {
                    return;
                }
                Gson gson = new Gson();
                HeadBean headBean = gson.fromJson(response.body(), HeadBean.class);
                // A failed code or missing data stops the spinner and unlocks loading without
                // changing page, so the next request asks for the same page.
                if (headBean == null || headBean.getCode() != 1 || headBean.getDatas() == null) {
                    if (swipeRefreshLayout != null) {
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                    isLoading = false;
                } else {
                    // The list is not changed here; the handler adds the items and updates paging
                    // on its looper.
                    Message message = Message.obtain();
                    message.obj = headBean.getDatas();
                    message.what = 1;
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure also leaves page unchanged, so a retry asks for the same page.
                if (swipeRefreshLayout != null) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
                isLoading = false;
                ToastUtils.showToast(getActivity(), "加载失败，请重试");
            }
        });
    }
}
