/*
 * Wraps the fragment_bg layout, a LinearLayout root holding a TabLayout and a NonSlipViewPager,
 * found by the ids bg_tablayout and bg_viewpager. The static inflate overloads create the views
 * and route the root to bind. bind checks both children in order and builds the binding only when
 * both exist. Otherwise it throws with the name of the first missing id.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.view.NonSlipViewPager;

public final class FragmentBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout bgTablayout;

  /**
   * Typed as the project's NonSlipViewPager. If the view with id bg_viewpager has another type,
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NonSlipViewPager bgViewpager;

  private FragmentBgBinding(@NonNull LinearLayout rootView, @NonNull TabLayout bgTablayout,
      @NonNull NonSlipViewPager bgViewpager) {
    this.rootView = rootView;
    this.bgTablayout = bgTablayout;
    this.bgViewpager = bgViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the LinearLayout itself rather than the parent.
    // That is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // The tab strip is checked first, so when both children are missing the error names
      // bg_tablayout.
      id = R.id.bg_tablayout;
      TabLayout bgTablayout = rootView.findViewById(id);
      if (bgTablayout == null) {
        break missingId;
      }

      id = R.id.bg_viewpager;
      NonSlipViewPager bgViewpager = rootView.findViewById(id);
      if (bgViewpager == null) {
        break missingId;
      }

      // Both lookups succeeded here. The cast assumes the root element is a LinearLayout.
      return new FragmentBgBinding((LinearLayout) rootView, bgTablayout, bgViewpager);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
