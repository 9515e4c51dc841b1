package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoType (com.shuyu.gsyvideoplayer, not served by any
 * registry): the process-wide way players fit the video into their view. 0 (the default) shows
 * the whole video at its own aspect ratio; 4 fills the view, cutting off what overflows.
 */
public class GSYVideoType {
    private static int showType = 0;

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
