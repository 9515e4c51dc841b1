/*
 * Binds FragmentBg's tab layout and pager by view id into its package-visible fields, and clears
 * them on unbind. findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.renvifen.embellish.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.view.NonSlipViewPager;

public class FragmentBg_ViewBinding implements Unbinder {
  private FragmentBg target;

  public FragmentBg_ViewBinding(FragmentBg target, View source) {
    this.target = target;

    target.bgTablayout = Utils.findRequiredViewAsType(source, R.id.bg_tablayout, "field 'bgTablayout'", TabLayout.class);
    target.bgViewpager = Utils.findRequiredViewAsType(source, R.id.bg_viewpager, "field 'bgViewpager'", NonSlipViewPager.class);
  }

  @Override
  public void unbind() {
    FragmentBg target = this.target;
    // A second unbind throws. The target is nulled before the fields are cleared, so the binding
    // drops its reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgTablayout = null;
    target.bgViewpager = null;
  }
}
