/*
 * Binds FragmentMain's tab layout and pager by view id into its package-visible fields, and clears
 * them on unbind. A missing view or a view of the wrong type throws during binding.
 */
package com.renvifen.embellish.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.view.NonSlipViewPager;

public class FragmentMain_ViewBinding implements Unbinder {
  private FragmentMain target;

  public FragmentMain_ViewBinding(FragmentMain target, View source) {
    this.target = target;

    target.mainTablayout = Utils.findRequiredViewAsType(source, R.id.main_tablayout, "field 'mainTablayout'", TabLayout.class);
    target.mainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewpager'", NonSlipViewPager.class);
  }

  @Override
  public void unbind() {
    FragmentMain target = this.target;
    // Unbinding twice throws. Nulling target first means later calls see a cleared binding and the
    // fragment is no longer referenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTablayout = null;
    target.mainViewpager = null;
  }
}
