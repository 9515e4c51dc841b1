/*
 * Shows a paged list of notes fetched through HttpManager.getNoteData, with pull-to-refresh at the
 * top, loading of the next page when the list is scrolled to its end, and a button that opens
 * NoteEditActivity. Every fetch goes through getData, which tags the reply with the page it asked
 * for and hands parsed items to mHandler. The handler alone changes list, advances page and sets
 * isNoData. page, isLoading, isNoData and isTopRefresh are set by the refresh listener, the scroll
 * listener and onResume before they call getData.
 */
package com.renvifen.embellish.ui.note;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseAdActivity;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.NoteListBean;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.ui.adapter.NoteAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class NoteListActivity extends BaseAdActivity {

    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.note_tv)
    TextView noteTv;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.note_recycler)
    RecyclerView noteRecycler;
    private NoteAdapter adapter;
    @BindView(R.id.note_btn)
    Button noteBtn;
    /**
     * page is the next page to request, starting at 1 and advanced only after a batch is accepted;
     * limit is the batch size sent with each request and the threshold for detecting the end.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Set only by scroll loading and cleared by the handler or by a failed or rejected reply, so
     * repeated scroll callbacks at the bottom send one request at a time.
     */
    private boolean isLoading = false;
    /**
     * Set by a short batch and cleared on resume. While set, both pull-to-refresh and scroll
     * loading stop sending requests.
     */
    private boolean isNoData = false;
    /**
     * Set by pull-to-refresh and cleared once its batch has replaced the list.
     */
    private boolean isTopRefresh = false;
    private boolean isHead = false;
    private List<NoteListBean.DatasBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_list);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        TvTitle.setText("树洞");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        noteRecycler.setLayoutManager(manager);
        adapter = new NoteAdapter(this, list);
        noteRecycler.setAdapter(adapter);

        //使用post方式，在布局加载完成后调用
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        //监听下拉刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新代码
                //执行下拉刷新内容
                isTopRefresh = true;
                // 设置刷新动画
                swipeRefreshLayout.setRefreshing(true);
                // Pull-to-refresh reloads from page 1.
                if (!isNoData) {
                    page = 1;
                    getData();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showToast(NoteListActivity.this, "没有更多数据了");
                }
            }
        });

        //为recyclerView添加滚动监听，实现上拉刷新功能
        noteRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //滚动状态发生变化时回调 newState滑动状态 0不滑动 1拖拽 2惯性滑动
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("test", "StateChanged = " + newState);

            }

            // 滚动时回调 dx水平滚动距离，dy垂直滚动距离
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("test", "onScrolled");
                //查看上拉是否到底
                //findLastVisibleItemPosition() 找到最后一个是用来上滑下滑通用的
                if (manager.findLastVisibleItemPosition() + 1 == adapter.getItemCount() && adapter.getItemCount() > 2) {
                    Log.d("test", "loading executed");
                    //判断是否正在加载或没有更多数据
                    if (swipeRefreshLayout.isRefreshing()) {
                        adapter.notifyItemRemoved(adapter.getItemCount());
                        return;
                    }
                    if (!isLoading) {
                        if (!isNoData) {
                            isLoading = true;
                            getData();
                        } else {
                            ToastUtils.showToast(NoteListActivity.this, "没有更多的数据了");
                            swipeRefreshLayout.setRefreshing(false);
                            adapter.notifyItemRemoved(adapter.getItemCount());
                        }
                    }
                }
            }

        });


    }

    @OnClick({R.id.Back, R.id.note_tv, R.id.note_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.note_btn:
                startActivity(new Intent(this, NoteEditActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen, including after posting from NoteEditActivity, restarts
        // paging from page 1 with the end marker cleared, so the list is rebuilt from the first
        // batch.
        page = 1;
        isNoData = false;
        list.clear();
        getData();
    }

    private void getData() {
        // The page is copied before the request so the reply carries the page it was for; e.g. if
        // page 3 is in flight when onResume resets page to 1, its reply has arg1 3 and mHandler
        // drops it.
        final int sentPage = page;
        HttpManager.getInstance().getNoteData(this, page, limit, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                NoteListBean bean = gson.fromJson(response.body(), NoteListBean.class);
                // Only a parsed reply with code 1 and non-null datas is forwarded; any other reply
                // just stops the refresh animation and clears isLoading, leaving list and page
                // unchanged.
                if (bean != null && bean.getCode() == 1 && bean.getDatas() != null) {
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = bean.getDatas();
                    message.arg1 = sentPage;
                    mHandler.sendMessage(message);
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
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                isLoading = false;
            }
        });
    }

    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // A batch for a page other than the one now due is a late reply from before a reset,
            // and is dropped.
            if (msg.what == 1 && msg.arg1 == page) {
                List<NoteListBean.DatasBean> data = (List<NoteListBean.DatasBean>) msg.obj;
                if (isTopRefresh) {
                    // Pull-to-refresh results replace the existing items.
                    list.clear();
                    list.addAll(0, data);
                    isTopRefresh = false;
                } else {
                    list.addAll(data);
                }
                adapter.notifyDataSetChanged();
                // After a refresh batch of 10 on page 1, page becomes 2, so the next scroll load
                // asks for the second page.
                page = page + 1;
                // A batch shorter than limit, e.g. 7, marks the end. A full batch of 10 allows one
                // more request, which may come back empty.
                if (data.size() < limit) {
                    isNoData = true;
                }
                // The animation is stopped and isLoading cleared for both refresh and scroll
                // batches, which lets the next bottom-of-list scroll request again.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                isLoading = false;
            }
            return false;
        }
    });
}
