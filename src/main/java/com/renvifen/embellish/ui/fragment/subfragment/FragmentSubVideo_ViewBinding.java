/*
 * Connects FragmentSubVideo's tab strip, grid, refresh layout, service switch and local-upload
 * button to the inflated layout. Clicks on the last two go to the fragment's onClick(View) through
 * debouncing listeners. Both clickable views are also held here, so unbind can detach their
 * listeners after nulling the fragment's fields. A second unbind throws.
 */
package com.renvifen.embellish.ui.fragment.subfragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.R;

/**
 * Binds FragmentSubVideo's tabs, video grid, pull-to-refresh layout, overlay-service switch and
 * local-upload button; both clicks go to onClick, which branches on the view id. unbind()
 * reverses this, and only once.
 */
public class FragmentSubVideo_ViewBinding implements Unbinder {
    private FragmentSubVideo target;

    /**
     * Held for unbind, since target.serviceSw is already null by the time the listener is removed.
     */
    private View viewServiceSw;

    /**
     * The same reasoning applies to the upload button.
     */
    private View viewLocalUploadBtn;

    @UiThread
    public FragmentSubVideo_ViewBinding(final FragmentSubVideo target, View source) {
        this.target = target;

        View view;
        target.bgTablayoutItem = Utils.findRequiredViewAsType(source, R.id.bg_tablayout_item, "field 'bgTablayoutItem'", TabLayout.class);
        target.bgItemRecycler = Utils.findRequiredViewAsType(source, R.id.bg_item_recycler, "field 'bgItemRecycler'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The view is fetched raw and then cast, so one lookup serves both the listener and the
        // typed field.
        view = Utils.findRequiredView(source, R.id.service_sw, "field 'serviceSw' and method 'onClick'");
        target.serviceSw = Utils.castView(view, R.id.service_sw, "field 'serviceSw'", ImageView.class);
        viewServiceSw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets the fragment's single onClick tell the switch from
                // the upload button by id.
                target.onClick(p0);
            }
        });
        // The upload button uses the same lookup-then-cast pattern; the raw view gets the
        // listener.
        view = Utils.findRequiredView(source, R.id.local_upload_btn, "field 'localUploadBtn' and method 'onClick'");
        target.localUploadBtn = Utils.castView(view, R.id.local_upload_btn, "field 'localUploadBtn'", AppCompatButton.class);
        viewLocalUploadBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentSubVideo target = this.target;
        // A null target means unbind already ran, so this throws instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bgTablayoutItem = null;
        target.bgItemRecycler = null;
        target.swipeRefreshLayout = null;
        target.serviceSw = null;
        target.localUploadBtn = null;

        // Removing both listeners drops their captured references to the fragment.
        viewServiceSw.setOnClickListener(null);
        viewServiceSw = null;
        viewLocalUploadBtn.setOnClickListener(null);
        viewLocalUploadBtn = null;
    }
}
