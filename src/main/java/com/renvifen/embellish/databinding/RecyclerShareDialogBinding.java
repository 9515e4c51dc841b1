/*
 * Supplies typed references to the image and name text of one recycler_share_dialog entry, whose
 * root is a LinearLayout. bind looks up share_item_img, casts the root into shareItemLayout, then
 * looks up share_item_name, so getRoot and shareItemLayout return the same view. Any missing id
 * ends the block early and is reported by its resource name.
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

public final class RecyclerShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareItemImg;

  @NonNull
  public final LinearLayout shareItemLayout;

  @NonNull
  public final TextView shareItemName;

  private RecyclerShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shareItemImg, @NonNull LinearLayout shareItemLayout,
      @NonNull TextView shareItemName) {
    this.rootView = rootView;
    this.shareItemImg = shareItemImg;
    this.shareItemLayout = shareItemLayout;
    this.shareItemName = shareItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShareDialogBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a lookup fails.
    int id;
    missingId: {
      id = R.id.share_item_img;
      ImageView shareItemImg = rootView.findViewById(id);
      if (shareItemImg == null) {
        break missingId;
      }

      // Because this cast sits between the two lookups, a root that is not a LinearLayout throws
      // ClassCastException only after share_item_img has been found.
      LinearLayout shareItemLayout = (LinearLayout) rootView;

      id = R.id.share_item_name;
      TextView shareItemName = rootView.findViewById(id);
      if (shareItemName == null) {
        break missingId;
      }

      return new RecyclerShareDialogBinding((LinearLayout) rootView, shareItemImg, shareItemLayout,
          shareItemName);
    }
    // For example, a root that holds share_item_img but no share_item_name leaves the block with
    // id equal to R.id.share_item_name, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
