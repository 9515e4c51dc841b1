/*
 * Shows video wallpapers for a chosen category tab as a paged, two-column staggered grid, and
 * turns a wallpaper service on or off. getImageData requests one page over HTTP. Its callback
 * parses the JSON and posts the list to mHandler, which turns the list into ImageBean entries,
 * advances page and clears the loading flags. A load can start from the first posted run,
 * pull-to-refresh, a tab switch or scrolling near the end, and isLoading, isNoData and isFirst
 * decide which of these may send a request. A stored IS_START preference links the toggle button
 * to starting or stopping WholePaperService. Tapping an item or picking local media opens
 * WholePaperActivity.
 */
package com.renvifen.embellish.ui.fragment.subfragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.renvifen.embellish.R;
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

public class FragmentSubVideo extends Fragment {

    @BindView(R.id.bg_tablayout_item)
    TabLayout bgTablayoutItem;
    @BindView(R.id.bg_item_recycler)
    RecyclerView bgItemRecycler;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Cached across onCreateView calls, so the inflated layout, the bound fields and the loaded
     * list outlive a recreation of the fragment's view.
     */
    private View view;
    private StaggeredGridLayoutManager layoutManager;
    private FgSubHeadAdapter headAdapter;

    /**
     * Each tab title is also the category name sent to the server; typeName starts equal to the
     * first title, so the first load matches the first tab.
     */
    private String[] strings = {"星空","风景","动漫","美女","明星","情侣","抖音"};
    private List<ImageBean> imgList=new ArrayList<>();

    /**
     * True while a page request started by scrolling or a tab switch is outstanding; the handler
     * and both failure paths reset it to false.
     */
    private boolean isLoading = false;
    /**
     * Set once a page returns fewer than limit items; only a tab switch resets it.
     */
    private boolean isNoData = false;
    /**
     * Stays true until a page request succeeds; while it is true, the scroll path sends no
     * request.
     */
    private boolean isFirst = true;
    /**
     * Set by pull-to-refresh so that the next delivered page is inserted at the top; any
     * onScrolled call clears it.
     */
    private boolean isTopRefresh = false;
    private boolean isHead=false;
    private boolean isOpenWp = false;
    private boolean hasPermission = false;

    /**
     * page is 1-based and goes up by one after each delivered page; limit is the page size and
     * also the threshold for spotting the last page.
     */
    private int page = 1;
    private int limit = 8;
    private String typeName = "星空";

    @BindView(R.id.service_sw)
    ImageView serviceSw;
    @BindView(R.id.local_upload_btn)
    AppCompatButton localUploadBtn;
    //处理视频数据和壁纸服务状态
    private Handler mHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Message 1 always carries the datas list posted from getImageData's success
                    // path.
                    List<VideoPaperBean.DatasBean> datas = (List<VideoPaperBean.DatasBean>) msg.obj;
                    for (int i = 0; i < datas.size(); i++) {
                        ImageBean imageBean = new ImageBean();
                        imageBean.setId(datas.get(i).getId());
                        imageBean.setImgPath(datas.get(i).getBzimg());
                        imageBean.setImgDownloadPath(datas.get(i).getBzmp4());
                        imageBean.setTypeName(typeName);
                        imageBean.setHead(false);
                        // Inserting each item at index 0 reverses the page: items A, B, C give
                        // [A], then [B, A], then [C, B, A] at the top of the list.
                        if (isTopRefresh) {
                            imgList.add(0, imageBean);
                        } else {
                            imgList.add(imageBean);
                        }
                    }
                    // Items may have been inserted ahead of existing ones, so the column
                    // assignments are recomputed before the adapter redraws.
                    layoutManager.invalidateSpanAssignments();
                    headAdapter.notifyDataSetChanged();
                    // page advances on a top refresh as well, so the next request of any kind asks
                    // for the following page number.
                    page++;
                    //已经获取最后一页的数据了
                    if (datas.size() < limit) {
                        isNoData = true;
                    }

                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    isLoading = false;
                    break;
                case 21:
                    //壁纸开启状态
                    int wallStatus = Integer.parseInt(SpUtils.getString(getActivity(), "IS_START", "-1"));
                    if (wallStatus==1) {
                        serviceSw.setSelected(true);
                        getActivity().startService(new Intent(getActivity(), WholePaperService.class));
                    } else if(wallStatus==-1){
                        //未设置过壁纸服务状态
                    }else{
                        serviceSw.setSelected(false);
                        getActivity().stopService(new Intent(getActivity(), WholePaperService.class));
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so a cached view is detached from its old container
        // before it is returned again; binding, setup and the first load run only when the view is
        // first inflated.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_bg_item_video, container, false);
            ButterKnife.bind(this, view);
            initView();
            initData();

            // Fetched once per inflation; the result sets isShowAd, which the permission dialog
            // reads later.
            selectAd(getActivity());
        }
        return view;
    }

    private void initView() {
        //tab标题
        for (int i = 0; i < strings.length; i++) {
            bgTablayoutItem.addTab(bgTablayoutItem.newTab().setText(strings[i]));
        }
        //tab切换监听
        bgTablayoutItem.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                typeName = tab.getText().toString();
                isNoData = false;
                isFirst = true;
                page = 1;
                limit = 8;
                // Together with the resets above, clearing the list starts the new category from
                // page 1 with an empty grid.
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

        hasPermission = WindowsUtil.checkPermission2(getActivity());
    }

    private void initData() {
        //设置为瀑布流 orientation：控制瀑布流的方向
        isHead = true;//作为头部
        // With GAP_HANDLING_NONE, gaps left by uneven item heights are not closed automatically,
        // which is why span assignments are invalidated after data changes and when the scroll
        // state changes.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);//设置布局管理器
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);//这是把瀑布流之间的间隔去掉
        bgItemRecycler.setLayoutManager(layoutManager);
        // The adapter is given imgList; later code changes this list in place and then notifies
        // the adapter instead of passing it new data.
        headAdapter = new FgSubHeadAdapter(getActivity(), imgList);
        bgItemRecycler.setAdapter(headAdapter);


        headAdapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int pos) {
                Intent intent = new Intent(getActivity(), WholePaperActivity.class);
                // pos indexes imgList directly, and the download path is the video URL taken from
                // the bzmp4 field.
                intent.putExtra("file_url", imgList.get(pos).getImgDownloadPath());
                // url_type 1 is the same value onActivityResult sends for a picked item that is
                // not an image.
                intent.putExtra("url_type",1);
                intent.putExtra("whole_type",0);
                startActivity(intent);
            }
        });

        //首次创建页面时加载数据
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                if (!isNoData) {
                    getImageData(typeName);
                    isFirst = true;
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showToast(getActivity(), "没有更多的数据了");
                }
            }
        });


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Unlike the scroll path, this one does not check isLoading before it sends a
                // request.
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
                layoutManager.invalidateSpanAssignments(); //防止第一行到顶部有空白区域
                Log.d("test", "StateChanged = " + newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also calls onScrolled after a layout pass with dx and dy of 0, so a
                // relayout clears the top-insert flag too.
                isTopRefresh = false;
                Log.d("test", "onScrolled" + headAdapter.getItemCount());

                //判断是否到了最后一个数据
                int[] lastVisionItem = new int[layoutManager.getSpanCount()];
                //用属于StaggeredGridLayoutManager的方法拿到lastVisionItem
                layoutManager.findLastVisibleItemPositions(lastVisionItem); //得到一个数组 里面是每一列最后一个的位置
                int max = findMax(lastVisionItem); //然后求出最大的那个就是总体上最下面的一个;

                //到了底部且没有在刷新时加载下一页
                if (max >= layoutManager.getItemCount() - layoutManager.getSpanCount()) {
                    if (!swipeRefreshLayout.isRefreshing()) {
                        if (!isLoading) {
                            if (!isNoData) {
                                isLoading = true;
                                //不是首次加载
                                if (!isFirst) {
                                    getImageData(typeName);
                                }
                            } else if (isNoData) {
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
        // Each resume re-syncs the toggle and the service with the stored IS_START value through
        // message 21, but only when the permission check passes. The 0 ms delay still leaves the
        // work for a later turn of the handler's queue.
        if (WindowsUtil.checkPermission2(getActivity())) {
            //壁纸运行状态改变
            mHandler.sendEmptyMessageDelayed(21, 0);
        }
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
     * 获取最大的值
     */
    private int findMax(int[] lastPositions) {
        // Expects a non-empty array; here its length is the span count of 2.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * 获取视频壁纸数据
     */
    private void getImageData(String typeName) {
        // Sends the category, page and limit. The typeName parameter hides the field, and its
        // value is kept for the stale-reply check below.
        HttpManager.getInstance().getVideo(getActivity(), "http://www.api-host.example/fuzhu_web/appMhmp/getAppMhmp4.action", typeName, page, limit, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--head-onsuccess", "" + response.body());
                // The reply of a category the user has left is dropped; the switch started the
                // new category's own load.
                if (!typeName.equals(FragmentSubVideo.this.typeName)) {
                    return;
                }
                Gson gson = new Gson();
                VideoPaperBean datasBean = gson.fromJson(response.body(), VideoPaperBean.class);
                // A null parse result, a code other than 1, or null datas only stops the spinner
                // and resets isLoading. page is not advanced, so a later request asks for the same
                // page again.
                if (datasBean == null || datasBean.getCode() != 1 || datasBean.getDatas() == null) {
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    isLoading = false;
                } else {
                    // The list goes to mHandler, which appends it and advances page. isFirst
                    // becomes false right after posting, before the handler has run.
                    Message message = Message.obtain();
                    message.obj = datasBean.getDatas();
                    message.what = 1;
                    mHandler.sendMessage(message);
                    isFirst = false;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("--head-onerror", "" + response.body());
                // Unlike onSuccess, this path does not compare the category, so a failure from a
                // category the user has left still resets isLoading and shows the toast.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                isLoading = false;
                ToastUtils.showToast(getActivity(), "加载失败，请重试");
            }
        });
    }

    @OnClick({R.id.service_sw, R.id.local_upload_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.service_sw:
                //开启或关闭壁纸服务
                if (WindowsUtil.checkPermission2(getActivity())) {
                    // The button's selected state stands for the service's on or off state. Each
                    // toggle stores "1" or "0", so message 21 can restore it on resume.
                    if (serviceSw.isSelected()) {
                        getActivity().stopService(new Intent(getActivity(), WholePaperService.class));
                        serviceSw.setSelected(false);
                        SpUtils.putString(getActivity(), "IS_START", "0");
                    } else {
                        getActivity().startService(new Intent(getActivity(), WholePaperService.class));
                        serviceSw.setSelected(true);
                        SpUtils.putString(getActivity(), "IS_START", "1");
                    }
                } else {
                    // isShowAd holds whatever selectAd has set so far, which is false until its
                    // reply arrives.
                    TextDialog.getInstance().showDialog(getActivity(),isShowAd,"权限申请",
                            "请先授予权限开启在应用上层显示\n如未授权权限，此功能会无法正常使用","去授权开启");
                }
                break;
            case R.id.local_upload_btn:
                // Picks exactly one item of any media type from the gallery, with no camera
                // option; the result comes back under request code 101.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofAll())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(false)
                        .forResult(101);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any non-OK result, is ignored.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 101:
                //图片、视频选择结果回调
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                if (localMediaList != null && localMediaList.size() > 0) {
                    String realPath = localMediaList.get(0).getPath();
                    String pictureType = localMediaList.get(0).getMimeType();
                    Intent intent = new Intent(getActivity(), WholePaperActivity.class);
                    intent.putExtra("file_url", realPath);
                    // A MIME type containing "image" gives url_type 0; anything else, for example
                    // "video/mp4", gives 1.
                    if (pictureType.contains("image")) {
                        intent.putExtra("url_type", 0);
                    } else {
                        intent.putExtra("url_type", 1);
                    }
                    intent.putExtra("whole_type", 0);
                    startActivity(intent);
                }
                break;
        }
    }

    //是否显示广告
    private boolean isShowAd = false;
    private void selectAd(Activity context) {
        HttpManager.getInstance().httpSelectAdPay(context, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("--sead error","");
                isShowAd = false;
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--sead",response.body());
                Gson gson = new Gson();
                AdPayJavaBean adPayJavaBean = gson.fromJson(response.body(), AdPayJavaBean.class);
                // Ads are shown only when both editiongg and banner equal 1. Any other value, a
                // null parse result or a request error sets isShowAd to false.
                if (adPayJavaBean != null && adPayJavaBean.getEditiongg()==1) {
                    if (adPayJavaBean.getBanner()==1){
                        isShowAd = true;
                    }else{
                        isShowAd = false;
                    }
                } else {
                    isShowAd = false;
                }
            }
        });
    }
}
