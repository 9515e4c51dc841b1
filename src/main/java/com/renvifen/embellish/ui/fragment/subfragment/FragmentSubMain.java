/*
 * Builds the home page of recommended content. On the first onCreateView it inflates the layout
 * once and lays out five fixed feature tiles in a single row. It wires the feedback and "more
 * wallpapers" links, loads the banner and sets up a two-column wallpaper grid. It then asks the
 * server for a small set of wallpapers. The fetched items go into imgList, which the grid adapter
 * shares by reference, so the success callback only refills that list and notifies the adapter.
 * Later onCreateView calls reuse the same view and neither reload nor rebuild anything.
 */
package com.renvifen.embellish.ui.fragment.subfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.FeedBackActivity;
import com.renvifen.embellish.common.activity.RequsetAd;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.model.bean.HeadBean;
import com.renvifen.embellish.common.utils.BtnScale;
import com.renvifen.embellish.common.utils.ToastUtils;
import com.renvifen.embellish.ui.ImageEditActivity;
import com.renvifen.embellish.ui.MainActivity;
import com.renvifen.embellish.ui.fragment.adapter.FgSubHeadAdapter;
import com.renvifen.embellish.ui.fragment.adapter.FgSubMainAdapter;
import com.renvifen.embellish.ui.fragment.adapter.bean.FgMoreBean;
import com.renvifen.embellish.ui.fragment.adapter.bean.ImageBean;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page ("推荐"): the feedback button, a banner, the five feature tiles and a short list of
 * wallpapers with a link to the full wallpaper tab.
 */
public class FragmentSubMain extends Fragment {

    /**
     * Cached root view; its presence alone decides whether onCreateView builds or reuses.
     */
    private View view;
    private ImageView feedbackImg;
    private FrameLayout mainBannerLayout;
    private RecyclerView subMainRecycler1;
    private TextView moreWpTv;
    private RecyclerView subMainRecycler2;

    /**
     * Both lists are handed to adapters by reference, so they are cleared and refilled in place
     * rather than replaced.
     */
    private final List<FgMoreBean> tileList = new ArrayList<>();
    private final List<ImageBean> imgList = new ArrayList<>();
    private FgSubHeadAdapter headAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and reused; on reuse it is detached from its old parent first.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_sub_main, container, false);
            feedbackImg = view.findViewById(R.id.feedback_img);
            mainBannerLayout = view.findViewById(R.id.main_banner_layout);
            subMainRecycler1 = view.findViewById(R.id.sub_main_recycler1);
            moreWpTv = view.findViewById(R.id.more_wp_tv);
            subMainRecycler2 = view.findViewById(R.id.sub_main_recycler2);
            // initView must run before getWallpaper, because the success callback calls
            // notifyDataSetChanged on headAdapter, which initView creates.
            initView();
            getWallpaper();
        }
        return view;
    }

    private void initView() {
        // FgSubMainAdapter opens each tile's screen by index, so this order is fixed: widget,
        // wallpaper tab, global wallpaper, lock screens, tutorials.
        tileList.clear();
        tileList.add(new FgMoreBean(R.mipmap.icon_view_bg1, "桌面挂件"));
        tileList.add(new FgMoreBean(R.drawable.icon_bg_chose, "头像壁纸"));
        tileList.add(new FgMoreBean(R.mipmap.icon_video2, "全局透明"));
        tileList.add(new FgMoreBean(R.drawable.icon_lock_bg1, "锁屏"));
        tileList.add(new FgMoreBean(R.mipmap.icon_video_bg, "使用教程"));
        // Five columns match the five tiles, so they sit in one row.
        subMainRecycler1.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        subMainRecycler1.setAdapter(new FgSubMainAdapter(getActivity(), tileList));

        // Adds the press-scale effect before the click listener; the two are independent.
        BtnScale.addClickScale(feedbackImg);
        feedbackImg.setOnClickListener(v -> startActivity(new Intent(getActivity(), FeedBackActivity.class)));

        // Brings the main screen's background tab forward, as the wallpaper tile does.
        moreWpTv.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            // prop 1 is the value MainActivity reads to pick its tab here; the wallpaper tile
            // presumably sends the same value.
            intent.putExtra("prop", 1);
            startActivity(intent);
        });

        // Two staggered columns let pictures of different heights pack without gaps.
        subMainRecycler2.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        headAdapter = new FgSubHeadAdapter(getActivity(), imgList);
        subMainRecycler2.setAdapter(headAdapter);
        // The position indexes imgList directly, which stays valid because the adapter reads the
        // same list.
        headAdapter.setClickBack(position -> {
            Intent intent = new Intent(getActivity(), ImageEditActivity.class);
            // Tells ImageEditActivity to treat the picture as a wallpaper, matching setHead(false)
            // in the loader.
            intent.putExtra("imgType", "壁纸");
            intent.putExtra("imgPath", imgList.get(position).getImgPath());
            intent.putExtra("id", imgList.get(position).getId());
            startActivity(intent);
        });

        // Fills mainBannerLayout with the banner; this runs once, with the rest of the first-time
        // setup.
        RequsetAd.getUserInfo(getActivity(), 1, mainBannerLayout);
    }

    /**
     * First page of the first wallpaper category, a few pictures.
     */
    private void getWallpaper() {
        // Requests category "ins"; the integer arguments are passed through as given.
        HttpManager.getInstance().getImage(getActivity(), "http://api.example/fuzhu_web/appMhbz/getAppMhbza.action", "ins", 1, 6, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                HeadBean headBean = new Gson().fromJson(response.body(), HeadBean.class);
                // An unparsable reply, a code other than 1 or a missing list returns early and
                // keeps whatever the grid already shows.
                if (headBean == null || headBean.getCode() != 1 || headBean.getDatas() == null) {
                    return;
                }
                // Clearing first keeps a repeated load from appending duplicates.
                imgList.clear();
                for (HeadBean.DatasBean data : headBean.getDatas()) {
                    ImageBean bean = new ImageBean();
                    bean.setId(data.getId());
                    bean.setImgPath(data.getImgAddress());
                    bean.setImgDownloadPath(data.getImgDowAddress());
                    // typeName records the category that was requested, so each item keeps the
                    // category it came from.
                    bean.setTypeName("ins");
                    bean.setHead(false);
                    imgList.add(bean);
                }
                headAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<String> response) {
                // Calls the library's own error handling first, then tells the user the load
                // failed.
                super.onError(response);
                ToastUtils.showToast(getActivity(), "加载失败，请重试");
            }
        });
    }
}
