package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.IOException;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by
 * any registry): a player view over the platform's MediaPlayer, drawing into a TextureView (which,
 * unlike a SurfaceView, follows the view's alpha). setUp names the video, startPlayLogic plays it
 * from the start once the view's surface exists, and onVideoPause and onVideoResume hold it and
 * go on with it; the video is fitted as GSYVideoType says and plays muted when GSYVideoManager
 * says so. A subclass may give its own layout (getLayoutId); the video then goes into the
 * layout's surface_container.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private static final String TAG = "GSYVideoPlayer";

    private final TextureView textureView;
    private Surface surface;
    private MediaPlayer mediaPlayer;
    private String url;
    private boolean looping = false;
    /** startPlayLogic was called and release was not, so playback (re)starts with the surface. */
    private boolean playWanted = false;
    /** onVideoPause was called and onVideoResume not yet. */
    private boolean paused = false;
    private boolean prepared = false;
    private int videoWidth;
    private int videoHeight;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout container = this;
        if (getLayoutId() != 0) {
            inflate(context, getLayoutId(), this);
            // Found by its name, the id the library's layouts and the app's layouts share.
            container = findViewById(getResources().getIdentifier("surface_container", "id", context.getPackageName()));
        }
        textureView = new VideoTexture(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (playWanted) {
                    openPlayer();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                releasePlayer();
                surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        container.addView(textureView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * The layout a subclass shows; 0 means none, the video filling the player itself.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Names the video (a URL or a file path). The video is streamed as it plays, nothing is
     * cached whatever cacheWithPlay says, and there is no title bar to show the title in.
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
    }

    /**
     * Plays the video set up last from its start.
     */
    public void startPlayLogic() {
        releasePlayer();
        playWanted = true;
        paused = false;
        GSYVideoManager.instance().addPlayer(this);
        if (surface != null) {
            openPlayer();
        }
    }

    /**
     * Holds the video where it is.
     */
    public void onVideoPause() {
        paused = true;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.pause();
        }
    }

    /**
     * Goes on with a video that onVideoPause held, from where it was.
     */
    public void onVideoResume() {
        if (paused) {
            paused = false;
            if (mediaPlayer != null && prepared) {
                mediaPlayer.start();
            }
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    /**
     * Stops playing and frees the player.
     */
    public void release() {
        playWanted = false;
        releasePlayer();
        GSYVideoManager.instance().removePlayer(this);
    }

    private void openPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setSurface(surface);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            mp.setLooping(looping);
            if (GSYVideoManager.instance().isNeedMute()) {
                mp.setVolume(0f, 0f);
            }
            if (!paused) {
                mp.start();
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            textureView.requestLayout();
        });
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            // As the platform's VideoView does, a video that cannot be opened is just not played.
            Log.w(TAG, "cannot open " + url, e);
            releasePlayer();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
    }

    /**
     * The video's surface, sized by the show type: type 4 covers the whole view (the parent
     * clips what overflows), any other keeps the whole video inside the view.
     */
    private class VideoTexture extends TextureView {
        VideoTexture(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (videoWidth > 0 && videoHeight > 0) {
                float scaleX = width / (float) videoWidth;
                float scaleY = height / (float) videoHeight;
                float scale = GSYVideoType.getShowType() == 4 ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
                width = Math.round(videoWidth * scale);
                height = Math.round(videoHeight * scale);
            }
            setMeasuredDimension(width, height);
        }
    }
}
