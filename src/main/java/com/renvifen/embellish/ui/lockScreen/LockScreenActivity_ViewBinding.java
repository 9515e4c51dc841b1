/*
 * Assigns LockScreenActivity's seven annotated view fields by looking each id up in a root view
 * and checking its type; unbind clears them once. Unlike the invite binding it attaches no
 * listeners, so unbinding only nulls fields.
 */
package com.renvifen.embellish.ui.lockScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.view.ImgLockPanel;
import com.renvifen.embellish.common.view.StrLockPanel;
import com.renvifen.embellish.ui.lockScreen.view.LockPatternView;

public class LockScreenActivity_ViewBinding implements Unbinder {
  private LockScreenActivity target;

  public LockScreenActivity_ViewBinding(LockScreenActivity target) {
    // Searches the whole window, so the activity must have set its content view first, as
    // LockScreenActivity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LockScreenActivity_ViewBinding(LockScreenActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // any of these views fails at bind time.
    target.lsTipsTv = Utils.findRequiredViewAsType(source, R.id.ls_tips_tv, "field 'lsTipsTv'", TextView.class);
    target.StrlockPanel = Utils.findRequiredViewAsType(source, R.id.StrlockPanel, "field 'StrlockPanel'", StrLockPanel.class);
    target.ImglockPanel = Utils.findRequiredViewAsType(source, R.id.ImglockPanel, "field 'ImglockPanel'", ImgLockPanel.class);
    target.panelLayout = Utils.findRequiredViewAsType(source, R.id.panel_layout, "field 'panelLayout'", RelativeLayout.class);
    target.lockLayout = Utils.findRequiredViewAsType(source, R.id.lock_layout, "field 'lockLayout'", RelativeLayout.class);
    target.lockScreenImg = Utils.findRequiredViewAsType(source, R.id.lockScreen_img, "field 'lockScreenImg'", ImageView.class);
    target.lockPatterView = Utils.findRequiredViewAsType(source, R.id.lockPatterView, "field 'lockPatterView'", LockPatternView.class);
  }

  @Override
  public void unbind() {
    LockScreenActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lsTipsTv = null;
    target.StrlockPanel = null;
    target.ImglockPanel = null;
    target.panelLayout = null;
    target.lockLayout = null;
    target.lockScreenImg = null;
    target.lockPatterView = null;
  }
}
