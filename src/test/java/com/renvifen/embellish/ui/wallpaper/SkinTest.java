/*
 * These tests cover the WeChat/QQ skin chosen on the second tab of WholeActivity. A VIP user opens
 * the first skin and saves it. The tests then check the accessibility prompt, which apps the saved
 * choice covers, and that WholePaperService runs only while a chosen app is in front.
 */
package com.renvifen.embellish.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;
import com.renvifen.embellish.common.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The WeChat/QQ skin. */
public class SkinTest extends BackendTest {

    /**
     * Kept in a field so closeTheApp can close every screen that the test opened after it ends.
     */
    private Host host;

    @org.junit.After
    public void closeTheApp() {
        host.closeAll();
    }

    private Host openSkins() {
        // Marks the signed-in user as VIP on the backend before any screen loads, so the account
        // info the app fetches reports it.
        loggedIn("13800000140").vip = "1";
        host = host();
        host.overlay(true);
        host.open(new Intent(app, WholeActivity.class));
        host.run(500);
        host.tab("whole_tablayout", 1);
        assertEquals(8, ((RecyclerView) host.find("sub_wq_recycler")).getAdapter().getItemCount());
        host.tapItem("sub_wq_recycler", 0);
        assertEquals(WholePaperActivity.class, host.top().getClass());
        // qw_layout being visible marks the skin variant of WholePaperActivity.
        assertEquals(View.VISIBLE, host.find("qw_layout").getVisibility());
        return host;
    }

    @Test
    public void withoutTheAccessibilityServiceTheDialogLeadsToItsSettings() {
        openSkins();
        // With the accessibility service off, saving opens a dialog whose OK button shows the
        // toast pointing to the settings.
        host.tap("save_btn");
        host.tap("btn_ok");
        assertEquals("请找到百变鸭并打开无障碍服务", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSkinShowsOnlyOverTheChosenAppAndTurnsOff() {
        openSkins();
        host.enableAccessibility();
        // Both apps start chosen; leaving QQ out leaves WeChat.
        host.tap("qq_check");
        host.tap("save_btn");
        host.run(300);
        // "0" is saved for WeChat alone; with both apps chosen the next test sees "2".
        assertEquals("0", SpUtils.getString(app, "wechat&qq"));
        host.tap("tv_finish");

        host.switchTo("com.tencent.mm");
        assertNotNull("over WeChat", host.service(WholePaperService.class));
        // Any app other than the chosen one stops the skin.
        host.switchTo("com.android.calendar");
        assertNull("not over another app", host.service(WholePaperService.class));

        host.switchTo("com.tencent.mm");
        assertTrue(host.find("service_sw_wq").isSelected());
        host.tap("service_sw_wq");
        assertNull(host.service(WholePaperService.class));
        // Turning the skin off also leaves MonitorService not started.
        assertFalse(MonitorService.isStart());
    }

    @Test
    public void withBothAppsChosenTheSkinStaysFromWeChatStraightToQq() {
        openSkins();
        host.enableAccessibility();
        host.tap("save_btn");
        host.run(300);
        assertEquals("2", SpUtils.getString(app, "wechat&qq"));
        host.tap("tv_finish");

        host.switchTo("com.tencent.mm");
        assertNotNull("over WeChat", host.service(WholePaperService.class));
        // Going straight from WeChat to QQ keeps the service running across the switch.
        host.switchTo("com.tencent.mobileqq");
        assertNotNull("over QQ", host.service(WholePaperService.class));
    }
}
