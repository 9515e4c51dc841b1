/*
 * Binds recycler_sub_lock_item, giving typed access to a ScaleLockPanel, two image views and the
 * RelativeLayout root, which is also exposed as subLockLayout. bind finds lockPanel, sub_lock_img
 * and sub_lock_item_img by id in that order, and breaks to a NullPointerException that names the
 * first one missing. The view under the lockPanel id must be a ScaleLockPanel.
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
import com.renvifen.embellish.common.view.ScaleLockPanel;

public final class RecyclerSubLockItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleLockPanel lockPanel;

  @NonNull
  public final ImageView subLockImg;

  @NonNull
  public final ImageView subLockItemImg;

  @NonNull
  public final RelativeLayout subLockLayout;

  private RecyclerSubLockItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleLockPanel lockPanel, @NonNull ImageView subLockImg,
      @NonNull ImageView subLockItemImg, @NonNull RelativeLayout subLockLayout) {
    this.rootView = rootView;
    this.lockPanel = lockPanel;
    this.subLockImg = subLockImg;
    this.subLockItemImg = subLockItemImg;
    this.subLockLayout = subLockLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSubLockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSubLockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_sub_lock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSubLockItemBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a lookup fails.
    int id;
    missingId: {
      id = R.id.lockPanel;
      // findViewById is generic, so the result is cast to ScaleLockPanel when assigned. A view of
      // another class under lockPanel throws ClassCastException, not the missing-view error.
      ScaleLockPanel lockPanel = rootView.findViewById(id);
      if (lockPanel == null) {
        break missingId;
      }

      id = R.id.sub_lock_img;
      ImageView subLockImg = rootView.findViewById(id);
      if (subLockImg == null) {
        break missingId;
      }

      id = R.id.sub_lock_item_img;
      ImageView subLockItemImg = rootView.findViewById(id);
      if (subLockItemImg == null) {
        break missingId;
      }

      RelativeLayout subLockLayout = (RelativeLayout) rootView;

      return new RecyclerSubLockItemBinding((RelativeLayout) rootView, lockPanel, subLockImg,
          subLockItemImg, subLockLayout);
    }
    // This is reached only through a break. For example, if the panel and sub_lock_img are found
    // but sub_lock_item_img is absent, the message names sub_lock_item_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
