/*
 * Covers the app icon feature. The style tab loads icon groups two per page until all five are
 * shown, then reports no more data. The custom icon button and a group item both open the editor;
 * only the group item passes a logo_path, pointing under the backend's images. The editor's save
 * requires, in order, a linked app, an icon and a new name. A full save pins one shortcut with the
 * new label and the chosen app as target, both with ads on after the tips dialog's video and with
 * storage refused. The last test reads the editor's private thread field to check the icon worker.
 */
package com.renvifen.embellish.ui.applogo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;
import com.renvifen.embellish.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** App icon styles and the custom app icon. */
public class AppLogoEditActivityTest extends BackendTest {

    @Test
    public void theStyleTabListsIconGroupsPageByPageAndOpensTheEditor() {
        loggedIn("13800000080");
        Host host = host();
        host.open(new Intent(app, MainActivity.class));
        await("the main pages", () -> ((ViewPager) host.find("main_viewPager")).getAdapter() != null);
        host.tap("lin_2");
        host.run(800);
        RecyclerView groups = (RecyclerView) host.find("style_recycler");
        // The first page gives at least two groups, and more arrive only by scrolling.
        assertTrue(groups.getAdapter().getItemCount() >= 2);
        // Scrolls at most four times and stops once five groups are present, so a slow load cannot
        // loop forever.
        for (int i = 0; i < 4 && groups.getAdapter().getItemCount() < 5; i++) {
            host.scroll("style_recycler");
            host.run(500);
        }
        assertEquals("all five groups, two a page", 5, groups.getAdapter().getItemCount());
        host.scroll("style_recycler");
        // One more scroll past the end must only raise the no-more-data toast.
        assertEquals("没有更多的数据了", ShadowToast.getTextOfLatestToast());

        host.tap("custom_app_logo");
        assertEquals(AppLogoEditActivity.class, host.top().getClass());
        // The custom icon button opens the editor without a logo path, unlike a group item.
        assertNull(host.top().getIntent().getStringExtra("logo_path"));
        host.back();
        // Back on the list, scrolling to the top puts the first group's item on screen for the
        // tap.
        groups.scrollToPosition(0);
        host.run(200);
        host.tapItem("style_item_recycler", 0);
        assertEquals(AppLogoEditActivity.class, host.top().getClass());
        assertTrue(host.top().getIntent().getStringExtra("logo_path").startsWith(backend.base() + "/files/images/"));
    }

    @Test
    public void aCustomIconIsPinnedAfterTheTipsDialogsVideo() throws Exception {
        loggedIn("13800000081");
        backend.setAds(true);
        Host host = host();
        // One other app is installed, and it is the only entry the app list should offer.
        host.installApp("com.example.notes", "便签");
        host.open(new Intent(app, AppLogoEditActivity.class));
        host.run(500);
        host.tap("logo_save");
        // Save is refused until an app is linked, then until an icon is set, then until a name is
        // typed. Each step below clears one of these.
        assertEquals("您还未关联APP，请先关联APP", ShadowToast.getTextOfLatestToast());

        host.tap("choose_app_layout");
        assertEquals(AppListActivity.class, host.top().getClass());
        // The list leaves out the app itself, so the one installed app is the only row.
        assertEquals("the app itself is left out", 1, ((RecyclerView) host.find("app_recycler")).getAdapter().getItemCount());
        host.tapItem("app_recycler", 0);
        assertEquals("便签", ((TextView) host.find("new_app_name")).getText().toString());
        host.tap("logo_save");
        assertEquals("您还未设置图标，请先设置图标", ShadowToast.getTextOfLatestToast());

        File picture = new File(app.getFilesDir(), "logo.png");
        // Copies a backend image into the app's files to serve as the picked picture.
        Files.copy(new File("stubs/backend/data/images/head2.png").toPath(), picture.toPath());
        host.tap("add_logo_img");
        host.pick(picture.getPath());
        host.tap("logo_save");
        assertEquals("您还未设置APP新名称，请先设置APP新名称", ShadowToast.getTextOfLatestToast());

        host.type("logo_name_edit", "我的便签");
        host.tap("logo_save");
        // With ads on, saving opens a tips dialog whose video button must be tapped before the
        // shortcut is created.
        host.tap("btn_video");
        host.run(1500);
        List<ShortcutInfo> pinned = ((ShortcutManager) app.getSystemService(Context.SHORTCUT_SERVICE)).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("我的便签", pinned.get(0).getShortLabel().toString());
        // The shortcut's intent must target the chosen app's package.
        assertEquals("com.example.notes", pinned.get(0).getIntent().getComponent().getPackageName());
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedIconIsPinnedWhenStorageIsAllowedOnlyAtTheSave() throws Exception {
        loggedIn("13800000082");
        Host host = host();
        host.installApp("com.example.notes", "便签");
        Activity editor = host.open(new Intent(app, AppLogoEditActivity.class));
        host.run(500);
        // The user refused storage when the screen opened.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.lang.reflect.Field allowed = AppLogoEditActivity.class.getDeclaredField("isPermission");
        allowed.setAccessible(true);
        // The flag is private, so it is set by reflection on the open editor.
        allowed.setBoolean(editor, false);

        host.tap("choose_app_layout");
        host.tapItem("app_recycler", 0);
        File picture = new File(app.getFilesDir(), "logo.png");
        Files.copy(new File("stubs/backend/data/images/head2.png").toPath(), picture.toPath());
        host.tap("add_logo_img");
        host.pick(picture.getPath());
        host.type("logo_name_edit", "我的便签");
        host.tap("logo_save");
        host.run(500);
        List<ShortcutInfo> pinned = ((ShortcutManager) app.getSystemService(Context.SHORTCUT_SERVICE)).getPinnedShortcuts();
        // With storage refused, the save still pins one shortcut from the picked file.
        assertEquals("the picked file becomes the icon, with no download", 1, pinned.size());
    }

    @Test
    public void theIconWorkerSkipsAWebAddressAndEndsWithTheScreen() throws Exception {
        loggedIn("13800000083");
        Host host = host();
        Activity editor = host.open(new Intent(app, AppLogoEditActivity.class).putExtra("logo_path", backend.base() + "/files/images/head2.png"));
        host.run(300);
        // A web address as logo_path must start no worker thread.
        assertNull("no worker on a web address", worker(editor));

        // A photo of the user's, larger than the icon's target size.
        File picture = new File(app.getFilesDir(), "logo.png");
        // Arrays.copyOf pads the image with zero bytes up to 20480, so the picked file is bigger
        // than the image data alone.
        byte[] photo = Arrays.copyOf(Files.readAllBytes(new File("stubs/backend/data/images/head2.png").toPath()), 20480);
        Files.write(picture.toPath(), photo);
        host.tap("add_logo_img");
        host.pick(picture.getPath());
        host.run(300);
        Thread worker = worker(editor);
        assertTrue(worker.isAlive());
        // The file's bytes must match what was written, so any rewrite of the picked file fails
        // here.
        assertArrayEquals("the picked photo stays as it was", photo, Files.readAllBytes(picture.toPath()));
        host.back();
        // Waits up to 3000 ms for the worker to stop after the screen is closed.
        worker.join(3000);
        assertFalse("the worker ends with the screen", worker.isAlive());
    }

    /**
     * Reads the editor's private thread field by reflection; null means no worker was started.
     */
    private static Thread worker(Activity editor) throws ReflectiveOperationException {
        java.lang.reflect.Field thread = AppLogoEditActivity.class.getDeclaredField("thread");
        thread.setAccessible(true);
        return (Thread) thread.get(editor);
    }
}
