/*
 * Connects DtWidgetActivity's annotated fields to the views of its layout and routes taps on Back
 * to the activity's onClick. unbind undoes all of this. Each instance binds once in its
 * constructor, and unbind clears the fields and the listener and may run only once.
 */
package com.renvifen.embellish.ui.appwidget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class DtWidgetActivity_ViewBinding implements Unbinder {
  private DtWidgetActivity target;

  /**
   * Keeps the Back view so unbind can still remove its listener after the activity's field has
   * been nulled.
   */
  private View view7f0a0003;

  public DtWidgetActivity_ViewBinding(DtWidgetActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DtWidgetActivity_ViewBinding(final DtWidgetActivity target, View source) {
    this.target = target;

    View view;
    target.viewRecycler = Utils.findRequiredViewAsType(source, R.id.view_recycler, "field 'viewRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    view7f0a0003 = view;
    // The debouncing listener ignores repeated taps in quick succession, so a fast double tap
    // closes the screen through onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DtWidgetActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRecycler = null;
    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.titleLayout = null;

    view7f0a0003.setOnClickListener(null);
    view7f0a0003 = null;
  }
}
