/*
 * Fills WholeWpDataActivity's bound view fields by id and routes clicks on the service switch and
 * Back views to its onClick. It keeps those two views so that unbind can detach their listeners.
 * ButterKnife.bind in the activity creates it; unbind nulls each field it set and may be called
 * only once.
 */
package com.renvifen.embellish.ui.wallpaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.R;

public class WholeWpDataActivity_ViewBinding implements Unbinder {
  private WholeWpDataActivity target;

  private View serviceSwView;
  private View backView;

  @UiThread
  public WholeWpDataActivity_ViewBinding(WholeWpDataActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WholeWpDataActivity_ViewBinding(final WholeWpDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a
    // mismatched layout fails at bind time.
    target.bgTablayoutItem = Utils.findRequiredViewAsType(source, R.id.bg_tablayout_item, "field 'bgTablayoutItem'", TabLayout.class);
    target.bgItemRecycler = Utils.findRequiredViewAsType(source, R.id.bg_item_recycler, "field 'bgItemRecycler'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.service_sw, "field 'serviceSw' and method 'onClick'");
    target.serviceSw = Utils.castView(view, R.id.service_sw, "field 'serviceSw'", ImageView.class);
    serviceSwView = view;
    // DebouncingOnClickListener ignores further clicks until a posted reset runs, so a quick
    // double tap does not toggle the switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WholeWpDataActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgTablayoutItem = null;
    target.bgItemRecycler = null;
    target.swipeRefreshLayout = null;
    target.serviceSw = null;
    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.titleLayout = null;

    // Clearing the listeners stops the views from holding the activity through them.
    serviceSwView.setOnClickListener(null);
    serviceSwView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
