/*
 * Binds the recycler_more_item layout, whose only looked-up child is the main_item_title text
 * view; the root RelativeLayout also serves as mineItemLayout. The inflate overloads pass the
 * inflated root to bind, which throws a NullPointerException naming main_item_title if that view
 * is absent.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class RecyclerMoreItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mainItemTitle;

  @NonNull
  public final RelativeLayout mineItemLayout;

  private RecyclerMoreItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mainItemTitle, @NonNull RelativeLayout mineItemLayout) {
    this.rootView = rootView;
    this.mainItemTitle = mainItemTitle;
    this.mineItemLayout = mineItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMoreItemBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.main_item_title;
    TextView mainItemTitle = rootView.findViewById(id);
    // With only one required lookup, the failure is reported right here, with id still set to
    // main_item_title.
    if (mainItemTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast runs only after the title check, so a missing title is reported before a wrong
    // root type could raise ClassCastException.
    RelativeLayout mineItemLayout = (RelativeLayout) rootView;

    return new RecyclerMoreItemBinding((RelativeLayout) rootView, mainItemTitle, mineItemLayout);
  }
}
