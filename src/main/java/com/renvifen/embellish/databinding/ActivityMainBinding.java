/*
 * Binds the activity_main layout, holding its LinearLayout root and ten descendants: four
 * LinearLayouts, a bottom LinearLayout, four ImageViews and a NonSlipViewPager. Callers get an
 * instance from either inflate overload, which inflate the layout and delegate to bind, or from
 * bind directly on an existing view. bind requires every one of the ten ids to resolve before
 * calling the private constructor, so every public field is non-null. A missing view is reported
 * by its resource name in a NullPointerException.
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

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.view.NonSlipViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final ImageView mainBg;

  @NonNull
  public final LinearLayout mainBottomLayout;

  @NonNull
  public final ImageView mainMore;

  @NonNull
  public final ImageView mainStyle;

  @NonNull
  public final ImageView mainView;

  @NonNull
  public final NonSlipViewPager mainViewPager;

  /**
   * Only bind calls this, after verifying each view; the argument order mirrors the lookup order
   * in bind.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin1,
      @NonNull LinearLayout lin2, @NonNull LinearLayout lin3, @NonNull LinearLayout lin4,
      @NonNull ImageView mainBg, @NonNull LinearLayout mainBottomLayout,
      @NonNull ImageView mainMore, @NonNull ImageView mainStyle, @NonNull ImageView mainView,
      @NonNull NonSlipViewPager mainViewPager) {
    this.rootView = rootView;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.mainBg = mainBg;
    this.mainBottomLayout = mainBottomLayout;
    this.mainMore = mainMore;
    this.mainStyle = mainStyle;
    this.mainView = mainView;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attachment, so the inflated root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not the parent;
    // attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the error.
    int id;
    // Ten lookups run from lin_1 to main_viewPager, and the first null exits the block. Example:
    // with main_more missing, six views resolve, id holds R.id.main_more, and main_style,
    // main_view and main_viewPager are never searched for.
    missingId: {
      id = R.id.lin_1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_2;
      LinearLayout lin2 = rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin_3;
      LinearLayout lin3 = rootView.findViewById(id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin_4;
      LinearLayout lin4 = rootView.findViewById(id);
      if (lin4 == null) {
        break missingId;
      }

      id = R.id.main_bg;
      ImageView mainBg = rootView.findViewById(id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.main_bottom_layout;
      LinearLayout mainBottomLayout = rootView.findViewById(id);
      if (mainBottomLayout == null) {
        break missingId;
      }

      id = R.id.main_more;
      ImageView mainMore = rootView.findViewById(id);
      if (mainMore == null) {
        break missingId;
      }

      id = R.id.main_style;
      ImageView mainStyle = rootView.findViewById(id);
      if (mainStyle == null) {
        break missingId;
      }

      id = R.id.main_view;
      ImageView mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.main_viewPager;
      // The generic findViewById result is cast to NonSlipViewPager, so a different class
      // registered under main_viewPager throws ClassCastException instead of returning null.
      NonSlipViewPager mainViewPager = rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the layout root must be a LinearLayout for the
      // cast to succeed.
      return new ActivityMainBinding((LinearLayout) rootView, lin1, lin2, lin3, lin4, mainBg,
          mainBottomLayout, mainMore, mainStyle, mainView, mainViewPager);
    }
    // The failing id is converted to its package:type/entry resource name so the exception message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
