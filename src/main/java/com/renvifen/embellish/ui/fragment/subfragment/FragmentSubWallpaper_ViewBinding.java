/*
 * Binds FragmentSubWallpaper's category tabs, wallpaper grid and refresh layout to the views in
 * the given source. unbind nulls all three, so the fragment no longer references them. Binding
 * requires every id to be present in source, and unbind works exactly once.
 */
package com.renvifen.embellish.ui.fragment.subfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.R;

/**
 * Binds FragmentSubWallpaper's category tabs, wallpaper grid and pull-to-refresh layout in
 * fragment_bg_item. unbind() clears them, and only once.
 */
public class FragmentSubWallpaper_ViewBinding implements Unbinder {
    private FragmentSubWallpaper target;

    @UiThread
    public FragmentSubWallpaper_ViewBinding(FragmentSubWallpaper target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes this throw, naming the field from the
        // quoted text.
        target.bgTablayoutItem = Utils.findRequiredViewAsType(source, R.id.bg_tablayout_item, "field 'bgTablayoutItem'", TabLayout.class);
        target.bgItemRecycler = Utils.findRequiredViewAsType(source, R.id.bg_item_recycler, "field 'bgItemRecycler'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentSubWallpaper target = this.target;
        // target is nulled on the first call, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgTablayoutItem = null;
        target.bgItemRecycler = null;
        target.swipeRefreshLayout = null;
    }
}
