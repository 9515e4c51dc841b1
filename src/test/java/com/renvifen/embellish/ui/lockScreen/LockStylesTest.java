/*
 * These Robolectric tests drive the lock-screen styles against the backend. Each test signs in a
 * phone user, opens the style list, switches tabs and taps cards. The first checks which setup
 * activity each tab opens and with which extras, then that the switch starts and stops
 * LockScreenService. The others check paging until the no-more-data toast, and that a tab change
 * during a pending load shows only the new tab's first page.
 */
package com.renvifen.embellish.ui.lockScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;
import com.renvifen.embellish.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The lock styles and the lock service switch. */
public class LockStylesTest extends BackendTest {

    /**
     * Reads the count straight from the lock recycler's adapter, so it is valid only once the list
     * has one; before that getAdapter returns null and the call throws.
     */
    private int cards(Host host) {
        return ((RecyclerView) host.find("sub_lock_recycler")).getAdapter().getItemCount();
    }

    @Test
    public void eachKindOpensItsSetupAndTheSwitchRunsTheService() {
        loggedIn("13800000100");
        Host host = host();
        host.open(new Intent(app, MainActivity.class));
        // Waits until the main ViewPager has an adapter, so lin_3 and the tab below are tapped on
        // a screen that is already built.
        await("the main pages", () -> ((ViewPager) host.find("main_viewPager")).getAdapter() != null);
        host.tap("lin_3");
        host.run(800);
        host.tab("bg_tablayout", 3);
        assertEquals(10, cards(host));
        // Indexed by lock_tab_layout tab. Tabs 2 and 3 both open the pattern setup, so the back
        // loop below goes by class alone.
        Class<?>[] setups = {LockScreenPwTextActivity.class, LockScreenPwImgActivity.class,
                LockScreenPatternActivity.class, LockScreenPatternActivity.class};
        for (int kind = 0; kind < 4; kind++) {
            host.tab("lock_tab_layout", kind);
            host.tapItem("sub_lock_recycler", 0);
            assertEquals(setups[kind], host.top().getClass());
            assertEquals(backend.base() + "/files/images/wall1.png", host.top().getIntent().getStringExtra("bg_url"));
            // Only tabs 0 and 2 hand a text to their setup; tabs 1 and 3 pass an empty
            // str_content.
            assertEquals(kind == 0 ? "夏天那么短思念却很长" : kind == 2 ? "夏天那么短思念却很长" : "",
                    host.top().getIntent().getStringExtra("str_content"));
            // Backs out of every setup screen of this tab's class that is on top, and stops if the
            // stack empties, so the next tab is chosen on the style list again.
            while (host.top() != null && host.top().getClass() == setups[kind]) {
                host.back();
            }
        }

        // The first tap starts LockScreenService and the second stops it.
        host.tap("service_sw_lock");
        assertNotNull(host.service(LockScreenService.class));
        host.tap("service_sw_lock");
        assertNull(host.service(LockScreenService.class));
    }

    @Test
    public void theLockStyleScreenPagesTheStyles() {
        loggedIn("13800000101");
        Host host = host();
        host.open(new Intent(app, LockScreenDataActivity.class));
        host.run(800);
        assertEquals(10, cards(host));
        host.scroll("sub_lock_recycler");
        host.run(500);
        // The second page adds 2 cards, so 10 + 2 = 12. It is shorter than 10, so it is the last,
        // and the next scroll only brings the no-more-data toast.
        assertEquals(12, cards(host));
        host.scroll("sub_lock_recycler");
        assertEquals("没有更多的数据了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTabShowsItsOwnFirstPageOnceEvenWhenALoadIsUnderway() {
        loggedIn("13800000102");
        Host host = host();
        host.open(new Intent(app, LockScreenDataActivity.class));
        host.run(800);
        host.tab("lock_tab_layout", 1);
        // Tab 1 has 6 styles; going back to tab 0 shows its first page of 10 again.
        assertEquals(6, cards(host));
        host.tab("lock_tab_layout", 0);
        assertEquals(10, cards(host));

        // The next page of this tab is asked for, and the user picks another tab before it comes:
        // the stand-in answers no request while its lock is held.
        synchronized (backend) {
            host.find("sub_lock_recycler").scrollBy(0, 100_000);
            // Idling the main looper runs the scroll's load-more step before the tab changes, so
            // that page request is already waiting on the backend's lock.
            shadowOf(Looper.getMainLooper()).idle();
            ((TabLayout) host.find("lock_tab_layout")).getTabAt(2).select();
        }
        // Once the lock is released both replies arrive. The list must hold tab 2's 6 cards alone,
        // with tab 0's second page neither shown nor appended.
        host.run(800);
        assertEquals(6, cards(host));
    }
}
