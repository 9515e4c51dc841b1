/*
 * Binds the recycler_wcolor_item layout: a RelativeLayout root with two image views, img_chose and
 * wedit_img. inflate builds the tree and defers to bind. bind resolves each image by id, then
 * builds the instance, or throws with the name of the first id not found.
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

public final class RecyclerWcolorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same img_chose id as RecyclerWbgItemBinding. Lookups search only this root's subtree,
   * so the two layouts do not interfere.
   */
  @NonNull
  public final ImageView imgChose;

  @NonNull
  public final ImageView weditImg;

  private RecyclerWcolorItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgChose,
      @NonNull ImageView weditImg) {
    this.rootView = rootView;
    this.imgChose = imgChose;
    this.weditImg = weditImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWcolorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWcolorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the item view rather than the parent; the parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.recycler_wcolor_item, parent, false);
    // Requires a non-null parent whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWcolorItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_chose;
      ImageView imgChose = rootView.findViewById(id);
      if (imgChose == null) {
        break missingId;
      }

      // Reached only if img_chose was found; a missing wedit_img is reported by its own name.
      id = R.id.wedit_img;
      ImageView weditImg = rootView.findViewById(id);
      if (weditImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after both images are
      // found.
      return new RecyclerWcolorItemBinding((RelativeLayout) rootView, imgChose, weditImg);
    }
    // Turns the failed id into a resource name ending in id/ plus the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
