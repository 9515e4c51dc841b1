/*
 * Drives the image detail screen, opened with a type, an image address on the backend and an id.
 * The tests cover: a free save that lands in the gallery and lowers the stored free count; the
 * wallpaper buttons; adding to the collection from the share dialog; a rewarded video when no free
 * saves remain; the free count running down over three saves from the list even though user info
 * is fetched again; and sharing, which is refused for non-VIP users and works for VIP users. The
 * checks read the gallery, the shared-preference counter and the backend user's lists.
 */
package com.renvifen.embellish.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.ui.wallpaper.WholePaperActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The image detail, and sharing from it. */
public class ImageEditActivityTest extends BackendTest {
    /**
     * The same wallpaper id is opened and then looked for in the user's collection.
     */
    private static final int WALLPAPER = 201001;

    /**
     * Every detail opens the same backend picture, wall1.png, so only the type and id differ
     * between tests.
     */
    private Host openDetail(String type, int id) {
        Host host = host();
        Intent intent = new Intent(app, ImageEditActivity.class)
                .putExtra("imgType", type)
                .putExtra("imgPath", backend.base() + "/files/images/wall1.png")
                .putExtra("id", id);
        host.open(intent);
        host.run(500);
        return host;
    }

    @Test
    public void aFreeSaveGoesToTheGalleryAndTheWallpaperButtonsWork() {
        BackendServer.User user = loggedIn("13800000060");
        // Fetching user info first gives the screen the user's free saves before it opens.
        fetchUserInfo();
        Host host = openDetail("壁纸", WALLPAPER);
        assertEquals("免费保存", ((TextView) host.find("downTimes_tit")).getText().toString());
        host.tap("save_layout");
        host.tap("downImg_tv");
        await("the saved picture", () -> gallery().length == 1);
        assertEquals("已保存到相册中！", ShadowToast.getTextOfLatestToast());
        // The free count is kept in shared preferences as a string, and one save leaves "2" here.
        assertEquals("2", SpUtils.getString(app, "free_times"));

        host.tap("set_to_wp");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        host.tap("set_to_whole_wp");
        assertEquals(WholePaperActivity.class, host.top().getClass());
        assertEquals(1, host.top().getIntent().getIntExtra("whole_type", 0));
        // Back is pressed until no whole-wallpaper screen is on top, however many were opened.
        while (host.top() instanceof WholePaperActivity) {
            host.back();
        }

        host.tap("Image");
        // Item 4 of the share dialog adds the wallpaper to the user's collection on the backend.
        host.tapItem("share_dialog_recycler", 4);
        await("the collection", () -> user.wallpapers.contains(WALLPAPER));
        assertEquals("已添加到收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoFreeSavesTheRewardedVideoUnlocksTheSave() {
        loggedIn("13800000061");
        // Setting the free count to "0" before the screen opens puts it in the locked state, where
        // a video is needed.
        SpUtils.putString(app, "free_times", "0");
        Host host = openDetail("头像", 101001);
        assertEquals("观看视频解锁使用", ((TextView) host.find("downTimes_tit")).getText().toString());
        host.tap("save_layout");
        // The save button stays hidden while the video plays and appears once the run has let the
        // video finish.
        assertEquals(View.GONE, host.find("downImg_tv").getVisibility());
        host.run(1500);
        assertEquals(View.VISIBLE, host.find("downImg_tv").getVisibility());
    }

    @Test
    public void theFreeSavesRunOutThoughTheUserInfoIsFetchedAgain() {
        loggedIn("13800000063");
        Host host = host();
        host.open(new Intent(app, MainActivity.class));
        host.tap("lin_4");
        host.run(500);
        host.tap("lin_3");
        host.run(1000);
        // Each pass opens the first background, checks the remaining count, saves once and goes
        // back. Before save n the screen shows 4 - n left: 3, then 2, then 1.
        for (int save = 1; save <= 3; save++) {
            host.tapItem("bg_item_recycler", 0);
            host.run(500);
            assertEquals("还剩" + (4 - save) + "次", ((TextView) host.find("downTimes_tv")).getText().toString());
            host.tap("save_layout");
            host.tap("downImg_tv");
            // The lambda needs an effectively final copy of the loop counter.
            int saved = save;
            // The gallery grows by one picture per pass, so after pass n it holds n pictures.
            await("the saved picture", () -> gallery().length == saved);
            host.back();
            // Back on the list, the screens fetch the user info again.
            host.run(1000);
        }
        host.tapItem("bg_item_recycler", 0);
        host.run(500);
        // After three saves the refetched user info has not restored the count, so the fourth
        // visit shows the video lock.
        assertEquals("观看视频解锁使用", ((TextView) host.find("downTimes_tit")).getText().toString());
    }

    @Test
    public void sharingIsForVipUsers() {
        BackendServer.User user = loggedIn("13800000062");
        fetchUserInfo();
        Host host = openDetail("头像", 101001);
        host.tap("Image");
        // For a non-VIP user this share entry is refused with the VIP toast.
        host.tapItem("share_dialog_recycler", 0);
        assertEquals("分享功能为VIP功能", ShadowToast.getTextOfLatestToast());
        host.back();
        // Two backs close the share dialog and then the detail screen.
        host.back();

        user.vip = "1";
        // The VIP end time is one day ahead, 86,400,000 milliseconds after now, stored as a
        // string.
        user.vipEndTime = "" + (System.currentTimeMillis() + 86_400_000L);
        fetchUserInfo();
        host = openDetail("头像", 101001);
        host.tap("save_layout");
        host.tap("downImg_tv");
        await("the saved picture", () -> gallery().length == 1);
        // Clearing the toasts lets the checks below see only toasts raised by the VIP share.
        ShadowToast.reset();
        host.tap("Image");
        host.tapItem("share_dialog_recycler", 0);
        host.tapItem("share_dialog_recycler", 2);
        // The picture is already in the gallery, and sharing it must still go ahead rather than
        // only report the download.
        host.run(1500);
        assertNotEquals("分享功能为VIP功能", ShadowToast.getTextOfLatestToast());
        assertNotEquals("a saved picture is still shared", "已下载图片到相册", ShadowToast.getTextOfLatestToast());
        // The share downloads the picture into the app's external download folder under its own
        // file name.
        assertTrue("QQ shares the downloaded picture", new java.io.File(app.getExternalFilesDir("download"), "wall1.png").exists());
        assertNull("the loading dialog closes", host.dialog());
        assertEquals(ImageEditActivity.class, host.top().getClass());
    }
}
