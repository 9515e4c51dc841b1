/*
 * Binds the recycler_wx_qq_item layout: a RelativeLayout root, used as wqRootLayout, holding two
 * image views and a FrameLayout. The inflate overloads create the tree and pass it to bind. bind
 * finds bottom_bg_img, inflow_frame_layout and top_bg_img in that order, then casts the root. It
 * builds the instance only when all three are present and throws naming the first absent id
 * otherwise.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class RecyclerWxQqItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomBgImg;

  /**
   * Must be a FrameLayout in the layout; any other view type with this id makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final FrameLayout inflowFrameLayout;

  @NonNull
  public final ImageView topBgImg;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout wqRootLayout;

  private RecyclerWxQqItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomBgImg, @NonNull FrameLayout inflowFrameLayout,
      @NonNull ImageView topBgImg, @NonNull RelativeLayout wqRootLayout) {
    this.rootView = rootView;
    this.bottomBgImg = bottomBgImg;
    this.inflowFrameLayout = inflowFrameLayout;
    this.topBgImg = topBgImg;
    this.wqRootLayout = wqRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWxQqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWxQqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the item view; the parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.recycler_wx_qq_item, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWxQqItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // If several ids are missing, the error names the earliest in this order: bottom_bg_img,
      // inflow_frame_layout, top_bg_img.
      id = R.id.bottom_bg_img;
      ImageView bottomBgImg = rootView.findViewById(id);
      if (bottomBgImg == null) {
        break missingId;
      }

      id = R.id.inflow_frame_layout;
      FrameLayout inflowFrameLayout = rootView.findViewById(id);
      if (inflowFrameLayout == null) {
        break missingId;
      }

      id = R.id.top_bg_img;
      ImageView topBgImg = rootView.findViewById(id);
      if (topBgImg == null) {
        break missingId;
      }

      // Reached only after all three lookups pass, so a non-RelativeLayout root surfaces as
      // ClassCastException here, not as a missing id.
      RelativeLayout wqRootLayout = (RelativeLayout) rootView;

      return new RecyclerWxQqItemBinding((RelativeLayout) rootView, bottomBgImg, inflowFrameLayout,
          topBgImg, wqRootLayout);
    }
    // id holds the failing lookup, for example one ending in id/top_bg_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
