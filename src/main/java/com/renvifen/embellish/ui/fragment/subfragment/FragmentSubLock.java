/*
 * Shows lock-screen backgrounds of one type per tab in a two-column staggered grid, fetched page
 * by page through HttpManager. The initial post, pull-to-refresh, scrolling near the end and a tab
 * switch all send message 0 to mHandler. The handler requests the current page for the type in
 * tname and appends or prepends the parsed items. It then advances page and marks the end of data
 * on a short page. The fields page, tname, isLoading, isNoData and isTopRefresh are the state
 * these paths share. Tapping an item opens a lock-screen activity chosen by the item's type, and
 * the image button starts or stops LockScreenService.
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
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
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
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.LockScreenBean;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.ui.fragment.adapter.FgSubLockAdapter;
import com.renvifen.embellish.ui.fragment.adapter.bean.ImageBean;
import com.renvifen.embellish.ui.lockScreen.LockScreenPatternActivity;
import com.renvifen.embellish.ui.lockScreen.LockScreenPwImgActivity;
import com.renvifen.embellish.ui.lockScreen.LockScreenPwTextActivity;
import com.renvifen.embellish.ui.lockScreen.LockScreenService;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class FragmentSubLock extends Fragment {

    @BindView(R.id.lock_tab_layout)
    TabLayout lockTabLayout;
    @BindView(R.id.sub_lock_recycler)
    RecyclerView subLockRecycler;
    @BindView(R.id.service_sw_lock)
    ImageView serviceSwLock;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private View view;
    private Unbinder unbinder;

    private FgSubLockAdapter adapter;
    private List<Integer> integerList = new ArrayList<>();
    private List<ImageBean> imageBeanList = new ArrayList<>();
    private StaggeredGridLayoutManager layoutManager;

    /**
     * Next page number to request, starting at 1; it grows only after a successful reply and goes
     * back to 1 on a tab switch.
     */
    private int page = 1;
    /**
     * Page size sent with each request and also the bar for detecting the last page.
     */
    private int limit = 10;
    private int count = 0;
    /**
     * Type sent to the server and compared when a reply arrives; its first value equals the first
     * tab's label, so the first load matches the tab shown.
     */
    private String tname = "文字密码";
    private boolean isLoading = false;
    private boolean isNoData = false;
    private boolean isT = false;
    /**
     * When true, each item of the next page is inserted at index 0 in turn, so a page a, b, c ends
     * up as c, b, a at the top of the list.
     */
    private boolean isTopRefresh = false;
    private boolean isHead = false;
    /**
     * Tab labels; the click handler matches item types against the same four strings.
     */
    private String[] strings = {"文字密码", "图片密码", "文字图案", "图片图案",};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse the already inflated view instead of inflating again
        if (view != null) {
            // A view can have only one parent, so the kept view is detached from its old container
            // before it is returned and added again.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_sub_lock, container, false);
            ButterKnife.bind(this, view);
            initView();
            initData();
        }
        return view;
    }

    private void initView() {
        for (int i = 0; i < strings.length; i++) {
            lockTabLayout.addTab(lockTabLayout.newTab().setText(strings[i]));
        }
        // The listener is attached only after the tabs exist, so adding them does not reach
        // onTabSelected; the first page is requested from initData instead.
        lockTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Set before the message is sent, because the handler reads tname when it runs,
                // not when the message is queued.
                tname = tab.getText().toString();
                isNoData = false;
                page = 1;
                imageBeanList.clear();
                // The staggered grid keeps span assignments for old positions; dropping them lets
                // the emptied and refilled list lay out from scratch.
                layoutManager.invalidateSpanAssignments();
                adapter.notifyDataSetChanged();
                // Marks the load as running, as the scroll path does, so that the layout pass after the
                // list is cleared does not start a second load of the same page.
                isLoading = true;
                // A load of the last tab that is not sent yet would ask for this tab's page too.
                mHandler.removeMessages(0);
                mHandler.sendEmptyMessage(0);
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
        integerList.clear();
        integerList.add(R.drawable.icon_lock_bg1);
        integerList.add(R.drawable.icon_lock_bg2);
        integerList.add(R.drawable.icon_lock_bg3);
        integerList.add(R.drawable.icon_lock_bg4);
        imageBeanList.clear();
        // Two vertical columns; the scroll listener's threshold uses this span count.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        subLockRecycler.setLayoutManager(layoutManager);
        adapter = new FgSubLockAdapter(getActivity(), imageBeanList);
        subLockRecycler.setAdapter(adapter);
        adapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {
                // The item's type comes from sptype, stored through setImgDownloadPath; a type
                // outside the four cases opens nothing.
                String type = imageBeanList.get(position).getImgDownloadPath();
                switch (type) {
                    case "文字密码":
                        Intent intent1 = new Intent(getActivity(), LockScreenPwTextActivity.class);
                        intent1.putExtra("bg_url", imageBeanList.get(position).getImgPath());
                        intent1.putExtra("str_content", imageBeanList.get(position).getTypeName());
                        startActivity(intent1);
                        break;
                    case "图片密码":
                        Intent intent2 = new Intent(getActivity(), LockScreenPwImgActivity.class);
                        intent2.putExtra("bg_url", imageBeanList.get(position).getImgPath());
                        intent2.putExtra("str_content", imageBeanList.get(position).getTypeName());
                        startActivity(intent2);
                        break;
                    case "文字图案":
                        Intent intent3 = new Intent(getActivity(), LockScreenPatternActivity.class);
                        intent3.putExtra("bg_url", imageBeanList.get(position).getImgPath());
                        intent3.putExtra("str_content", imageBeanList.get(position).getTypeName());
                        startActivity(intent3);
                        break;
                    case "图片图案":
                        // Both pattern types open the same activity; only the text passed differs,
                        // and this case passes an empty string.
                        Intent intent4 = new Intent(getActivity(), LockScreenPatternActivity.class);
                        intent4.putExtra("bg_url", imageBeanList.get(position).getImgPath());
                        intent4.putExtra("str_content", "");
                        startActivity(intent4);
                        break;
                }
            }
        });

        // Runs once the layout is attached; it shows the spinner and requests the first page.
        // isLoading stays false here, but the scroll path also checks isRefreshing, so no second
        // load starts while the spinner is on.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                if (!isNoData) {
                    mHandler.sendEmptyMessage(0);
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
                // A pull asks for the next page, not page 1, and its items go on top of the list.
                isTopRefresh = true;
                swipeRefreshLayout.setRefreshing(true);
                if (!isNoData) {
                    mHandler.sendEmptyMessage(0);
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showToast(getActivity(), "没有更多的数据了");
                }
            }
        });
        subLockRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputing spans when scrolling stops closes gaps the staggered grid may leave
                // between columns.
                layoutManager.invalidateSpanAssignments();
                Log.d("test", "StateChanged = " + newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll, including the one reported after a layout pass, switches later loads
                // back to appending.
                isTopRefresh = false;
                Log.d("test", "onScrolled" + adapter.getItemCount());

                int[] lastPositions = new int[layoutManager.getSpanCount()];//2
                layoutManager.findLastVisibleItemPositions(lastPositions);

                // Load the next page once the last row becomes visible
                if (findMax(lastPositions) >= layoutManager.getItemCount() - layoutManager.getSpanCount()) {
                    if (!swipeRefreshLayout.isRefreshing()) {
                        if (!isLoading) {
                            if (!isNoData) {
                                // Set before the request so further scroll events do not send
                                // duplicates. Every response for the current tab clears it again.
                                isLoading = true;
                                mHandler.sendEmptyMessage(0);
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

    /**
     * Returns the highest of the per-span last visible positions; the array holds one entry per
     * span, so it is never empty here.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int i : lastPositions) {
            if (i > max) {
                max = i;
            }
        }
        return max;
    }

    /**
     * Bound to the looper of the thread that creates the fragment, so the request is issued and
     * its callbacks update the views on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                // Captures the tab type of this request so the reply can be checked against the
                // tab shown when it arrives.
                String type = tname;
                // Sends the current page; since page changes only on a successful reply, a failed
                // or rejected load asks for the same page again next time.
                HttpManager.getInstance().getLockScreenData(getActivity(), type, page, limit, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The reply of a tab the user has left is dropped; the switch started the
                        // new tab's own load.
                        if (!type.equals(tname)) {
                            return;
                        }
                        LockScreenBean bean = new Gson().fromJson(response.body(), LockScreenBean.class);
                        // Only a parsed body with code 1 and a data list counts as success;
                        // anything else leaves the list and page unchanged and just ends the load.
                        if (bean != null && bean.getCode() == 1 && bean.getDatas() != null) {
                            for (int i = 0; i < bean.getDatas().size(); i++) {
                                ImageBean imageBean = new ImageBean();
                                imageBean.setImgDownloadPath(bean.getDatas().get(i).getSptype());
                                imageBean.setImgPath(bean.getDatas().get(i).getSpimg());
                                imageBean.setTypeName(bean.getDatas().get(i).getSptxt());
                                if (isTopRefresh) {
                                    imageBeanList.add(0, imageBean);
                                } else {
                                    imageBeanList.add(imageBean);
                                }
                            }
                            layoutManager.invalidateSpanAssignments();
                            adapter.notifyDataSetChanged();

                            // A code-1 reply with an empty list still moves page forward and,
                            // being shorter than limit, ends further loads.
                            page++;

                            // A page shorter than limit is treated as the last one.
                            if (bean.getDatas().size() < limit) {
                                isNoData = true;
                            }

                            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            isLoading = false;
                        } else {
                            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            isLoading = false;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failure clears the spinner and the loading flag so a later scroll or
                        // pull can retry the same page.
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        isLoading = false;
                        ToastUtils.showToast(getActivity(), "加载失败，请重试");
                    }
                });
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // by default.
            return false;
        }
    });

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

    @OnClick(R.id.service_sw_lock)
    public void onClick() {
        // The button's selected state stands in for whether the service was started from here; it
        // is not read back from the service itself.
        if (serviceSwLock.isSelected()) {
            getActivity().stopService(new Intent(getActivity(), LockScreenService.class));
            serviceSwLock.setSelected(false);
        } else {
            getActivity().startService(new Intent(getActivity(), LockScreenService.class));
            serviceSwLock.setSelected(true);
        }
    }
}
