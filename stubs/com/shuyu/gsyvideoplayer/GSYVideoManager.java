package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served by any
 * registry): the process-wide player settings (muted playback) and the players that are playing,
 * so that all of them can be released at once.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private boolean needMute = false;
    private final List<StandardGSYVideoPlayer> players = new ArrayList<>();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /**
     * true plays videos without sound; it applies to every video started afterwards.
     */
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    /**
     * Releases every player that is playing.
     */
    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(INSTANCE.players)) {
            player.release();
        }
    }

    /** Called by a player when it starts. */
    public void addPlayer(StandardGSYVideoPlayer player) {
        if (!players.contains(player)) {
            players.add(player);
        }
    }

    /** Called by a player when it is released. */
    public void removePlayer(StandardGSYVideoPlayer player) {
        players.remove(player);
    }
}
