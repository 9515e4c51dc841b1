/*
 * These tests drive the overlay wallpaper. They cover the permission prompt, choosing a local
 * picture, previewing it over the screen at a set transparency, saving it and running
 * WholePaperService. They also cover the white system-wallpaper switch, the WholeBindService
 * preview swapping picture and video windows, tab paging, and a broken ad reply. Overlay windows
 * are read from Robolectric's window manager shadow, and overlayPicture takes the first ImageView
 * among them. Tests that call host.overlay(true) get past the permission dialog that the first
 * test expects.
 */
package com.renvifen.embellish.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;
import com.renvifen.embellish.common.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The overlay wallpaper. */
public class OverlayWallpaperTest extends BackendTest {

    /** The picture the overlay windows show, or null. */
    private ImageView overlayPicture() {
        // The first ImageView window is returned. A video preview window is a RelativeLayout, so
        // with only a video up the result is null.
        for (View view : overlays()) {
            if (view instanceof ImageView) {
                return (ImageView) view;
            }
        }
        return null;
    }

    /** The windows laid over other apps. */
    private List<View> overlays() {
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // Robolectric's shadow of the window manager lists the views added to it and not yet
        // removed, which here are the overlay windows.
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    /** Binds the preview service as WholePaperActivity does; the binder lands in the array. */
    private ServiceConnection bindPreview(Host host, WholeBindService.MyBinder[] binder) {
        // The binder is written into the caller's one-element array, because the anonymous
        // connection can only capture effectively final locals.
        ServiceConnection conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binder[0] = (WholeBindService.MyBinder) service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // BIND_AUTO_CREATE creates WholeBindService if it is not running.
        app.bindService(new Intent(app, WholeBindService.class), conn, Context.BIND_AUTO_CREATE);
        // Running the host lets onServiceConnected fire, so binder[0] is set when this method
        // returns.
        host.run(100);
        return conn;
    }

    @Test
    public void withoutThePermissionItIsAskedFor() {
        loggedIn("13800000130");
        Host host = host();
        // Without host.overlay(true) the screen asks for the permission first, shown by the dialog
        // title.
        host.open(new Intent(app, WholePaperActivity.class).putExtra("file_url", backend.base() + "/files/images/wall1.png"));
        host.run(300);
        assertEquals("权限申请", ((TextView) host.find("tv_text_tit")).getText().toString());
    }

    @Test
    public void aLocalPictureIsPreviewedSavedAndLaidOverTheScreen() throws Exception {
        loggedIn("13800000131");
        backend.setAds(true);
        Host host = host();
        host.overlay(true);
        host.open(new Intent(app, WholeActivity.class));
        host.run(800);
        // The first page of overlay pictures holds 8 items.
        assertEquals(8, ((RecyclerView) host.find("bg_item_recycler")).getAdapter().getItemCount());

        File picture = new File(app.getFilesDir(), "overlay.png");
        // The picture is copied from the backend's data folder into the app's files directory.
        // Files.copy without options throws if overlay.png already exists.
        Files.copy(new File("stubs/backend/data/images/wall4.png").toPath(), picture.toPath());
        host.tap("local_upload_btn");
        // The chosen file path is handed back as the picker's result, which opens
        // WholePaperActivity.
        host.pick(picture.getPath());
        host.run(300);
        assertEquals(WholePaperActivity.class, host.top().getClass());
        assertNotNull("the preview", overlayPicture());
        ((SeekBar) host.find("sb_transparency")).setProgress(50);
        // Progress 50 shows the preview at image alpha 180; the same setting is saved below as
        // ALPHA 60, and the running service shows 180 again.
        assertEquals(180, overlayPicture().getImageAlpha());

        host.tap("save_btn");
        host.tap("btn_video");
        host.run(1500);
        assertEquals(SuccessActivity.class, host.top().getClass());
        // TYPES "0" marks a picture, as opposed to a video, and URL keeps the local path.
        assertEquals("0", SpUtils.getString(app, "TYPES"));
        assertEquals(picture.getPath(), SpUtils.getString(app, "URL"));
        assertEquals("60", SpUtils.getString(app, "ALPHA"));

        host.tap("tv_finish");
        host.run(300);
        // Finishing the success screen starts WholePaperService with the saved settings.
        assertNotNull(host.service(WholePaperService.class));
        assertEquals("the running overlay at the saved transparency", 180, overlayPicture().getImageAlpha());
        assertTrue(host.find("service_sw").isSelected());
        host.tap("service_sw");
        assertNull(host.service(WholePaperService.class));
        // Turning the switch off stops the service and records IS_START as "0".
        assertEquals("0", SpUtils.getString(app, "IS_START"));
    }

    @Test
    public void theWhiteWallpaperSwitchSetsTheSystemWallpaper() {
        loggedIn("13800000132");
        Host host = host();
        host.overlay(true);
        host.open(new Intent(app, WholePaperActivity.class).putExtra("file_url", backend.base() + "/files/images/wall1.png"));
        host.run(300);
        host.tap("sw_white_paper");
        // Robolectric's wallpaper manager shadow keeps the bitmap set for FLAG_SYSTEM, which
        // proves the switch set a system wallpaper.
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        host.tap("sw_white_paper");
        assertFalse(host.find("sw_white_paper").isSelected());
    }

    @Test
    public void thePreviewSwitchesBetweenPictureAndVideoAndLeavesNoWindowBehind() {
        Host host = host();
        host.overlay(true);
        String picture = backend.base() + "/files/images/wall1.png";
        String video = backend.base() + "/files/videos/1.mp4";
        WholeBindService.MyBinder[] binder = {null};

        // Binding and unbinding before any data is sent must leave no window.
        app.unbindService(bindPreview(host, binder));
        host.run(100);
        assertTrue("closed before any data", overlays().isEmpty());

        ServiceConnection conn = bindPreview(host, binder);
        // upLoadData with 0 previews a picture and with 1 a video, as the assertions below show.
        binder[0].upLoadData(picture, 0);
        host.run(300);
        binder[0].upLoadData(video, 1);
        host.run(300);
        // Switching from picture to video must replace the window, leaving exactly one.
        assertEquals(1, overlays().size());
        assertTrue("the video after the picture", overlays().get(0) instanceof RelativeLayout);
        app.unbindService(conn);
        host.run(100);
        assertTrue("closed after the video", overlays().isEmpty());

        conn = bindPreview(host, binder);
        binder[0].upLoadData(video, 1);
        host.run(300);
        // The reverse order, video then picture, must likewise end with one window, the picture's.
        binder[0].upLoadData(picture, 0);
        host.run(300);
        assertEquals(1, overlays().size());
        assertNotNull("the picture after the video", overlayPicture());
        // upDataAudio sets the music stream volume directly, here to 5.
        binder[0].upDataAudio(5);
        assertEquals(5, ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));
        app.unbindService(conn);
        host.run(100);
        assertTrue("closed after the picture", overlays().isEmpty());
    }

    @Test
    public void aTabsVideosAreListedOnlyUnderThatTab() {
        loggedIn("13800000133");
        Host host = host();
        host.open(new Intent(app, WholeWpDataActivity.class));
        host.run(800);
        RecyclerView list = (RecyclerView) host.find("bg_item_recycler");
        // The user scrolls to the end, which asks for the next page, and picks the second tab
        // before that page comes.
        list.scrollBy(0, 100_000);
        ((TabLayout) host.find("bg_tablayout_item")).getTabAt(1).select();
        // Both replies are then answered. The list must show only the second tab's 8 items,
        // without the first tab's next page appended.
        host.run(1000);
        assertEquals("the second tab's eight", 8, list.getAdapter().getItemCount());
    }

    @Test
    public void anAdAnswerThatIsNoJsonLeavesTheAdsOff() {
        // selectAdPay.action now answers with an HTML page that is not JSON; the screen must stay
        // open and treat the ads as off.
        backend.errorPages.add("selectAdPay.action");
        Host host = host();
        host.open(new Intent(app, WholeWpDataActivity.class));
        host.run(500);
        assertEquals(WholeWpDataActivity.class, host.top().getClass());
    }
}
