/*
 * Shows a two-column staggered grid of wallpapers that it fetches page by page from a remote
 * endpoint. It also offers a switch for the MonitorService accessibility service and a picker for
 * one local image or video. initView wires the adapter and listeners, then posts the first load.
 * The first load, pull-to-refresh and scrolling near the end all send message 0 to mHandler, which
 * performs the request. The reply adds items, advances page and stops the spinner, coordinated
 * through the shared flags isLoading, isNoData and isTopRefresh. Tapping a grid item and picking a
 * local file both open WholePaperActivity with file_url, url_type and whole_type 1.
 */
package com.renvifen.embellish.ui.fragment.subfragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.HeadBean;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.ui.fragment.adapter.FgSubWxqqAdapter;
import com.renvifen.embellish.ui.fragment.adapter.bean.ImageBean;
import com.renvifen.embellish.ui.wallpaper.MonitorService;
import com.renvifen.embellish.ui.wallpaper.WholePaperActivity;
import com.renvifen.embellish.ui.wallpaper.WholePaperService;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class FragmentSubWxqq extends Fragment {
    /**
     * Cached across onCreateView calls, so the layout is inflated, bound and initialised only once
     * per fragment instance.
     */
    private View view;
    private Unbinder unbinder;
    /**
     * The adapter is built on this same list, so every change here must be followed by an adapter
     * notify.
     */
    private List<ImageBean> imageBeanList = new ArrayList<>();
    @BindView(R.id.sub_wq_recycler)
    RecyclerView subWqRecycler;
    @BindView(R.id.swipeRefreshLayout_wq)
    SwipeRefreshLayout swipeRefreshLayoutWq;
    @BindView(R.id.service_sw_wq)
    ImageView serviceSwWq;
    @BindView(R.id.local_upload_btn)
    AppCompatButton localUploadBtn;
    private StaggeredGridLayoutManager layoutManager;
    private FgSubWxqqAdapter adapter;
    /**
     * The next page to request; it starts at 1 and rises by one after each accepted reply.
     */
    private int page = 1;
    /**
     * Page size sent to the server; a reply with fewer items than this marks the end of the data.
     */
    private int limit = 8;
    private int count = 0;
    /**
     * Sent as the category argument of every getImage request.
     */
    private String tname = "透明壁纸";
    /**
     * Set only by the scroll path and cleared by every reply or error, so scrolling cannot queue a
     * second request while one is running.
     */
    private boolean isLoading = false;
    private boolean isNoData = false;
    private boolean isT = false;
    /**
     * Set by pull-to-refresh and cleared by any scroll; the reply reads it to choose between
     * prepending and appending.
     */
    private boolean isTopRefresh = false;
    private boolean isHead = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On recreation the cached view may still be attached to its old container, and adding a
        // view that already has a parent throws, so it is detached first.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_sub_wxqq, container, false);
            unbinder = ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    private void initView() {

        imageBeanList.clear();
        // Two vertical columns; items keep their own heights, which is why span assignments are
        // invalidated after changes.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        subWqRecycler.setLayoutManager(layoutManager);

        adapter = new FgSubWxqqAdapter(getActivity(), imageBeanList);
        subWqRecycler.setAdapter(adapter);

        // The position indexes imageBeanList directly, because the adapter renders that same list.
        adapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {
                Intent intent = new Intent(getActivity(), WholePaperActivity.class);
                String filePath = imageBeanList.get(position).getImgPath();
                intent.putExtra("file_url", filePath);
                // Any path containing ".mp4" is sent as a video (url_type 1); everything else is
                // sent as an image (0).
                if (filePath.contains(".mp4")) {
                    intent.putExtra("url_type", 1);
                } else {
                    intent.putExtra("url_type", 0);
                }
                intent.putExtra("whole_type", 1);
                startActivity(intent);
            }
        });


        // Posting delays the first load until the layout is attached, so the refresh spinner can
        // actually show; because initView runs once, this first load happens only once.
        swipeRefreshLayoutWq.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayoutWq.setRefreshing(true);
                if (!isNoData) {
                    mHandler.sendEmptyMessage(0);
                } else {
                    swipeRefreshLayoutWq.setRefreshing(false);
                    ToastUtils.showToast(getActivity(), "没有更多的数据了");
                }
            }
        });

        // Pulling down does not reset paging: if the spinner shows and page is 3, the next request
        // still asks for page 3.
        swipeRefreshLayoutWq.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pulling down does not reset paging. It fetches the next page and puts it at the
                // top. A page load already running answers the pull too; its reply stops the
                // spinner.
                if (isLoading) {
                    return;
                }
                isTopRefresh = true;
                swipeRefreshLayoutWq.setRefreshing(true);
                if (!isNoData) {
                    mHandler.sendEmptyMessage(0);
                } else {
                    swipeRefreshLayoutWq.setRefreshing(false);
                    ToastUtils.showToast(getActivity(), "没有更多的数据了");
                }

            }
        });


        subWqRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Makes the staggered layout recompute which column each item sits in, which
                // closes gaps left when items change position.
                layoutManager.invalidateSpanAssignments();
                Log.d("test", "StateChanged = " + newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any movement means the user is no longer at the top, so a reply that arrives
                // later is appended rather than prepended.
                isTopRefresh = false;
                Log.d("test", "onScrolled" + adapter.getItemCount());

                // Each column reports its own last visible item, and the largest of these is the
                // furthest item shown on screen.
                int[] lastVisiblePositions = new int[layoutManager.getSpanCount()];
                layoutManager.findLastVisibleItemPositions(lastVisiblePositions);
                int lastVisiblePos = findMax(lastVisiblePositions);
                // This fires within the last row; for example, with 10 items and 2 spans, last
                // positions {8, 9} give 9 ≥ 8, so the next page loads.
                if (lastVisiblePos >= layoutManager.getItemCount() - layoutManager.getSpanCount()) {
                    // 如果刷新未完成 不加载下一页
                    if (swipeRefreshLayoutWq.isRefreshing()) {
                        return;
                    }
                    if (!isLoading) {
                        if (!isNoData) {
                            isLoading = true;
                            mHandler.sendEmptyMessage(0);
                        } else {
                            ToastUtils.showToast(getActivity(), "没有更多的数据了");
                            swipeRefreshLayoutWq.setRefreshing(false);
                        }
                    }
                }

            }
        });

    }

    /**
     * Expects at least one element; the array here always has spanCount (2) entries.
     */
    private int findMax(int[] lastVisiblePositions) {
        int max = lastVisiblePositions[0];
        for (int value : lastVisiblePositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * The handler is created with the fragment, on the thread that builds it, and only what == 0
     * triggers a request; returning false lets the Handler's own no-op handleMessage run too.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                HttpManager.getInstance().getImage(getActivity(), "http://www.app.example/fuzhu_web/appMhbz/getAppMhbza.action", tname, page, limit, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.d("--lsd", response.body());
                        HeadBean headBean = new Gson().fromJson(response.body(), HeadBean.class);
                        // Only a reply with code 1 and a non-null list is used; otherwise page is
                        // kept, so the same page is asked for next time.
                        if (headBean != null && headBean.getCode() == 1 && headBean.getDatas() != null) {
                            for (int i = 0; i < headBean.getDatas().size(); i++) {
                                ImageBean imageBean = new ImageBean();
                                imageBean.setImgDownloadPath(headBean.getDatas().get(i).getImgDowAddress());
                                imageBean.setImgPath(headBean.getDatas().get(i).getImgAddress());
                                imageBean.setTypeName(headBean.getDatas().get(i).getTypeName());
                                // Prepending one item at a time reverses the page: items a, b, c
                                // end up at the top as c, b, a.
                                if (isTopRefresh) {
                                    imageBeanList.add(0, imageBean);
                                } else {
                                    imageBeanList.add(imageBean);
                                }
                            }
                            layoutManager.invalidateSpanAssignments();
                            adapter.notifyDataSetChanged();
                            // The page advances only here, so a failed or rejected request is
                            // retried with the same page number.
                            page++;

                            // For example, a reply of 5 items when limit is 8 sets isNoData, and
                            // after that every trigger shows the no-more-data toast instead of
                            // sending a request; an empty list does the same.
                            if (headBean.getDatas().size() < limit) {
                                isNoData = true;
                            }
                            // The binding's unbind sets this field to null, so the reply checks it
                            // before touching the spinner.
                            if (swipeRefreshLayoutWq != null && swipeRefreshLayoutWq.isRefreshing()) {
                                swipeRefreshLayoutWq.setRefreshing(false);
                            }
                            isLoading = false;
                        } else {
                            if (swipeRefreshLayoutWq != null && swipeRefreshLayoutWq.isRefreshing()) {
                                swipeRefreshLayoutWq.setRefreshing(false);
                            }
                            isLoading = false;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (swipeRefreshLayoutWq != null && swipeRefreshLayoutWq.isRefreshing()) {
                            swipeRefreshLayoutWq.setRefreshing(false);
                        }
                        isLoading = false;
                        ToastUtils.showToast(getActivity(), "加载失败，请重试");
                    }
                });
            }
            return false;
        }
    });


    @Override
    public void onResume() {
        super.onResume();
        // The user may switch the service on or off in system settings while away, so the switch
        // is re-read from MonitorService on every resume.
        if (MonitorService.isStart()) {
            serviceSwWq.setSelected(true);
        } else {
            serviceSwWq.setSelected(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.service_sw_wq, R.id.local_upload_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.service_sw_wq:
                // The selected state is the switch's displayed on/off state.
                if (serviceSwWq.isSelected()) {
                    serviceSwWq.setSelected(false);
                    if (MonitorService.isStart()) {
                        // Before stopping WholePaperService, this stores "3" under the key
                        // "wechat&qq".
                        SpUtils.putString(getActivity(), "wechat&qq", "3");
                        getActivity().stopService(new Intent(getActivity(), WholePaperService.class));
                        // disableSelf exists only from API 24, so on older devices the
                        // accessibility service is left running.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            MonitorService.mService.disableSelf();
                    }
                } else {
                    // The app cannot enable an accessibility service itself, so it opens the
                    // accessibility settings screen and falls back to the general settings screen
                    // if that fails. The switch shows on at once, and onResume corrects it if the
                    // user does not enable the service.
                    serviceSwWq.setSelected(true);
                    if (!MonitorService.isStart()) {
                        try {
                            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                            startActivity(intent);
                        } catch (Exception e) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                            e.printStackTrace();
                        }
                        ToastUtils.showToast(getActivity(), "请找到百变鸭并打开无障碍服务");
                    }
                }
                break;
            case R.id.local_upload_btn:
                // Exactly one item of any media type, with no camera option; the result comes back
                // under request code 111.
                PictureSelector.create(this).openGallery(PictureMimeType.ofAll())
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .forResult(111);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick does nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 111:
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    String filePath = selectList.get(0).getPath();
                    String type = selectList.get(0).getMimeType();

                    Intent intent = new Intent(getActivity(), WholePaperActivity.class);
                    intent.putExtra("file_url", filePath);
                    // The picker's MIME type decides the kind here, so any type without "image"
                    // (for example a video) gets url_type 1.
                    if (type.contains("image")) {
                        intent.putExtra("url_type", 0);
                    } else {
                        intent.putExtra("url_type", 1);
                    }
                    intent.putExtra("whole_type", 1);
                    startActivity(intent);

                }

                break;
            default:
                break;
        }
    }

}
