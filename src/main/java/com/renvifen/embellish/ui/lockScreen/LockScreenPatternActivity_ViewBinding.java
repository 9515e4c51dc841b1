/*
 * Connects LockScreenPatternActivity's annotated fields to views found under a root view and
 * routes clicks from the back, enter and background views to its onClick. The constructor does all
 * lookups at once. unbind reverses them by clearing the fields and listeners, and it may be called
 * only once.
 */
package com.renvifen.embellish.ui.lockScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;
import com.renvifen.embellish.ui.lockScreen.view.LockPatternView;

public class LockScreenPatternActivity_ViewBinding implements Unbinder {
  private LockScreenPatternActivity target;

  /**
   * The three clickable views are held so unbind can remove their listeners.
   */
  private View view2131362218;

  private View view2131362219;

  private View view2131362418;

  public LockScreenPatternActivity_ViewBinding(LockScreenPatternActivity target) {
    // With only the activity given, lookups start at its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LockScreenPatternActivity_ViewBinding(final LockScreenPatternActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails at once, quoting the field name, when the id is missing or the view
    // is of another type.
    target.lockPatterView = Utils.findRequiredViewAsType(source, R.id.lock_patter_view, "field 'lockPatterView'", LockPatternView.class);
    target.patternBg = Utils.findRequiredViewAsType(source, R.id.pattern_bg, "field 'patternBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lock_screen_back, "field 'lockScreenBack' and method 'onClick'");
    target.lockScreenBack = Utils.castView(view, R.id.lock_screen_back, "field 'lockScreenBack'", ImageView.class);
    view2131362218 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock_screen_enter, "field 'lockScreenEnter' and method 'onClick'");
    target.lockScreenEnter = Utils.castView(view, R.id.lock_screen_enter, "field 'lockScreenEnter'", TextView.class);
    view2131362219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titLayout = Utils.findRequiredViewAsType(source, R.id.tit_layout, "field 'titLayout'", RelativeLayout.class);
    target.patternTipsTv = Utils.findRequiredViewAsType(source, R.id.pattern_tips_tv, "field 'patternTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_background, "field 'setBackground' and method 'onClick'");
    target.setBackground = Utils.castView(view, R.id.set_background, "field 'setBackground'", TextView.class);
    view2131362418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LockScreenPatternActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockPatterView = null;
    target.patternBg = null;
    target.lockScreenBack = null;
    target.lockScreenEnter = null;
    target.titLayout = null;
    target.patternTipsTv = null;
    target.setBackground = null;

    // Detaching the listeners drops their references to the activity.
    view2131362218.setOnClickListener(null);
    view2131362218 = null;
    view2131362219.setOnClickListener(null);
    view2131362219 = null;
    view2131362418.setOnClickListener(null);
    view2131362418 = null;
  }
}
