/*
 * Binds a tabbed screen made of a back image, a TabLayout and a NonSlipViewPager beneath a
 * LinearLayout root. inflate creates the hierarchy from R.layout.activity_whole and bind resolves
 * the three children in order by id into final fields. Connecting the tabs to the pager and
 * handling the back image are up to the caller, since the holder only stores references. Any
 * missing id stops bind with an exception naming it.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.R;
import com.renvifen.embellish.common.view.NonSlipViewPager;

public final class ActivityWholeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wholeBack;

  @NonNull
  public final TabLayout wholeTablayout;

  @NonNull
  public final NonSlipViewPager wholeViewpager;

  private ActivityWholeBinding(@NonNull LinearLayout rootView, @NonNull ImageView wholeBack,
      @NonNull TabLayout wholeTablayout, @NonNull NonSlipViewPager wholeViewpager) {
    this.rootView = rootView;
    this.wholeBack = wholeBack;
    this.wholeTablayout = wholeTablayout;
    this.wholeViewpager = wholeViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWholeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root, suited to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_whole, parent, false);
    // Attaching happens only here, so a null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWholeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.whole_back;
      ImageView wholeBack = rootView.findViewById(id);
      if (wholeBack == null) {
        break missingId;
      }

      id = R.id.whole_tablayout;
      TabLayout wholeTablayout = rootView.findViewById(id);
      if (wholeTablayout == null) {
        break missingId;
      }

      id = R.id.whole_viewpager;
      // The pager is looked up as NonSlipViewPager; findViewById returns it as that type with no
      // cast here.
      NonSlipViewPager wholeViewpager = rootView.findViewById(id);
      if (wholeViewpager == null) {
        break missingId;
      }

      // Reached once all three views are found; the root has to be a LinearLayout for the cast to
      // succeed.
      return new ActivityWholeBinding((LinearLayout) rootView, wholeBack, wholeTablayout,
          wholeViewpager);
    }
    // Lookups run whole_back, whole_tablayout, whole_viewpager; a layout missing only the pager
    // reports whole_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
