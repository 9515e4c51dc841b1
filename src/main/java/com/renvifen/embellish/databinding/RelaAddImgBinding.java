/*
 * Binds the rela_add_img layout: a RelativeLayout root with a plain ImageView background and a
 * CircleImageView centre from the hdodenhof circleimageview library. The inflate overloads inflate
 * and route through bind. bind resolves both by id and throws, naming the first id absent, before
 * building the instance.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RelaAddImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addViewImgBg;

  /**
   * The view with add_view_img_center must be a CircleImageView, since the lookup result is cast
   * to that type on assignment.
   */
  @NonNull
  public final CircleImageView addViewImgCenter;

  private RelaAddImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addViewImgBg,
      @NonNull CircleImageView addViewImgCenter) {
    this.rootView = rootView;
    this.addViewImgBg = addViewImgBg;
    this.addViewImgCenter = addViewImgCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelaAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelaAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the inflated view, with the parent only supplying
    // LayoutParams.
    View root = inflater.inflate(R.layout.rela_add_img, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelaAddImgBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_view_img_bg;
      // add_view_img_bg is looked up first, so it is the one reported when both are missing.
      ImageView addViewImgBg = rootView.findViewById(id);
      if (addViewImgBg == null) {
        break missingId;
      }

      id = R.id.add_view_img_center;
      CircleImageView addViewImgCenter = rootView.findViewById(id);
      if (addViewImgCenter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after both lookups succeed.
      return new RelaAddImgBinding((RelativeLayout) rootView, addViewImgBg, addViewImgCenter);
    }
    // Converts the failing id, such as add_view_img_center, to a resource name ending in id/ plus
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
