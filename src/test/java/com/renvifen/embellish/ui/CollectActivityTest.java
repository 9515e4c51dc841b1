/*
 * Checks the collection screen's two tabs against the backend user's collected heads and
 * wallpapers. Each tab lists its one item, and tapping the wallpaper opens the image detail with
 * the wallpaper type and id. A user with nothing collected sees the no-data picture on the first
 * tab.
 */
package com.renvifen.embellish.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.BackendTest;
import com.renvifen.embellish.Host;

import org.junit.Test;

import backend.BackendServer;

/** The collections. */
public class CollectActivityTest extends BackendTest {

    @Test
    public void bothTabsListTheCollectionAndOpenTheDetailOfTheirKind() {
        // One head and one wallpaper are collected, so each tab should list exactly one item.
        BackendServer.User user = loggedIn("13800000070");
        user.heads.add(101001);
        user.wallpapers.add(201001);
        Host host = host();
        host.open(new Intent(app, CollectActivity.class));
        host.run(800);
        RecyclerView list = (RecyclerView) host.find("collect_recycler");
        assertEquals(1, list.getAdapter().getItemCount());

        ((TabLayout) host.find("collect_tabLayout")).getTabAt(1).select();
        host.run(800);
        // The recycler is looked up again after the tab switch, so the count comes from whatever
        // list the second tab shows.
        list = (RecyclerView) host.find("collect_recycler");
        assertEquals(1, list.getAdapter().getItemCount());
        host.tapItem("collect_recycler", 0);
        assertEquals(ImageEditActivity.class, host.top().getClass());
        assertEquals("壁纸", host.top().getIntent().getStringExtra("imgType"));
        // The id extra defaults to 0 here, so a missing extra fails the check instead of throwing.
        assertEquals(201001, host.top().getIntent().getIntExtra("id", 0));
    }

    @Test
    public void anEmptyTabShowsTheNoDataPicture() {
        loggedIn("13800000071");
        Host host = host();
        host.open(new Intent(app, CollectActivity.class));
        host.run(800);
        assertEquals(View.VISIBLE, host.find("nodata_img").getVisibility());
    }
}
