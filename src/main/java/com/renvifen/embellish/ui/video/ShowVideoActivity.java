/*
 * Plays a single video in the player view, taking its address from the "video_url" intent extra
 * when the screen is created. Playback follows the activity lifecycle: onPause pauses it, onResume
 * continues it, and onDestroy releases the player and every video the player library holds.
 * ButterKnife.bind must run after setContentView and before initView, because initView uses the
 * bound views. A banner is requested into videoBanner through the inherited getUserInfo.
 */
package com.renvifen.embellish.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.BaseAdActivity;
import com.renvifen.embellish.common.model.HttpManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放视频
 */
public class ShowVideoActivity extends BaseAdActivity {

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
    /**
     * This default lasts only until initView, which replaces it with the intent extra; if the
     * extra is absent, getStringExtra yields null.
     */
    String url = HttpManager.url("http://www.media-host.example/upload/全局透明.mp4");
    @BindView(R.id.gsy_player)
    StandardGSYVideoPlayer gsyPlayer;
    @BindView(R.id.video_banner)
    FrameLayout videoBanner;

    List<String> videoPath = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_video);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        TvTitle.setText("使用教程");

        // A static setting of the player library, made before setUp so it is in place when
        // playback starts.
        GSYVideoType.setShowType(4);
        url = getIntent().getStringExtra("video_url");

        // setUp is given the address with caching on and an empty title, and startPlayLogic begins
        // playing at once.
        gsyPlayer.setUp(url, true, "");
        gsyPlayer.startPlayLogic();
        getUserInfo(1, videoBanner);

    }


    @OnClick(R.id.Back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        gsyPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen goes on from where onPause held the video.
        gsyPlayer.onVideoResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the stored intent is replaced; initView is not rerun, so a new video_url does not
        // change what is playing.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field after release means a second pass through onDestroy skips the release
        // calls.
        if (gsyPlayer != null) {
            gsyPlayer.release();
            gsyPlayer = null;
            GSYVideoManager.releaseAllVideos();
        }
    }
}
