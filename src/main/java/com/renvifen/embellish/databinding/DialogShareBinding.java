/*
 * Binds the dialog_share layout: a RelativeLayout root holding a RecyclerView and an ImageView.
 * bind looks up share_dialog_recycler and then share_img_close, and builds the binding only when
 * both are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView shareDialogRecycler;

  @NonNull
  public final ImageView shareImgClose;

  private DialogShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView shareDialogRecycler, @NonNull ImageView shareImgClose) {
    this.rootView = rootView;
    this.shareDialogRecycler = shareDialogRecycler;
    this.shareImgClose = shareImgClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout width and height attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the returned view is the layout root that bind casts; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.share_dialog_recycler;
      RecyclerView shareDialogRecycler = rootView.findViewById(id);
      if (shareDialogRecycler == null) {
        break missingId;
      }

      id = R.id.share_img_close;
      ImageView shareImgClose = rootView.findViewById(id);
      if (shareImgClose == null) {
        break missingId;
      }

      // Both views are non-null here; the RelativeLayout cast is the only remaining way to fail,
      // with a ClassCastException.
      return new DialogShareBinding((RelativeLayout) rootView, shareDialogRecycler, shareImgClose);
    }
    // getResourceName turns the int id into a readable name. If share_dialog_recycler is missing,
    // share_img_close is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
