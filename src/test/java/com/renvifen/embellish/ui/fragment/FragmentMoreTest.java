/*
 * Opens the main screen's fourth tab as a logged-in backend user and checks the profile page. It
 * covers the user's name, id and vip status, copying the group number, the screen each grid item
 * opens, logging out and deleting the account. Every test starts from openProfile, which also
 * keeps the backend user for the id and deletion checks.
 */
package com.renvifen.embellish.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.activity.CopyDataActivity;
import com.renvifen.embellish.common.activity.FeedBackActivity;
import com.renvifen.embellish.common.activity.LoginActivity;
import com.renvifen.embellish.common.activity.VipCenterActivity;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.ui.CollectActivity;
import com.renvifen.embellish.ui.MainActivity;
import com.renvifen.embellish.ui.invite.InviteActivity;
import com.renvifen.embellish.ui.invite.WriteCodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;

/** The profile page. */
public class FragmentMoreTest extends BackendTest {

    /**
     * Set by openProfile; its id is shown on the page and looked up on the backend after deletion.
     */
    private BackendServer.User user;

    /**
     * Logs in, opens MainActivity and taps the lin_4 tab, with 800 ms runs so the pages and the
     * profile can load.
     */
    private Host openProfile() {
        user = loggedIn("13800000040");
        Host host = host();
        host.open(new Intent(app, MainActivity.class));
        host.run(800);
        host.tap("lin_4");
        host.run(800);
        return host;
    }

    private String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void showsTheUserAndCopiesTheQqGroup() {
        Host host = openProfile();
        assertEquals("13800000040", text(host, "nickName"));
        assertEquals("我的ID: " + user.id, text(host, "userid"));
        assertEquals("暂未开通会员!", text(host, "vipStatus"));

        host.tap("qq_team_cont");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The tap puts the group number on the system clipboard as the first item of its primary
        // clip.
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void eachGridItemOpensItsScreenAndLogOutReturnsToLogin() {
        Host host = openProfile();
        RecyclerView grid = (RecyclerView) host.find("mine_recycler");
        // Grid positions 0 to 6 in order; positions 4 and 5 both open CopyDataActivity.
        Class<?>[] screens = {WriteCodeActivity.class, InviteActivity.class, CollectActivity.class,
                FeedBackActivity.class, CopyDataActivity.class, CopyDataActivity.class, VipCenterActivity.class};
        for (int i = 0; i < screens.length; i++) {
            grid.getChildAt(i).findViewById(R.id.mine_item_layout).performClick();
            host.run(300);
            assertEquals(screens[i], host.top().getClass());
            // Back returns to the profile so the next grid child can be clicked.
            host.back();
        }
        // Position 7 logs out: it opens the login screen and sets isLogin to 0.
        grid.getChildAt(7).findViewById(R.id.mine_item_layout).performClick();
        host.run(300);
        assertEquals(LoginActivity.class, host.top().getClass());
        assertEquals("0", SpUtils.getString(app, "isLogin"));
    }

    @Test
    public void deletingTheAccountOnceConfirmedRemovesTheUserAndReturnsToLogin() {
        Host host = openProfile();
        RecyclerView grid = (RecyclerView) host.find("mine_recycler");
        grid.getChildAt(8).findViewById(R.id.mine_item_layout).performClick();
        host.run(100);
        // Position 8 asks first; the positive button of the latest alert dialog confirms the
        // deletion.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.run(1500);

        // The backend no longer has the user once the 1500 ms run lets the request finish.
        assertNull(backend.user(user.id));
        assertEquals(LoginActivity.class, host.top().getClass());
    }
}
