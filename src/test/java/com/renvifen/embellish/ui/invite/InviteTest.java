/*
 * Checks the invite page's code, count and copy buttons for a logged-in backend user, and the
 * answers shown when an invite code is entered. Both tests read their results from views, toasts
 * or the clipboard after short runs.
 */
package com.renvifen.embellish.ui.invite;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The invite page and entering an invite code. */
public class InviteTest extends BackendTest {

    /**
     * Text of the first item of the clipboard's primary clip, where the copy buttons put their
     * values.
     */
    private String clipboard() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void theInvitePageShowsAndCopiesTheCodeAndTheLink() {
        BackendServer.User user = loggedIn("13800000160");
        // The invite count is set on the backend before fetchUserInfo so the page shows 2.
        user.invited = 2;
        fetchUserInfo();
        Host host = host();
        host.open(new Intent(app, InviteActivity.class));
        host.run(800);
        assertEquals(user.invCode, ((TextView) host.find("inv_code")).getText().toString());
        assertEquals("您已邀请 2 人加入百变鸭App", ((TextView) host.find("inv_count_num")).getText().toString());
        assertEquals("1.每邀请5位新用户通过邀请链接或应用市场下载app", ((TextView) host.find("inv_num")).getText().toString());
        host.tap("tv_copy_code");
        assertEquals(user.invCode, clipboard());
        host.tap("tv_copy_url");
        // The copied link is the backend's apk path.
        assertEquals(backend.base() + "/files/app.apk", clipboard());
    }

    @Test
    public void eachAnswerOfTheServerIsShown() {
        BackendServer.User friend = backend.addUser("13800000161");
        BackendServer.User user = loggedIn("13800000162");
        Host host = host();
        host.open(new Intent(app, WriteCodeActivity.class));
        // Order matters: the friend's code succeeds once, so entering it again is refused.
        String[][] cases = {{user.invCode, "不能填写自己的邀请码"}, {"NOSUCH", "邀请码不存在"},
                {friend.invCode, "填写成功"}, {friend.invCode, "您已填写过邀请码"}};
        for (String[] c : cases) {
            host.type("wcode_edit", c[0]);
            host.tap("btn_ok");
            host.run(500);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // Only the successful entry counts toward the friend's invites.
        assertEquals(1, friend.invited);
    }
}
