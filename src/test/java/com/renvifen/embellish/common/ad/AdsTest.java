/*
 * Checks the main screen's ads against the backend's ad switches. With the switches on, the banner
 * container holds an ad view, and moving to the second tab brings up an interstitial dialog. With
 * them off, the banner container is empty and no dialog appears. openMain logs in, opens the main
 * screen, waits for the pager's adapter and runs the host briefly so ad requests can finish.
 */
package com.renvifen.embellish.common.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;
import com.renvifen.embellish.ui.MainActivity;

import org.junit.Test;

/** The screens' ads, shown through the ad stand-in only when the server's switches are on. */
public class AdsTest extends BackendTest {

    private Host openMain() {
        loggedIn("13800000190");
        Host host = host();
        host.open(new Intent(app, MainActivity.class));
        // The pager gets its adapter only once the main pages are built, which marks the screen as
        // ready.
        await("the main pages", () -> ((ViewPager) host.find("main_viewPager")).getAdapter() != null);
        host.run(500);
        return host;
    }

    @Test
    public void withTheSwitchesOnTheBannerAndTheInterstitialShow() {
        backend.setAds(true);
        Host host = openMain();
        FrameLayout banner = (FrameLayout) host.find("main_banner_layout");
        assertEquals("广告", ((TextView) banner.getChildAt(0)).getText().toString());
        host.tap("lin_2");
        await("the interstitial", () -> host.dialog() != null);
        // The interstitial's text view is the first child of the dialog window's content view.
        assertEquals("插屏广告", ((TextView) ((android.view.ViewGroup) host.dialog().getWindow().getDecorView()
                .findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }

    @Test
    public void withTheSwitchesOffNoneShows() {
        Host host = openMain();
        assertEquals(0, ((FrameLayout) host.find("main_banner_layout")).getChildCount());
        host.tap("lin_2");
        // Running 800 gives an interstitial time to appear, so the null check below means none was
        // shown rather than none yet.
        host.run(800);
        assertNull(host.dialog());
    }
}
