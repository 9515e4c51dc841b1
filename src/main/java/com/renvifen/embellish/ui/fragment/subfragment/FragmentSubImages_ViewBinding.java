/*
 * Fills FragmentSubImages' tab strip, grid and pull-to-refresh fields from the inflated layout
 * given as source. unbind nulls the same three fields. Binding must follow inflation, and the
 * binding object is spent after one unbind.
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
 * Binds FragmentSubImages' category tabs, avatar-and-card grid and pull-to-refresh layout in
 * fragment_bg_item. unbind() clears them, and only once.
 */
public class FragmentSubImages_ViewBinding implements Unbinder {
    private FragmentSubImages target;

    @UiThread
    public FragmentSubImages_ViewBinding(FragmentSubImages target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested class; the
        // quoted field name appears in that error.
        target.bgTablayoutItem = Utils.findRequiredViewAsType(source, R.id.bg_tablayout_item, "field 'bgTablayoutItem'", TabLayout.class);
        target.bgItemRecycler = Utils.findRequiredViewAsType(source, R.id.bg_item_recycler, "field 'bgItemRecycler'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentSubImages target = this.target;
        // A repeated unbind finds target already null and throws rather than nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgTablayoutItem = null;
        target.bgItemRecycler = null;
        target.swipeRefreshLayout = null;
    }
}
