/*
 * Binds the titlebar layout: a RelativeLayout root, exposed as titleLayout, holding two image
 * views, Back and Image, and two text views, TvTitle and tvOk. The inflate overloads inflate the
 * tree and call bind. bind looks up Back, Image and TvTitle, casts the root, then looks up tvOk.
 * It returns an instance only if every lookup succeeds and otherwise throws naming the first
 * missing id.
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

public final class TitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Back;

  @NonNull
  public final ImageView Image;

  @NonNull
  public final TextView TvTitle;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvOk;

  private TitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Back,
      @NonNull ImageView Image, @NonNull TextView TvTitle, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.Back = Back;
    this.Image = Image;
    this.TvTitle = TvTitle;
    this.titleLayout = titleLayout;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the title bar itself; the parent, when given, only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.titlebar, parent, false);
    // Requires a non-null parent when attaching, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The ids are matched exactly as written, and the order Back, Image, TvTitle, tvOk decides
      // which missing id is reported first.
      id = R.id.Back;
      ImageView Back = rootView.findViewById(id);
      if (Back == null) {
        break missingId;
      }

      id = R.id.Image;
      ImageView Image = rootView.findViewById(id);
      if (Image == null) {
        break missingId;
      }

      id = R.id.TvTitle;
      TextView TvTitle = rootView.findViewById(id);
      if (TvTitle == null) {
        break missingId;
      }

      // The cast sits between lookups. A non-RelativeLayout root throws ClassCastException only
      // after Back, Image and TvTitle are found, and before tvOk is checked.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new TitlebarBinding((RelativeLayout) rootView, Back, Image, TvTitle, titleLayout, tvOk);
    }
    // id holds the failed lookup; a layout lacking tvOk gives a message ending in id/tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
