/*
 * Binds recycler_sub_main_item, a LinearLayout row with an image and a title, to typed fields.
 * Instances come only from bind, since the constructor is private: the inflate overloads inflate
 * the layout and then delegate to bind. bind checks main_item_img before main_item_title and casts
 * the root into mineItemLayout once both exist. A failed check throws with the missing view's
 * resource name.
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

public final class RecyclerSubMainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainItemImg;

  @NonNull
  public final TextView mainItemTitle;

  @NonNull
  public final LinearLayout mineItemLayout;

  private RecyclerSubMainItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainItemImg, @NonNull TextView mainItemTitle,
      @NonNull LinearLayout mineItemLayout) {
    this.rootView = rootView;
    this.mainItemImg = mainItemImg;
    this.mainItemTitle = mainItemTitle;
    this.mineItemLayout = mineItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSubMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSubMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root. Attaching is done
    // separately, so the same bind path runs whether or not the row is added to the parent.
    View root = inflater.inflate(R.layout.recycler_sub_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSubMainItemBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a lookup fails.
    int id;
    missingId: {
      id = R.id.main_item_img;
      ImageView mainItemImg = rootView.findViewById(id);
      if (mainItemImg == null) {
        break missingId;
      }

      id = R.id.main_item_title;
      TextView mainItemTitle = rootView.findViewById(id);
      if (mainItemTitle == null) {
        break missingId;
      }

      // mineItemLayout is the root itself, so getRoot and this field refer to the same view.
      LinearLayout mineItemLayout = (LinearLayout) rootView;

      return new RecyclerSubMainItemBinding((LinearLayout) rootView, mainItemImg, mainItemTitle,
          mineItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
