package com.renvifen.embellish.ui.fragment.subfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;
import com.renvifen.embellish.ui.ImageEditActivity;
import com.renvifen.embellish.ui.ImageMoreEditActivity;
import com.renvifen.embellish.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Avatars, wallpapers and sets, and the other lists of the main screen's background tab. */
public class FragmentBgListsTest extends BackendTest {

    private Host openTab(int tab) {
        loggedIn("13800000050");
        fetchUserInfo();
        Host host = host();
        host.open(new Intent(app, MainActivity.class));
        await("the main pages", () -> ((androidx.viewpager.widget.ViewPager) host.find("main_viewPager")).getAdapter() != null);
        host.tap("lin_3");
        host.run(1000);
        ((TabLayout) host.find("bg_tablayout")).getTabAt(tab).select();
        host.run(1000);
        return host;
    }

    private int items(Host host) {
        return items(host, "bg_item_recycler");
    }

    private int items(Host host, String list) {
        return ((RecyclerView) host.find(list)).getAdapter().getItemCount();
    }

    /** The user pulls the list down: the layout shows its spinner and calls its listener. */
    private static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void avatarsLoadPageByPageAndOpenTheirDetail() {
        Host host = openTab(0);
        assertEquals(12, items(host));
        host.scroll("bg_item_recycler");
        host.run(500);
        assertEquals(24, items(host));
        host.scroll("bg_item_recycler");
        host.run(500);
        assertEquals(30, items(host));
        host.scroll("bg_item_recycler");
        assertEquals("没有更多的数据了", ShadowToast.getTextOfLatestToast());

        ((TabLayout) host.find("bg_tablayout_item")).getTabAt(1).select();
        host.run(800);
        assertEquals("复古 has one page of 12", 12, items(host));
        host.tapItem("bg_item_recycler", 0);
        host.run(300);
        Intent detail = host.top().getIntent();
        assertEquals(ImageEditActivity.class, host.top().getClass());
        assertEquals("头像", detail.getStringExtra("imgType"));
        assertEquals(102001, detail.getIntExtra("id", 0));
        assertTrue(detail.getStringExtra("imgPath").startsWith(backend.base() + "/files/images/"));
    }

    @Test
    public void wallpapersOpenTheirDetailAsWallpapers() {
        Host host = openTab(1);
        assertEquals(12, items(host));
        host.tapItem("bg_item_recycler", 0);
        host.run(300);
        assertEquals(ImageEditActivity.class, host.top().getClass());
        assertEquals("壁纸", host.top().getIntent().getStringExtra("imgType"));
        assertEquals(201001, host.top().getIntent().getIntExtra("id", 0));
    }

    @Test
    public void aSetSavesBothPicturesAndCopiesNicknameAndSignature() {
        Host host = openTab(2);
        assertEquals(12, items(host));
        host.tapItem("bg_item_recycler", 0);
        host.run(800);
        assertEquals(ImageMoreEditActivity.class, host.top().getClass());
        String nickname = host.top().getIntent().getStringExtra("nickname");
        String sign = host.top().getIntent().getStringExtra("sign");

        host.tap("save_layout");
        host.tap("downImg_tv");
        await("both pictures in the gallery", () -> gallery().length == 2);

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        host.tap("copy_nickname");
        assertEquals(nickname, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        host.tap("copy_signature");
        assertEquals(sign, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aPageOfTheCategoryLeftIsNotAddedToTheNextOne() {
        Host host = openTab(0);
        // Per page of the background tab: its list, its categories, and the size of the second
        // category, which is one short page.
        Object[][] pages = {{"bg_item_recycler", "bg_tablayout_item", 12}, {"bg_item_recycler", "bg_tablayout_item", 10},
                {"bg_item_recycler", "bg_tablayout_item", 6}, {"sub_lock_recycler", "lock_tab_layout", 6},
                {"bg_item_recycler", "bg_tablayout_item", 8}};
        for (int i = 0; i < pages.length; i++) {
            ((TabLayout) host.find("bg_tablayout")).getTabAt(i).select();
            host.run(1000);
            String list = (String) pages[i][0];
            // The user reaches the end of the first category's page and, before the next page
            // comes, picks the second category.
            host.find(list).scrollBy(0, 100_000);
            ((TabLayout) host.find((String) pages[i][1])).getTabAt(1).select();
            host.run(1500);
            assertEquals("page " + i, pages[i][2], items(host, list));
        }
    }

    @Test
    public void pullingDownWhileAPageLoadsDoesNotLoadItAgain() throws ReflectiveOperationException {
        Host host = openTab(2);
        // Sets: 14 in the first category, in pages of 12; the user scrolls to the end, back to
        // the top, and pulls down while the second page loads.
        host.find("bg_item_recycler").scrollBy(0, 100_000);
        host.find("bg_item_recycler").scrollBy(0, -100_000);
        pull((SwipeRefreshLayout) host.find("swipeRefreshLayout"));
        host.run(1500);
        assertEquals(14, items(host));

        // WeChat wallpapers: 10, in pages of 8.
        ((TabLayout) host.find("bg_tablayout")).getTabAt(5).select();
        host.run(1500);
        host.find("sub_wq_recycler").scrollBy(0, 100_000);
        host.find("sub_wq_recycler").scrollBy(0, -100_000);
        pull((SwipeRefreshLayout) host.find("swipeRefreshLayout_wq"));
        host.run(1500);
        assertEquals(10, items(host, "sub_wq_recycler"));
    }

    @Test
    public void theTabsShowTheirPagesAgainAfterTheMainScreenIsRecreated() {
        // The background tab is left for the home tab, and the screen is recreated (as after a
        // configuration change) while its page is set aside.
        Host host = openTab(0);
        host.tap("lin_1");
        host.run(1000);
        host.recreate();
        host.run(2000);
        host.tap("lin_3");
        host.run(1500);
        assertEquals(12, items(host));

        // The same for the home tab, set aside while the background tab shows.
        host.recreate();
        host.run(2000);
        host.tap("lin_2");
        host.run(1000);
        host.tap("lin_1");
        host.run(1500);
        assertTrue(host.find("sub_main_recycler1").isShown());
    }
}
