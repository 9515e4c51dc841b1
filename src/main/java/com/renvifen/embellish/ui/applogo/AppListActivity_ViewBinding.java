/*
 * Binds AppListActivity's views by ID from a root view, routes Back's clicks to onClick, and
 * clears all of it again in unbind. Each required lookup throws if the ID is missing from the
 * layout or has the wrong type, so the layout must contain all five views.
 */
package com.renvifen.embellish.ui.applogo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class AppListActivity_ViewBinding implements Unbinder {
  private AppListActivity target;

  private View backView;

  public AppListActivity_ViewBinding(AppListActivity target) {
    // Uses the window's decor view as the root, so IDs are searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public AppListActivity_ViewBinding(final AppListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    // Kept so unbind can detach the click listener after the field on the target is cleared.
    backView = view;
    // The debouncing listener drops a second tap arriving before the first has been handled, so
    // finish is not triggered twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.appRecycler = Utils.findRequiredViewAsType(source, R.id.app_recycler, "field 'appRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppListActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.titleLayout = null;
    target.appRecycler = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
