/*
 * Wires FragmentSubLock's tab strip, grid, refresh layout and lock-service switch to the inflated
 * layout. Clicks on the switch reach the fragment's no-argument onClick through a debouncing
 * listener. The switch view is also kept in its own field, so unbind can remove that listener
 * after the fragment's fields are nulled. Calling unbind twice throws.
 */
package com.renvifen.embellish.ui.fragment.subfragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.R;

/**
 * Binds FragmentSubLock's tabs, lock-style grid, pull-to-refresh layout and lock-service switch,
 * whose click goes to onClick(). unbind() reverses this, and only once.
 */
public class FragmentSubLock_ViewBinding implements Unbinder {
    private FragmentSubLock target;

    /**
     * Kept apart from target.serviceSwLock because that field is set to null in unbind before the
     * listener is cleared.
     */
    private View viewServiceSwLock;

    @UiThread
    public FragmentSubLock_ViewBinding(final FragmentSubLock target, View source) {
        this.target = target;

        View view;
        target.lockTabLayout = Utils.findRequiredViewAsType(source, R.id.lock_tab_layout, "field 'lockTabLayout'", TabLayout.class);
        target.subLockRecycler = Utils.findRequiredViewAsType(source, R.id.sub_lock_recycler, "field 'subLockRecycler'", RecyclerView.class);
        // The view is fetched as a plain View and cast afterwards, so the raw view can carry the
        // listener while the field gets its ImageView type.
        view = Utils.findRequiredView(source, R.id.service_sw_lock, "field 'serviceSwLock' and method 'onClick'");
        target.serviceSwLock = Utils.castView(view, R.id.service_sw_lock, "field 'serviceSwLock'", ImageView.class);
        viewServiceSwLock = view;
        // onClick takes no view, so the clicked view is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // Looked up after the switch; the order of lookups does not matter as long as every id
        // exists in source.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentSubLock target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lockTabLayout = null;
        target.subLockRecycler = null;
        target.serviceSwLock = null;
        target.swipeRefreshLayout = null;

        // Removing the listener drops the anonymous class's captured reference to the fragment.
        viewServiceSwLock.setOnClickListener(null);
        viewServiceSwLock = null;
    }
}
