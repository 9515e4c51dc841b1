/*
 * Opens the contact screen as a logged-in user and checks its title. It then taps each contact row
 * in turn. After each tap it checks that the clipboard's first item equals the text shown for that
 * contact and that the copy-success toast appeared. The row table pairs the view to tap with the
 * view whose text should be copied.
 */
package com.renvifen.embellish.common.activity;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** About and contact. */
public class CopyDataActivityTest extends BackendTest {

    @Test
    public void eachContactIsCopied() {
        loggedIn("13800000180");
        Host host = host();
        host.open(new Intent(app, CopyDataActivity.class));
        host.run(300);
        assertEquals("联系客服", ((TextView) host.find("TvTitle")).getText().toString());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // For the QQ entry the tapped view is its layout, while the expected text sits in a
        // separate text view. The phone and email rows are tapped and read on the same view.
        String[][] rows = {{"qqq_layout", "qq_team_tv"}, {"person_service_tel", "person_service_tel"},
                {"person_service_emil", "person_service_emil"}};
        for (String[] row : rows) {
            host.tap(row[0]);
            // The clipboard is read again after every tap, so a row that copied nothing would
            // still hold the previous row's text and fail here.
            assertEquals(((TextView) host.find(row[1])).getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
        }
    }
}
