/*
 * Shows image templates from a paged web service in a two-column staggered grid, one category tab
 * at a time. Four triggers call getImageData with the shared typeName, page and limit fields: the
 * first post after creation, a tab switch, a pull-down and scrolling near the bottom. Replies for
 * a category that is no longer selected are dropped, and good replies go to mHandler. mHandler
 * turns them into TTBean rows, advances page and marks the last page. The flags isLoading,
 * isNoData and isTopRefresh are shared by the listeners, the callback and the handler, so each
 * finished request must release isLoading.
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
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.ImageTTBean;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.ui.ImageMoreEditActivity;
import com.renvifen.embellish.ui.fragment.adapter.FgSubFromatAdapter;
import com.renvifen.embellish.ui.fragment.adapter.bean.TTBean;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class FragmentSubImages extends Fragment { //图片模块的模块fragment

    @BindView(R.id.bg_tablayout_item)
    TabLayout bgTablayoutItem;
    @BindView(R.id.bg_item_recycler)
    RecyclerView bgItemRecycler;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private Unbinder unbinder;
    private View view;

    /**
     * Tab labels; the chosen label's text is sent unchanged as the request type, and the default
     * typeName matches the first label.
     */
    private String[] strings = {"动漫", "古风", "情侣", "男生", "女生", "明星", "搞怪"};
    private List<Object> objectList = new ArrayList<>();
    private List<TTBean> imgList = new ArrayList<>();

    private StaggeredGridLayoutManager layoutManager;

    private FgSubFromatAdapter adapter;

    private boolean isLoading = false; //是否正在加载
    private boolean isNoData = false; //是否没有下一页数据
    /**
     * Set by pull-down and cleared by any scroll event; decides whether the handler prepends or
     * appends the next page.
     */
    private boolean isTopRefresh = false;
    private boolean isHead = false; //是否是头像模板
    /**
     * Next page to request; starts at 1 and only the handler advances it, after a page is
     * delivered.
     */
    private int page = 1;
    /**
     * Also the last-page test: a reply shorter than limit sets isNoData.
     */
    private int limit = 12;  //默认每页12个
    private String typeName = "动漫"; //默认加载动漫头像

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so it is detached from its old parent
        // before being returned again. Binding, tabs, listeners and data setup therefore run only
        // once, and the list survives.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_bg_item, container, false);
            // Binding must come before initView, which uses the bound TabLayout.
            ButterKnife.bind(this, view);
            initView();
            initData();
        }
        return view;
    }

    private void initView() { //初始化tab标签
        for (int i = 0; i < strings.length; i++) {
            bgTablayoutItem.addTab(bgTablayoutItem.newTab().setText(strings[i]));
        }

        // The listener is added after all tabs exist, so the automatic selection of the first tab
        // does not fire it. That matters because layoutManager and adapter are only created later,
        // in initData.
        bgTablayoutItem.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() { //tab标签页按钮的点击监听
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                typeName = tab.getText().toString(); //设置请求网络时的类型参数
                isNoData = false; //tab切换重置无数据标识
                page = 1;
                limit = 12;
                imgList.clear(); //加载之前清除数据
                // Span assignments are reset before notifying so the grid re-places items for the
                // emptied list.
                layoutManager.invalidateSpanAssignments();
                adapter.notifyDataSetChanged();
                // Marks the load as running, as the scroll path does, so that the layout pass after the
                // list is cleared does not start a second load of the same page.
                isLoading = true;
                getImageData(typeName); //请求数据
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initData() { //设置列表、刷新和加载更多
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        // With gap handling off, the grid does not rebalance columns on its own, which is why the
        // code calls invalidateSpanAssignments after data and scroll-state changes.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        bgItemRecycler.setLayoutManager(layoutManager); //瀑布流

        adapter = new FgSubFromatAdapter(getActivity(), imgList);
        bgItemRecycler.setAdapter(adapter);
        // The adapter holds this same imgList, so the clicked position indexes it directly.
        adapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {
                Intent intent = new Intent(getActivity(), ImageMoreEditActivity.class);
                intent.putExtra("head_path", imgList.get(position).getHeadImg());
                intent.putExtra("card_path", imgList.get(position).getCardImg());
                intent.putExtra("nickname", imgList.get(position).getNickname());
                intent.putExtra("sign", imgList.get(position).getSignature());
                startActivity(intent);
            }
        });

        //页面创建后自动触发加载数据，并显示下拉刷新动画
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                if (!isNoData) { //判断是否有下一页数据
                    getImageData(typeName);
                } else { //无数据
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showToast(getActivity(), "没有更多的数据了");
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() { //下拉刷新
            @Override
            public void onRefresh() {
                // Pull-down does not reset page. It fetches the next page, and the handler puts
                // that page at the top of the list. A page load already running answers the pull
                // too; its reply stops the spinner.
                if (isLoading) {
                    return;
                }
                // onScrolled clears this flag, so if the list scrolls before the reply arrives,
                // the page is appended instead of prepended.
                isTopRefresh = true; //顶部第一行刷新
                // Pull-down does not set isLoading; while its request runs, the scroll path is
                // held off by the isRefreshing check instead.
                swipeRefreshLayout.setRefreshing(true);
                if (!isNoData) {
                    getImageData(typeName);
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showToast(getActivity(), "没有更多的数据了");
                }
            }
        });

        bgItemRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() { //上拉监听-->加载下一页数据
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滑动状态变化时重置瀑布流的列分配
                layoutManager.invalidateSpanAssignments();
                Log.d("test", "StateChanged = " + newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isTopRefresh = false;
                Log.d("test", "onScrolled" + adapter.getItemCount());

                int[] lastPositions = new int[layoutManager.getSpanCount()];
                layoutManager.findLastVisibleItemPositions(lastPositions); //每列最后可见item的position，通过findMax得出最大值

                // Loads when the furthest visible position reaches the last row. Example: with 2
                // columns and 24 items the threshold is 22. With an empty list the threshold is
                // -2, which any result passes, so a cleared list counts as the bottom.
                if (findMax(lastPositions) >= layoutManager.getItemCount() - layoutManager.getSpanCount()) { //列表加载到底部
                    // A refresh request already in flight will deliver this page, so no second
                    // request starts.
                    if (swipeRefreshLayout.isRefreshing()) {
                        return;
                    }
                    if (!isLoading) { //没有在加载更多
                        if (!isNoData) { //有下一页数据
                            // Set before the call so the many onScrolled events during the request
                            // do not start duplicates.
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
    }

    /**
     * Returns the largest per-column last-visible position; it reads index 0 unguarded, which the
     * fixed span count of 2 covers.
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
     * Built with no explicit looper, so it runs on the looper of the thread that constructs the
     * fragment; imgList and the adapter are changed only inside this callback.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {  //网络数据结合适配器，设置module
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                List<ImageTTBean.DatasBean> list = (List<ImageTTBean.DatasBean>) msg.obj;
                for (int i = 0; i < list.size(); i++) {
                    TTBean bean = new TTBean();
                    bean.setCardImg(list.get(i).getCardImg()); //存储卡片背景图片地址
                    bean.setHeadImg(list.get(i).getHeadImg());
                    bean.setNickname(list.get(i).getName()); //存储昵称
                    bean.setSignature(list.get(i).getMeno());
                    if (isTopRefresh) { //顶部item刷新
                        // Inserting each item at index 0 reverses the page at the top: items a, b,
                        // c end up as c, b, a.
                        imgList.add(0, bean);
                    } else {
                        imgList.add(bean);
                    }
                }
                layoutManager.invalidateSpanAssignments();
                adapter.notifyDataSetChanged();
                // page advances for every delivered page. Example: page 1 returns 12 items, so
                // page becomes 2; a later page returning 5 sets isNoData, and loads stop until a
                // tab switch resets the flag.
                page++;
                if (list.size() < limit) {
                    isNoData = true; //设置没有下一页数据的标识
                }
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) { //刷新状态时，设置停止刷新状态
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Every path that finishes a request of the current type clears isLoading (this
                // one, the no-data branch and onError). Otherwise scrolling would never load again.
                isLoading = false; //释放该标识
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });


    /**
     * The typeName parameter shadows the field and is fixed when the request is made; onSuccess
     * compares it with the field to spot a stale reply. The current page and limit fields are sent
     * with it.
     */
    private void getImageData(String typeName) {
        //请求网络
        HttpManager.getInstance().getImage(getActivity(), "http://www.service.example/fuzhu_web/appMhtt/getAppMhtta.action", typeName, page, limit, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--head-onsuccess", response.body() + "");
                // The reply of a type the user has left is dropped; the switch started the new
                // type's own load.
                if (!typeName.equals(FragmentSubImages.this.typeName)) {
                    return;
                }
                ImageTTBean headsBean = new Gson().fromJson(response.body(), ImageTTBean.class);
                // Success requires code 1 and a non-null data list; anything else, including a
                // null parse result, falls to the else branch.
                if (headsBean != null && headsBean.getCode()==1 && headsBean.getDatas() != null) { //请求数据成功
                    //转发到主线程，更新UI
                    Message message = Message.obtain();
                    message.obj = headsBean.getDatas(); //传递数据
                    message.what = 1;
                    // isLoading stays set until the handler has added the rows, so no new load
                    // starts in between.
                    mHandler.sendMessage(message);

                } else { //无数据
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) { //刷新状态时，设置停止刷新状态
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // page and isNoData are left unchanged, so the next trigger asks for the same
                    // page again.
                    isLoading = false; //释放该标识
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("--head-onerror", response.body() + "");
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // As with an empty reply, page is not advanced, so a retry requests the same page.
                isLoading = false; //释放该标识
                ToastUtils.showToast(getActivity(), "加载失败，请重试");
            }
        });

    }


}
