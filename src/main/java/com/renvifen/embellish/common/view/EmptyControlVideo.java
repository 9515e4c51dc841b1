package com.renvifen.embellish.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.renvifen.embellish.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A video player without any controls (layout empty_control_video), for videos that only play,
 * such as the see-through wallpaper overlay.
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {
    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }
}
