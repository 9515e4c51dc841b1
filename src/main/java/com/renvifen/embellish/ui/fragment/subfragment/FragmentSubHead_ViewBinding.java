/*
 * Connects FragmentSubHead's tab strip, refresh layout and grid fields to views inside the
 * inflated layout passed as source. unbind later nulls those fields so the fragment stops holding
 * the views. The constructor needs a source that already contains all three ids, and unbind may
 * run only once.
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
 * Binds FragmentSubHead's category tabs, pull-to-refresh layout and avatar grid in fragment_bg_item.
 * unbind() clears them, and only once.
 */
public class FragmentSubHead_ViewBinding implements Unbinder {
    private FragmentSubHead target;

    @UiThread
    public FragmentSubHead_ViewBinding(FragmentSubHead target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.bgTablayoutItem = Utils.findRequiredViewAsType(source, R.id.bg_tablayout_item, "field 'bgTablayoutItem'", TabLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.bgItemRecycler = Utils.findRequiredViewAsType(source, R.id.bg_item_recycler, "field 'bgItemRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentSubHead target = this.target;
        // target was nulled by the first unbind, so a second call fails loudly here instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgTablayoutItem = null;
        target.swipeRefreshLayout = null;
        target.bgItemRecycler = null;
    }
}
