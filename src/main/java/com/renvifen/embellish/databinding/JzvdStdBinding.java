/*
 * Holds the jzvd_std layout's single child view, an EmptyControlVideo, together with its
 * RelativeLayout root. inflate creates the tree and calls bind, which looks up the player by id
 * and throws with the id's resource name if it is absent, so detailPlayer is never null in a built
 * binding.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.view.EmptyControlVideo;

public final class JzvdStdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyControlVideo detailPlayer;

  private JzvdStdBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyControlVideo detailPlayer) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JzvdStdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JzvdStdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jzvd_std, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JzvdStdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detail_player;
      // The assignment casts to EmptyControlVideo, so a view of another type under this id throws
      // ClassCastException.
      EmptyControlVideo detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      // Only one lookup guards this call, so control reaches the throw only when detail_player is
      // missing.
      return new JzvdStdBinding((RelativeLayout) rootView, detailPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
