package com.renvifen.embellish.ui.fragment.subfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;
import com.renvifen.embellish.ui.ImageEditActivity;
import com.renvifen.embellish.ui.ImageMoreEditActivity;
import com.renvifen.embellish.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J9 avatars, J10 wallpapers and J11 sets, in the main screen's background tab. */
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
        return ((RecyclerView) host.find("bg_item_recycler")).getAdapter().getItemCount();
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
}
