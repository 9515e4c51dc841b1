/*
 * Wraps the recycler_view_item layout, whose root is a RelativeLayout, keeping typed references to
 * its button, image and two text views so callers skip repeated lookups. Both inflate overloads
 * create the view tree and then hand it to bind. bind looks each child up by id under the root and
 * builds the instance only when all four are found; otherwise it throws, naming the first id that
 * was missing.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class RecyclerViewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton itemViewBtn;

  @NonNull
  public final TextView itemViewContent;

  @NonNull
  public final ImageView itemViewImg;

  @NonNull
  public final TextView itemViewTitle;

  private RecyclerViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton itemViewBtn, @NonNull TextView itemViewContent,
      @NonNull ImageView itemViewImg, @NonNull TextView itemViewTitle) {
    this.rootView = rootView;
    this.itemViewBtn = itemViewBtn;
    this.itemViewContent = itemViewContent;
    this.itemViewImg = itemViewImg;
    this.itemViewTitle = itemViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout_ attributes are not turned into
    // LayoutParams, so the caller must size the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with the parent only supplying LayoutParams. Attaching by hand
    // below keeps root as the inflated item, because inflate with attaching on returns the parent
    // instead.
    View root = inflater.inflate(R.layout.recycler_view_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_view_btn;
      // findViewById searches rootView and all its descendants, so each child may sit at any
      // depth.
      AppCompatButton itemViewBtn = rootView.findViewById(id);
      if (itemViewBtn == null) {
        break missingId;
      }

      id = R.id.item_view_content;
      TextView itemViewContent = rootView.findViewById(id);
      if (itemViewContent == null) {
        break missingId;
      }

      id = R.id.item_view_img;
      ImageView itemViewImg = rootView.findViewById(id);
      if (itemViewImg == null) {
        break missingId;
      }

      id = R.id.item_view_title;
      TextView itemViewTitle = rootView.findViewById(id);
      if (itemViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, and this happens
      // only after all four lookups succeed.
      return new RecyclerViewItemBinding((RelativeLayout) rootView, itemViewBtn, itemViewContent,
          itemViewImg, itemViewTitle);
    }
    // id still holds the lookup that failed. For example, a layout without item_view_img gives a
    // message ending in id/item_view_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
