/*
 * Binds recycler_style_item, a LinearLayout that holds a nested RecyclerView and a style_name text
 * view. bind requires both children and, if one is missing, throws a NullPointerException naming
 * the first missing id before any object is built. The LinearLayout root is cast only when the
 * constructor is called and is not stored under a second name.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class RecyclerStyleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView styleItemRecycler;

  @NonNull
  public final TextView styleName;

  private RecyclerStyleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView styleItemRecycler, @NonNull TextView styleName) {
    this.rootView = rootView;
    this.styleItemRecycler = styleItemRecycler;
    this.styleName = styleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false gives the root layout params that fit
    // the parent, and the addView call below attaches it only when asked.
    View root = inflater.inflate(R.layout.recycler_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStyleItemBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a lookup fails.
    int id;
    missingId: {
      id = R.id.style_item_recycler;
      RecyclerView styleItemRecycler = rootView.findViewById(id);
      if (styleItemRecycler == null) {
        break missingId;
      }

      id = R.id.style_name;
      TextView styleName = rootView.findViewById(id);
      if (styleName == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a LinearLayout gets past both lookups and
      // then throws ClassCastException.
      return new RecyclerStyleItemBinding((LinearLayout) rootView, styleItemRecycler, styleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
