/*
 * Shows the user's collected images in a staggered grid, split across two tabs that each fetch a
 * different list from the server. The first load and each tab selection call getCollectData. Its
 * success callback parses the JSON and posts the items to mHandler, with what 1 for the first
 * tab's list and 2 for the other. The handler rebuilds the grid through initRecycler with three or
 * two columns, refills imgList in place and toggles the empty-state image. Tapping a cell opens
 * ImageEditActivity for that item.
 */
package com.renvifen.embellish.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseAdActivity;
import com.renvifen.embellish.common.ad.CSJAdvHelper;
import com.renvifen.embellish.common.ad.OnSuccessListener;
import com.renvifen.embellish.common.adapter.LayoutCallBack;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.AdPayJavaBean;
import com.renvifen.embellish.common.model.bean.CollectWpBean;
import com.renvifen.embellish.ui.fragment.adapter.FgSubHeadAdapter;
import com.renvifen.embellish.ui.fragment.adapter.bean.ImageBean;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseAdActivity {

    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.collect_tabLayout)
    TabLayout collectTabLayout;
    @BindView(R.id.collect_recycler)
    RecyclerView collectRecycler;
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.nodata_img)
    ImageView nodataImg;
    @BindView(R.id.banner_container)
    FrameLayout bannerContainer;
    /**
     * Both are replaced on every initRecycler call, so each loaded list gets a fresh layout
     * manager and adapter.
     */
    private StaggeredGridLayoutManager layoutManager;
    private FgSubHeadAdapter adapter;
    /**
     * This list is passed to every adapter built in initRecycler and is read by the click
     * callback. The handler clears and refills this same list object instead of replacing it.
     */
    private List<ImageBean> imgList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * The tab listener is attached only after both tabs are added, so the explicit call at the end
     * of this method performs the initial load of the first list.
     */
    private void initView() {


        TvTitle.setText("收藏");
        collectTabLayout.addTab(collectTabLayout.newTab().setText("头像"));
        collectTabLayout.addTab(collectTabLayout.newTab().setText("壁纸"));
        collectTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The endpoint is chosen by the tab's label text, so these strings must match the
                // labels passed to setText above.
                if (tab.getText().equals("头像")) {
                    getCollectData("http://api.example/fuzhu_web/appMhtxCon/getAppMhtxCon.action");
                } else {
                    getCollectData("http://api.example/fuzhu_web/appMhbzCon/getAppMhbzCon.action");
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        getCollectData("http://api.example/fuzhu_web/appMhtxCon/getAppMhtxCon.action");

    }

    @OnClick(R.id.Back)
    public void onClick() {
        finish();
    }


    /**
     * Requests the list at urlValue and hands the parsed data to mHandler. If parsing gives null,
     * the code is not 1, or the data list is null, no message is sent and the grid keeps its
     * previous contents. If two requests are in flight, whichever success arrives last decides
     * what is shown.
     */
    public void getCollectData(String urlValue) {
        HttpManager.getInstance().getCollectData(this, urlValue, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                CollectWpBean dataBean = gson.fromJson(response.body(), CollectWpBean.class);
                if (dataBean != null && dataBean.getCode() == 1 && dataBean.getDatas() != null) {

                    Message msg = Message.obtain();
                    msg.obj = dataBean.getDatas();
                    // The message code is derived from the URL: the first tab's endpoint gives
                    // what 1, and any other URL gives what 2, which leads to a two-column grid.
                    if (urlValue.equals("http://api.example/fuzhu_web/appMhtxCon/getAppMhtxCon.action")) {
                        msg.what = 1;
                    } else {
                        msg.what = 2;
                    }
                    mHandler.sendMessage(msg);

                }

            }
        });
    }

    /**
     * The handler is created during field initialization on the thread that constructs the
     * activity, so messages are processed on that thread's looper, where views may be updated.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    // The new adapter is built over imgList before the list is refilled, and the
                    // notifyDataSetChanged below makes it show the new items.
                    initRecycler(3);
                    List<CollectWpBean.DatasBean> headList = (List<CollectWpBean.DatasBean>) msg.obj;
                    imgList.clear();
                    for (int i = 0; i < headList.size(); i++) {

                        ImageBean imageBean = new ImageBean();
                        imageBean.setId(headList.get(i).getId());
                        imageBean.setImgPath(headList.get(i).getImgAddress());
                        // Only first-tab items get a download path. Setting head to true makes a
                        // click pass the first label as imgType.
                        imageBean.setImgDownloadPath(headList.get(i).getImgDowAddress());
                        imageBean.setHead(true);
                        imgList.add(imageBean);
                    }
                    layoutManager.invalidateSpanAssignments();
                    adapter.notifyDataSetChanged();
                    // An empty result, for example zero collected items, shows the no-data image
                    // instead of a blank grid.
                    if (imgList.size() == 0) {
                        nodataImg.setVisibility(View.VISIBLE);
                    } else {
                        nodataImg.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    initRecycler(2);
                    List<CollectWpBean.DatasBean> wpList = (List<CollectWpBean.DatasBean>) msg.obj;
                    imgList.clear();
                    for (int i = 0; i < wpList.size(); i++) {
                        ImageBean imageBean = new ImageBean();
                        imageBean.setId(wpList.get(i).getId());
                        imageBean.setImgPath(wpList.get(i).getImgAddress());
                        imageBean.setHead(false);
                        imgList.add(imageBean);
                    }
                    layoutManager.invalidateSpanAssignments();
                    adapter.notifyDataSetChanged();
                    if (imgList.size() == 0) {
                        nodataImg.setVisibility(View.VISIBLE);
                    } else {
                        nodataImg.setVisibility(View.GONE);
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    /**
     * Builds a vertical staggered grid with row columns and a new adapter over imgList, replacing
     * whatever the RecyclerView held. GAP_HANDLING_NONE stops items from being moved between
     * columns to fill gaps. Each call also registers a new click callback and calls getUserInfo(1,
     * bannerContainer), so that call repeats after every successful load.
     */
    private void initRecycler(int row) {
        layoutManager = new StaggeredGridLayoutManager(row, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        layoutManager.invalidateSpanAssignments();//重新布局后防止列的交替
        collectRecycler.setLayoutManager(layoutManager);
        //设置适配器
        adapter = new FgSubHeadAdapter(this, imgList);
        collectRecycler.setAdapter(adapter);

        adapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {
                Intent intent = new Intent(CollectActivity.this, ImageEditActivity.class);
                // position indexes imgList directly, so it must be valid for the current list. The
                // label sent as imgType is the same string as the matching tab label.
                intent.putExtra("imgType", imgList.get(position).isHead() ? "头像" : "壁纸");
                intent.putExtra("imgPath", imgList.get(position).getImgPath());
                intent.putExtra("id", imgList.get(position).getId());
                startActivity(intent);

            }
        });

        layoutManager.invalidateSpanAssignments();//重新布局后防止列的交替

        adapter.notifyDataSetChanged();

        getUserInfo(1, bannerContainer);


    }


    /**
     * Asks the server for ad settings. Only when getEditiongg() returns 1 does it load a 600 by
     * 150 banner into bannerContainer, and the failure and completion callbacks take no action.
     */
    private void selectAd() {
        HttpManager.getInstance().httpSelectAdPay(CollectActivity.this, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                AdPayJavaBean adPayBean = gson.fromJson(response.body(), AdPayJavaBean.class);
                if (adPayBean != null && adPayBean.getEditiongg() == 1) {
                    CSJAdvHelper.loadCSJBannerAdv(CollectActivity.this, 600, 150,
                            "YOUR_CSJ_BANNER_ID", bannerContainer, new OnSuccessListener() {
                                @Override
                                public void onFail(int position) {
                                }

                                @Override
                                public void onComplete(int position, int showTime, boolean isSkip) {
                                }
                            });
                }
            }
        });
    }
}
