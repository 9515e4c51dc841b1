/*
 * Connects WholeActivity's back button, tab bar and pager fields to views under a root view, and
 * sends taps on the back button to the activity's onClick. Missing or wrongly typed views make the
 * constructor throw, naming the field. unbind clears the three fields and detaches the listener.
 */
package com.renvifen.embellish.ui.wallpaper;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.view.NonSlipViewPager;

public class WholeActivity_ViewBinding implements Unbinder {
  private WholeActivity target;

  private View wholeBackView;

  public WholeActivity_ViewBinding(WholeActivity target) {
    // The decor view is a valid root only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public WholeActivity_ViewBinding(final WholeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.whole_back, "field 'wholeBack' and method 'onClick'");
    target.wholeBack = Utils.castView(view, R.id.whole_back, "field 'wholeBack'", ImageView.class);
    // Held so unbind can remove the listener after the field is nulled.
    wholeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.wholeTablayout = Utils.findRequiredViewAsType(source, R.id.whole_tablayout, "field 'wholeTablayout'", TabLayout.class);
    target.wholeViewpager = Utils.findRequiredViewAsType(source, R.id.whole_viewpager, "field 'wholeViewpager'", NonSlipViewPager.class);
  }

  @Override
  public void unbind() {
    WholeActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholeBack = null;
    target.wholeTablayout = null;
    target.wholeViewpager = null;

    wholeBackView.setOnClickListener(null);
    wholeBackView = null;
  }
}
