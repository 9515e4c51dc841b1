/*
 * With the ad switches on, one test opens the tutorial list and taps its second video. It then
 * checks that ShowVideoActivity gets a video_url on the backend, that this address really serves
 * an mp4, and that one view sits in the banner frame below.
 */
package com.renvifen.embellish.ui.video;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;

/** The tutorial videos. */
public class VideoListActivityTest extends BackendTest {

    @Test
    public void aTutorialPlaysFromTheServerWithTheBannerBelow() throws Exception {
        loggedIn("13800000170");
        backend.setAds(true);
        Host host = host();
        host.open(new Intent(app, VideoListActivity.class));
        host.run(300);
        // The tutorial list shows 5 videos.
        assertEquals(5, ((RecyclerView) host.find("video_recycler")).getAdapter().getItemCount());
        host.tapItem("video_recycler", 1);
        host.run(800);
        assertEquals(ShowVideoActivity.class, host.top().getClass());
        String address = host.top().getIntent().getStringExtra("video_url");
        assertEquals(backend.base() + "/upload/vivo.mp4", address);
        // A real HTTP request to the backend's loopback port, made directly rather than through
        // the app, proves the address is playable.
        HttpURLConnection video = (HttpURLConnection) new URL(address).openConnection();
        assertEquals(200, video.getResponseCode());
        assertEquals("video/mp4", video.getContentType());
        // setAds(true) turned every ad switch on, so the banner frame holds one child.
        assertEquals(1, ((FrameLayout) host.find("video_banner")).getChildCount());
    }
}
