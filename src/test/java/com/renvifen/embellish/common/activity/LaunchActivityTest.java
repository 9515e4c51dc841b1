/*
 * Covers the launch flow. A new user sees a consent dialog; agreeing stores a flag so the dialog
 * does not return, and refusing leaves no screen open. A returning logged-in user sees the splash
 * ad before the main screen. Tests that skip the dialog set the consent flag to "0" themselves,
 * and ads are switched on at the backend before the host starts.
 */
package com.renvifen.embellish.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.utils.SpUtils;
import com.renvifen.embellish.ui.MainActivity;

import org.junit.Test;

/** The start. */
public class LaunchActivityTest extends BackendTest {

    @Test
    public void aNewUserAgreesOnceAndTheCountdownLeadsToLogin() {
        Host host = host();
        host.start();
        host.run(200);
        assertNotNull("the consent dialog", host.dialog());
        host.tap("btn_yes");
        // Agreeing is recorded as the string "0" under this key, and the later restart relies on
        // it to skip the dialog.
        assertEquals("0", SpUtils.getString(app, "isFirstInfo"));

        // The 4000 run covers the countdown after consent, which ends on the login screen for a
        // user who is not logged in.
        host.run(4000);
        assertEquals(LoginActivity.class, host.top().getClass());

        // Closing every screen and starting again shows that the dialog's absence comes from the
        // stored flag, not from a screen still in memory.
        host.closeAll();
        host.start();
        host.run(200);
        assertNull("the consent dialog comes only once", host.dialog());
    }

    @Test
    public void refusingClosesTheApp() {
        Host host = host();
        host.start();
        host.run(200);
        host.tap("btn_no");
        assertNull(host.top());
    }

    @Test
    public void aUserWhoLoggedInBeforeSeesTheSplashAdThenTheMainScreen() {
        SpUtils.putString(app, "isFirstInfo", "0");
        loggedIn("13800000010");
        backend.setAds(true);
        Host host = host();
        host.start();
        host.run(500);
        FrameLayout splash = (FrameLayout) host.find("splash_container");
        // The splash container's first child holds the ad's text, so this checks that the ad view
        // itself was added.
        assertEquals("开屏广告", ((TextView) splash.getChildAt(0)).getText().toString());

        host.run(3000);
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void leavingDuringTheSplashAdOpensNoOtherScreen() {
        SpUtils.putString(app, "isFirstInfo", "0");
        loggedIn("13800000011");
        backend.setAds(true);
        Host host = host();
        host.start();
        host.run(500);
        // Pressing back during the ad, then running past the time the main screen would appear,
        // must leave no screen open.
        host.back();
        host.run(3000);
        assertNull(host.top());
    }
}
