/*
 * Covers the main screen. The four tab buttons select their pager page and mark only their own
 * icon. The version check shows an update dialog only when the backend reports a newer version,
 * and shows none when that request returns an error page. Each home tile and each tool row opens
 * its screen. openMain logs in and runs the host for a second so the first pages and the version
 * check can settle.
 */
package com.renvifen.embellish.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.FeedBackActivity;
import com.renvifen.embellish.ui.appwidget.DtWidgetActivity;
import com.renvifen.embellish.ui.lockScreen.LockScreenDataActivity;
import com.renvifen.embellish.ui.note.NoteListActivity;
import com.renvifen.embellish.ui.video.VideoListActivity;
import com.renvifen.embellish.ui.wallpaper.WholeActivity;
import com.renvifen.embellish.ui.wallpaper.WholeWpDataActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main screen, the home tiles and the tools tab. */
public class MainActivityTest extends BackendTest {

    private Host openMain() {
        loggedIn("13800000030");
        Host host = host();
        host.open(new Intent(app, MainActivity.class));
        host.run(1000);
        return host;
    }

    @Test
    public void theTabButtonsSwitchPagesAndMarkTheirIcons() {
        Host host = openMain();
        ViewPager pager = (ViewPager) host.find("main_viewPager");
        String[] buttons = {"lin_1", "lin_2", "lin_3", "lin_4"};
        String[] icons = {"main_view", "main_style", "main_bg", "main_more"};
        // Tabs are visited out of order, 3, 1, 2, 0, so a button that simply moved to the next
        // page would fail.
        for (int tab : new int[]{3, 1, 2, 0}) {
            host.tap(buttons[tab]);
            assertEquals(tab, pager.getCurrentItem());
            for (int i = 0; i < 4; i++) {
                // On tab 2, for example, only main_bg is selected and the other three icons are
                // not.
                assertEquals(i == tab, host.find(icons[i]).isSelected());
            }
        }
        // No dialog should appear while the backend's latest version has not been raised.
        assertNull("no update prompt for the same version", ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aNewerVersionAtTheServerBringsTheUpdatePrompt() {
        // A latest version of 2 is expected to be newer than the installed one, which should raise
        // the prompt.
        backend.latestVersion = 2;
        openMain();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("新版本", org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void anErrorPageForTheVersionCheckLeavesTheMainScreenUp() {
        // The version request's page is registered as an error page, so the check gets an error
        // response and must neither close the screen nor prompt.
        backend.errorPages.add("checkVersion.action");
        Host host = openMain();
        assertEquals(MainActivity.class, host.top().getClass());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void eachHomeTileOpensItsScreen() {
        Host host = openMain();
        RecyclerView tiles = (RecyclerView) host.find("sub_main_recycler1");
        // Tiles are read by position, so this order must match the tile order on the home page.
        Class<?>[] screens = {DtWidgetActivity.class, MainActivity.class, WholeActivity.class,
                LockScreenDataActivity.class, VideoListActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // The tile's inner layout is clicked, not the whole row.
            tiles.getChildAt(i).findViewById(R.id.mine_item_layout).performClick();
            host.run(300);
            assertEquals(screens[i], host.top().getClass());
            // The second tile switches the main screen to its background tab instead of opening a
            // new screen, so the test taps the first tab rather than pressing back.
            if (i == 1) {
                assertEquals("the background tab", 2, ((ViewPager) host.find("main_viewPager")).getCurrentItem());
                host.tap("lin_1");
            } else {
                host.back();
            }
        }
        host.tap("feedback_img");
        assertEquals(FeedBackActivity.class, host.top().getClass());
    }

    @Test
    public void eachToolRowOpensItsScreen() {
        Host host = openMain();
        RecyclerView rows = (RecyclerView) host.find("view_recycler");
        Class<?>[] screens = {NoteListActivity.class, WholeWpDataActivity.class};
        // The tool list must hold exactly these two rows, so an extra row fails this count before
        // any click.
        assertEquals(screens.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            rows.getChildAt(i).findViewById(R.id.tool_layout).performClick();
            host.run(300);
            assertEquals(screens[i], host.top().getClass());
            host.back();
        }
    }
}
