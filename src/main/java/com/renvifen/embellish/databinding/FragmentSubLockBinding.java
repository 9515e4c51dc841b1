/*
 * Turns the fragment_sub_lock layout into a typed holder of its views. inflate builds the view
 * tree and hands its root to bind, which finds the tab layout, the image, the list and the
 * swipe-refresh view by id and passes them, with the root, to the private constructor. After bind
 * returns, all four public fields and getRoot are non-null, so callers can use them without
 * checks. A layout lacking any of these ids fails at bind instead. The holder keeps no other
 * state.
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

public final class FragmentSubLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout lockTabLayout;

  @NonNull
  public final ImageView serviceSwLock;

  @NonNull
  public final RecyclerView subLockRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentSubLockBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout lockTabLayout, @NonNull ImageView serviceSwLock,
      @NonNull RecyclerView subLockRecycler, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.lockTabLayout = lockTabLayout;
    this.serviceSwLock = serviceSwLock;
    this.subLockRecycler = subLockRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater give the root that parent's layout
    // params without adding it twice; when attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sub_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubLockBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id,
    // skipping the constructor and reaching the throw; lookups run in field order, so only the
    // first missing view is named.
    missingId: {
      id = R.id.lock_tab_layout;
      TabLayout lockTabLayout = rootView.findViewById(id);
      if (lockTabLayout == null) {
        break missingId;
      }

      id = R.id.service_sw_lock;
      ImageView serviceSwLock = rootView.findViewById(id);
      if (serviceSwLock == null) {
        break missingId;
      }

      id = R.id.sub_lock_recycler;
      RecyclerView subLockRecycler = rootView.findViewById(id);
      if (subLockRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentSubLockBinding((LinearLayout) rootView, lockTabLayout, serviceSwLock,
          subLockRecycler, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
