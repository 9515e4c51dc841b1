/*
 * Wraps the fragment_bg_item layout: a LinearLayout root with a RecyclerView, a TabLayout and a
 * SwipeRefreshLayout. bind is the single place where views are resolved. Both inflate overloads
 * funnel into it after inflating. It returns a binding only when all three ids are present;
 * otherwise it throws, naming the first absent one. The instance then serves as a fixed holder of
 * these views.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.R;

public final class FragmentBgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bgItemRecycler;

  @NonNull
  public final TabLayout bgTablayoutItem;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentBgItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bgItemRecycler, @NonNull TabLayout bgTablayoutItem,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bgItemRecycler = bgItemRecycler;
    this.bgTablayoutItem = bgTablayoutItem;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns this layout's root. Asking it to
    // attach would return the parent and make every lookup in bind search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_bg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Order is recycler, then tabs, then refresh layout. For example, if only the refresh layout
      // is absent, the first two lookups pass and the message names swipeRefreshLayout.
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All three views exist at this point, which makes the @NonNull annotations on the fields
      // hold.
      return new FragmentBgItemBinding((LinearLayout) rootView, bgItemRecycler, bgTablayoutItem,
          swipeRefreshLayout);
    }
    // Converts the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
