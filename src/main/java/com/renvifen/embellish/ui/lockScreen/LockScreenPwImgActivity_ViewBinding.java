/*
 * Connects LockScreenPwImgActivity's fields to views found by id under a source view. Clicks on
 * the back, enter and background views reach the activity's onClick through debouncing listeners.
 * Those three views are kept, so that unbind can detach their listeners after nulling every bound
 * field.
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
import com.renvifen.embellish.common.view.ImgLockPanel;

public class LockScreenPwImgActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private LockScreenPwImgActivity target;

  /**
   * With the next two fields, holds the back, enter and background views, so unbind can remove
   * their click listeners.
   */
  private View view7f0a01aa;

  private View view7f0a01ab;

  private View view7f0a0272;

  public LockScreenPwImgActivity_ViewBinding(LockScreenPwImgActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public LockScreenPwImgActivity_ViewBinding(final LockScreenPwImgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names the field and method
    // bound to it.
    view = Utils.findRequiredView(source, R.id.lock_screen_back, "field 'lockScreenBack' and method 'onClick'");
    target.lockScreenBack = Utils.castView(view, R.id.lock_screen_back, "field 'lockScreenBack'", ImageView.class);
    view7f0a01aa = view;
    // The debouncing listener drops clicks that follow one another quickly, then forwards to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock_screen_enter, "field 'lockScreenEnter' and method 'onClick'");
    target.lockScreenEnter = Utils.castView(view, R.id.lock_screen_enter, "field 'lockScreenEnter'", TextView.class);
    view7f0a01ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are only looked up and cast to their declared type.
    target.titLayout = Utils.findRequiredViewAsType(source, R.id.tit_layout, "field 'titLayout'", RelativeLayout.class);
    target.lockPanel = Utils.findRequiredViewAsType(source, R.id.lockPanel, "field 'lockPanel'", ImgLockPanel.class);
    target.lsTipsTv = Utils.findRequiredViewAsType(source, R.id.ls_tips_tv, "field 'lsTipsTv'", TextView.class);
    target.textLockLayout = Utils.findRequiredViewAsType(source, R.id.text_lockLayout, "field 'textLockLayout'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.set_background, "field 'setBackground' and method 'onClick'");
    target.setBackground = Utils.castView(view, R.id.set_background, "field 'setBackground'", TextView.class);
    view7f0a0272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LockScreenPwImgActivity target = this.target;
    // A second unbind call throws instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockScreenBack = null;
    target.lockScreenEnter = null;
    target.titLayout = null;
    target.lockPanel = null;
    target.lsTipsTv = null;
    target.textLockLayout = null;
    target.setBackground = null;

    // Removing the listeners drops the views' hold on the activity, which the anonymous listeners
    // capture.
    view7f0a01aa.setOnClickListener(null);
    view7f0a01aa = null;
    view7f0a01ab.setOnClickListener(null);
    view7f0a01ab = null;
    view7f0a0272.setOnClickListener(null);
    view7f0a0272 = null;
  }
}
