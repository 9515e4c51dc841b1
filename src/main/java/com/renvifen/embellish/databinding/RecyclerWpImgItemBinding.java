/*
 * Binds the recycler_wp_img_item layout, whose RelativeLayout root doubles as rootLayout, along
 * with two image views, single_image and vip_icon. The inflate overloads inflate and then call
 * bind. bind casts the root first and then looks up the two images, throwing with the name of the
 * first one missing.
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

public final class RecyclerWpImgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final ImageView vipIcon;

  private RecyclerWpImgItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView singleImage,
      @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.singleImage = singleImage;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWpImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerWpImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the item itself; the parent, if any, only shapes
    // LayoutParams.
    View root = inflater.inflate(R.layout.recycler_wp_img_item, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWpImgItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-RelativeLayout root throws ClassCastException
      // even when both images exist.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // single_image is checked before vip_icon, so that order decides which name the error
      // reports.
      id = R.id.single_image;
      ImageView singleImage = rootView.findViewById(id);
      if (singleImage == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      return new RecyclerWpImgItemBinding((RelativeLayout) rootView, rootLayout, singleImage,
          vipIcon);
    }
    // id names the lookup that failed, for example one ending in id/vip_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
