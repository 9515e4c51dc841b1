/*
 * Holds the image, layout and text views of recycler_mine_item so callers can set them without
 * further lookups. Unlike bindings whose named layout is the root, mineLayout here is a child
 * found by its own id, and the root RelativeLayout is kept separately for getRoot. bind checks the
 * three ids in order and stops at the first one missing.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class RecyclerMineItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mineImage;

  @NonNull
  public final RelativeLayout mineLayout;

  @NonNull
  public final TextView mineText;

  private RecyclerMineItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mineImage,
      @NonNull RelativeLayout mineLayout, @NonNull TextView mineText) {
    this.rootView = rootView;
    this.mineImage = mineImage;
    this.mineLayout = mineLayout;
    this.mineText = mineText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMineItemBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a lookup fails.
    int id;
    missingId: {
      id = R.id.mineImage;
      ImageView mineImage = rootView.findViewById(id);
      if (mineImage == null) {
        break missingId;
      }

      id = R.id.mineLayout;
      // findViewById also matches the view it is called on, so this succeeds whether mineLayout is
      // the root's own id or the id of any descendant.
      RelativeLayout mineLayout = rootView.findViewById(id);
      if (mineLayout == null) {
        break missingId;
      }

      id = R.id.mineText;
      TextView mineText = rootView.findViewById(id);
      if (mineText == null) {
        break missingId;
      }

      return new RecyclerMineItemBinding((RelativeLayout) rootView, mineImage, mineLayout,
          mineText);
    }
    // This is reached only through a break, so id names the first of mineImage, mineLayout and
    // mineText that was not found, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
