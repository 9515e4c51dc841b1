/*
 * Wraps the fragment_main layout, a LinearLayout containing a TabLayout and a NonSlipViewPager
 * found by the ids main_tablayout and main_viewpager. The inflate overloads inflate the layout
 * without attaching, optionally add the root to a parent, and pass it to bind. bind fills both
 * final fields or throws, naming the first id it could not find. The binding holds no other state.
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

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mainTablayout;

  /**
   * Typed as NonSlipViewPager, so the lookup in bind fails with a ClassCastException if
   * main_viewpager refers to a view of another class.
   */
  @NonNull
  public final NonSlipViewPager mainViewpager;

  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull TabLayout mainTablayout,
      @NonNull NonSlipViewPager mainViewpager) {
    this.rootView = rootView;
    this.mainTablayout = mainTablayout;
    this.mainViewpager = mainViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is this layout's LinearLayout, not the parent.
    // Attaching is done manually just below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // The tab layout is looked up first, so if both children are missing, main_tablayout is the
      // id reported.
      id = R.id.main_tablayout;
      TabLayout mainTablayout = rootView.findViewById(id);
      if (mainTablayout == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      NonSlipViewPager mainViewpager = rootView.findViewById(id);
      if (mainViewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentMainBinding((LinearLayout) rootView, mainTablayout, mainViewpager);
    }
    // Recovers the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
