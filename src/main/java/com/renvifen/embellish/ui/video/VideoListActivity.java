/*
 * Lists five tutorial videos in a vertical RecyclerView. Each MineBean pairs a title, a thumbnail
 * resource and an address built with HttpManager.url. The list is filled before VideoAdapter is
 * created with it, and the adapter decides what happens when an entry is tapped. The Back view
 * closes the screen.
 */
package com.renvifen.embellish.ui.video;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseAdActivity;
import com.renvifen.embellish.common.model.HttpManager;
import com.renvifen.embellish.common.adapter.MineBean;
import com.renvifen.embellish.ui.adapter.VideoAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends BaseAdActivity {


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
    @BindView(R.id.video_recycler)
    RecyclerView videoRecycler;

    private VideoAdapter adapter;
    /**
     * Filled once in initView; the order of the adds is the order shown on screen.
     */
    private List<MineBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        TvTitle.setText("教程视频");

        // The entries are added before the adapter exists, so no change notification is needed;
        // entries added after setAdapter would need one.
        list.add(new MineBean("主题图标使用教程", R.mipmap.icon_video_bg, HttpManager.url("http://media-host.example/upload/桌面图标.mp4")));
        list.add(new MineBean("主题图标设置无反应，配置权限教程", R.mipmap.icon_video_bg, HttpManager.url("http://media-host.example/upload/vivo.mp4")));
        list.add(new MineBean("全局透明使用教程", R.mipmap.icon_video2, HttpManager.url("http://media-host.example/upload/全局透明.mp4")));
        list.add(new MineBean("QQ微信皮肤使用教程", R.mipmap.icon_video3, HttpManager.url("http://media-host.example/upload/微信qq皮肤教程.mp4")));
        list.add(new MineBean("桌面组件使用教程", R.mipmap.icon_video4, HttpManager.url("http://media-host.example/upload/桌面组件鸭.mp4")));


        // RecyclerView lays nothing out without a layout manager, and LinearLayoutManager stacks
        // items vertically by default.
        videoRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoAdapter(this, list);
        videoRecycler.setAdapter(adapter);

    }


    @OnClick(R.id.Back)
    public void onClick() {
        finish();
    }
}
