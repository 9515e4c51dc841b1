/*
 * Binds the recycler_video_item layout, exposing its background image and title text along with
 * the LinearLayout root, which is also stored as reLayout. bind casts the root first and then
 * requires video_bg_img and video_title_tv, throwing a NullPointerException that names whichever
 * is missing first. The one-argument inflate produces a detached row with no layout params from a
 * parent.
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

public final class RecyclerVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout reLayout;

  @NonNull
  public final ImageView videoBgImg;

  @NonNull
  public final TextView videoTitleTv;

  private RecyclerVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reLayout, @NonNull ImageView videoBgImg,
      @NonNull TextView videoTitleTv) {
    this.rootView = rootView;
    this.reLayout = reLayout;
    this.videoBgImg = videoBgImg;
    this.videoTitleTv = videoTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVideoItemBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a lookup fails.
    int id;
    missingId: {
      // Because the cast comes before any lookup, a root of the wrong type fails with
      // ClassCastException even when both child ids exist.
      LinearLayout reLayout = (LinearLayout) rootView;

      id = R.id.video_bg_img;
      ImageView videoBgImg = rootView.findViewById(id);
      if (videoBgImg == null) {
        break missingId;
      }

      id = R.id.video_title_tv;
      TextView videoTitleTv = rootView.findViewById(id);
      if (videoTitleTv == null) {
        break missingId;
      }

      return new RecyclerVideoItemBinding((LinearLayout) rootView, reLayout, videoBgImg,
          videoTitleTv);
    }
    // For example, if video_bg_img is present and video_title_tv is absent, the second break
    // leaves id at R.id.video_title_tv and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
