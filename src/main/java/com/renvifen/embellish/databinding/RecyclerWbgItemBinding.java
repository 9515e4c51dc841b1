/*
 * Binds the recycler_wbg_item layout: a RelativeLayout root holding two image views, img_chose and
 * wbg_img. The inflate overloads create the tree and route it through bind. bind finds both images
 * by id under the root and throws, naming the first absent id, before any instance is built.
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

public final class RecyclerWbgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChose;

  @NonNull
  public final ImageView wbgImg;

  private RecyclerWbgItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgChose,
      @NonNull ImageView wbgImg) {
    this.rootView = rootView;
    this.imgChose = imgChose;
    this.wbgImg = wbgImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWbgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWbgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the item itself, with the parent used only for
    // LayoutParams.
    View root = inflater.inflate(R.layout.recycler_wbg_item, parent, false);
    // When this is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWbgItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // img_chose is checked first, so if both images are missing the error names img_chose.
      id = R.id.img_chose;
      ImageView imgChose = rootView.findViewById(id);
      if (imgChose == null) {
        break missingId;
      }

      id = R.id.wbg_img;
      ImageView wbgImg = rootView.findViewById(id);
      if (wbgImg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a non-RelativeLayout root, but only once both
      // lookups have passed.
      return new RecyclerWbgItemBinding((RelativeLayout) rootView, imgChose, wbgImg);
    }
    // id holds whichever lookup failed, for example one ending in id/wbg_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
