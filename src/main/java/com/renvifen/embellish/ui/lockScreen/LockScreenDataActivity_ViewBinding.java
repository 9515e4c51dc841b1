/*
 * Connects LockScreenDataActivity's annotated fields to its layout views and clears those links
 * again. The constructor looks up each required view by id under the given root and assigns it to
 * the matching field; the back view also gets a click listener that calls onClick. unbind sets
 * every field back to null, removes that listener and clears target, so a second call throws.
 */
package com.renvifen.embellish.ui.lockScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.R;

public class LockScreenDataActivity_ViewBinding implements Unbinder {
  private LockScreenDataActivity target;

  private View backView;

  public LockScreenDataActivity_ViewBinding(LockScreenDataActivity target) {
    // Searches from the window's decor view, so this works only after setContentView has set the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public LockScreenDataActivity_ViewBinding(final LockScreenDataActivity target, View source) {
    this.target = target;

    View view;
    target.subLockRecycler = Utils.findRequiredViewAsType(source, R.id.sub_lock_recycler, "field 'subLockRecycler'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    // Kept so that unbind can detach the click listener.
    backView = view;
    // A debouncing listener ignores rapid repeat taps, so one quick double tap calls finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    target.lockTabLayout = Utils.findRequiredViewAsType(source, R.id.lock_tab_layout, "field 'lockTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    LockScreenDataActivity target = this.target;
    // target is cleared just below, so any later call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subLockRecycler = null;
    target.swipeRefreshLayout = null;
    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.titleLayout = null;
    target.tvOk = null;
    target.lockTabLayout = null;

    // Removing the listener drops its reference to the activity as well as the view's.
    backView.setOnClickListener(null);
    backView = null;
  }
}
