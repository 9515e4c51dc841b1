/*
 * Binds the views of the activity_whole_wp_data layout. inflate builds the view tree and hands its
 * root to bind. bind finds a recycler, a tab layout, an image view and a swipe refresh layout by
 * id and keeps them in final public fields. bind either returns a binding with every field set or
 * throws, so a binding never holds a null view.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.R;

public final class ActivityWholeWpDataBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which hands back the same LinearLayout that bind was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bgItemRecycler;

  @NonNull
  public final TabLayout bgTablayoutItem;

  @NonNull
  public final ImageView serviceSw;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityWholeWpDataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bgItemRecycler, @NonNull TabLayout bgTablayoutItem,
      @NonNull ImageView serviceSw, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bgItemRecycler = bgItemRecycler;
    this.bgTablayoutItem = bgTablayoutItem;
    this.serviceSw = serviceSw;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWholeWpDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWholeWpDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, so the call returns the layout's own root rather than the
    // parent. The parent, if any, only supplies layout params, and attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_whole_wp_data, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWholeWpDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_item_recycler;
      RecyclerView bgItemRecycler = rootView.findViewById(id);
      if (bgItemRecycler == null) {
        break missingId;
      }

      id = R.id.bg_tablayout_item;
      TabLayout bgTablayoutItem = rootView.findViewById(id);
      if (bgTablayoutItem == null) {
        break missingId;
      }

      id = R.id.service_sw;
      ImageView serviceSw = rootView.findViewById(id);
      if (serviceSw == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityWholeWpDataBinding((LinearLayout) rootView, bgItemRecycler,
          bgTablayoutItem, serviceSw, swipeRefreshLayout);
    }
    // id now holds the lookup that failed first. For a missing tab layout, getResourceName gives a
    // name such as com.renvifen.embellish:id/bg_tablayout_item for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
