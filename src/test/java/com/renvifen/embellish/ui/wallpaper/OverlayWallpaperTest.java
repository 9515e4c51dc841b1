package com.renvifen.embellish.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;
import com.renvifen.embellish.common.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** J21: the overlay wallpaper. */
public class OverlayWallpaperTest extends BackendTest {

    /** The picture the overlay windows show, or null. */
    private ImageView overlayPicture() {
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        for (View view : views) {
            if (view instanceof ImageView) {
                return (ImageView) view;
            }
        }
        return null;
    }

    @Test
    public void withoutThePermissionItIsAskedFor() {
        loggedIn("13800000130");
        Host host = host();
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
        assertEquals(8, ((RecyclerView) host.find("bg_item_recycler")).getAdapter().getItemCount());

        File picture = new File(app.getFilesDir(), "overlay.png");
        Files.copy(new File("stubs/backend/data/images/wall4.png").toPath(), picture.toPath());
        host.tap("local_upload_btn");
        host.pick(picture.getPath());
        host.run(300);
        assertEquals(WholePaperActivity.class, host.top().getClass());
        assertNotNull("the preview", overlayPicture());
        ((SeekBar) host.find("sb_transparency")).setProgress(50);
        assertEquals(180, overlayPicture().getImageAlpha());

        host.tap("save_btn");
        host.tap("btn_video");
        host.run(1500);
        assertEquals(SuccessActivity.class, host.top().getClass());
        assertEquals("0", SpUtils.getString(app, "TYPES"));
        assertEquals(picture.getPath(), SpUtils.getString(app, "URL"));
        assertEquals("60", SpUtils.getString(app, "ALPHA"));

        host.tap("tv_finish");
        host.run(300);
        assertNotNull(host.service(WholePaperService.class));
        assertEquals("the running overlay at the saved transparency", 180, overlayPicture().getImageAlpha());
        assertTrue(host.find("service_sw").isSelected());
        host.tap("service_sw");
        assertNull(host.service(WholePaperService.class));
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
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        host.tap("sw_white_paper");
        assertFalse(host.find("sw_white_paper").isSelected());
    }
}
