/*
 * Binds MainActivity's bottom tab bar and pager into its fields and sends clicks on the four tab
 * rows, lin_1 to lin_4, to MainActivity.onClick. All lookups happen in the two-argument
 * constructor under one root view, where a missing id or a wrong type throws
 * IllegalStateException. unbind clears the fields and listeners and may run only once.
 */
package com.renvifen.embellish.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.view.NonSlipViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; its null value is the guard against a second unbind.
   */
  private MainActivity target;

  /**
   * The four tab rows are kept here so their listeners can be removed after the target's fields
   * are cleared.
   */
  private View viewLin1;

  private View viewLin3;

  private View viewLin2;

  private View viewLin4;

  public MainActivity_ViewBinding(MainActivity target) {
    // The content view must be set before binding, since every id is searched for in the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", ImageView.class);
    // Each row is both a field and a click source, so it is found first and then cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.lin_1, "field 'lin1' and method 'onClick'");
    target.lin1 = Utils.castView(view, R.id.lin_1, "field 'lin1'", LinearLayout.class);
    viewLin1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four rows share one handler, and MainActivity.onClick switches on the view id.
        target.onClick(v);
      }
    });
    target.mainStyle = Utils.findRequiredViewAsType(source, R.id.main_style, "field 'mainStyle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_2, "field 'lin2' and method 'onClick'");
    target.lin2 = Utils.castView(view, R.id.lin_2, "field 'lin2'", LinearLayout.class);
    viewLin2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mainBg = Utils.findRequiredViewAsType(source, R.id.main_bg, "field 'mainBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_3, "field 'lin3' and method 'onClick'");
    target.lin3 = Utils.castView(view, R.id.lin_3, "field 'lin3'", LinearLayout.class);
    viewLin3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mainMore = Utils.findRequiredViewAsType(source, R.id.main_more, "field 'mainMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_4, "field 'lin4' and method 'onClick'");
    target.lin4 = Utils.castView(view, R.id.lin_4, "field 'lin4'", LinearLayout.class);
    viewLin4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mainBottomLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_layout, "field 'mainBottomLayout'", LinearLayout.class);
    // The view must be a NonSlipViewPager; a plain ViewPager with this id fails the type check.
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mainViewPager'", NonSlipViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything else makes a repeated unbind throw.
    this.target = null;

    target.mainView = null;
    target.lin1 = null;
    target.mainStyle = null;
    target.lin2 = null;
    target.mainBg = null;
    target.lin3 = null;
    target.mainMore = null;
    target.lin4 = null;
    target.mainBottomLayout = null;
    target.mainViewPager = null;

    // Removing the listeners drops each anonymous listener's captured reference to the activity.
    viewLin1.setOnClickListener(null);
    viewLin1 = null;
    viewLin2.setOnClickListener(null);
    viewLin2 = null;
    viewLin3.setOnClickListener(null);
    viewLin3 = null;
    viewLin4.setOnClickListener(null);
    viewLin4 = null;
  }
}
