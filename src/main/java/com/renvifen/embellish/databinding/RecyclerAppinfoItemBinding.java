/*
 * Binds one item of the recycler_appinfo_item layout: a LinearLayout root holding an ImageView and
 * a TextView. inflate makes the tree and calls bind, which looks up the two children by id and
 * throws on the first one missing. appInfoLayout is filled from the root itself, so it and getRoot
 * always return the same view.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class RecyclerAppinfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appInfoLayout;

  @NonNull
  public final ImageView appLogoImg;

  @NonNull
  public final TextView appNameTv;

  private RecyclerAppinfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appInfoLayout, @NonNull ImageView appLogoImg,
      @NonNull TextView appNameTv) {
    this.rootView = rootView;
    this.appInfoLayout = appInfoLayout;
    this.appLogoImg = appLogoImg;
    this.appNameTv = appNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAppinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAppinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToParent false, the item receives that parent's layout params yet
    // stays detached, leaving attaching to the addView below or to the caller.
    View root = inflater.inflate(R.layout.recycler_appinfo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAppinfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id check is needed for appInfoLayout because it is the root; only the two children can
      // send control to the throw.
      LinearLayout appInfoLayout = (LinearLayout) rootView;

      id = R.id.app_logo_img;
      ImageView appLogoImg = rootView.findViewById(id);
      if (appLogoImg == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = rootView.findViewById(id);
      if (appNameTv == null) {
        break missingId;
      }

      return new RecyclerAppinfoItemBinding((LinearLayout) rootView, appInfoLayout, appLogoImg,
          appNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
