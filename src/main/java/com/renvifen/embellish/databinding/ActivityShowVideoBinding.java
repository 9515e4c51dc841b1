/*
 * Binds the video playback screen, holding a player view from the GSYVideoPlayer library and a
 * frame that hosts banner content. inflate creates the hierarchy from R.layout.activity_show_video
 * and bind locates the two children by id, returning a holder only when both exist. Callers drive
 * playback and banner contents through the exposed fields; the holder only keeps references.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityShowVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer gsyPlayer;

  @NonNull
  public final FrameLayout videoBanner;

  private ActivityShowVideoBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayer gsyPlayer, @NonNull FrameLayout videoBanner) {
    this.rootView = rootView;
    this.gsyPlayer = gsyPlayer;
    this.videoBanner = videoBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root; parent only lends its
    // layout params here.
    View root = inflater.inflate(R.layout.activity_show_video, parent, false);
    // parent is dereferenced only when attaching, so it may be null exactly when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gsy_player;
      // findViewById returns the view with its declared library type, so the player comes back
      // already typed as StandardGSYVideoPlayer and needs no cast here.
      StandardGSYVideoPlayer gsyPlayer = rootView.findViewById(id);
      if (gsyPlayer == null) {
        break missingId;
      }

      id = R.id.video_banner;
      FrameLayout videoBanner = rootView.findViewById(id);
      if (videoBanner == null) {
        break missingId;
      }

      // Only reached once both lookups succeed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityShowVideoBinding((LinearLayout) rootView, gsyPlayer, videoBanner);
    }
    // id still holds the failed lookup: if gsy_player is present but video_banner is not, the
    // message names video_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
