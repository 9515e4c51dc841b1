/*
 * Wraps the fragment_bg_item_video layout, a LinearLayout root with five bound children: a
 * RecyclerView, a TabLayout, an AppCompatButton, an ImageView and a SwipeRefreshLayout. Its flow
 * matches the other bindings: inflate builds the tree without attaching, optionally adds it to the
 * parent, and calls bind. bind resolves the five ids in a fixed order into final fields, or throws
 * on the first one missing. Callers use the public fields directly afterward.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.R;

public final class FragmentBgItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bgItemRecycler;

  @NonNull
  public final TabLayout bgTablayoutItem;

  @NonNull
  public final AppCompatButton localUploadBtn;

  @NonNull
  public final ImageView serviceSw;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentBgItemVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bgItemRecycler, @NonNull TabLayout bgTablayoutItem,
      @NonNull AppCompatButton localUploadBtn, @NonNull ImageView serviceSw,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bgItemRecycler = bgItemRecycler;
    this.bgTablayoutItem = bgTablayoutItem;
    this.localUploadBtn = localUploadBtn;
    this.serviceSw = serviceSw;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps root as the layout's own root. When
    // attachToParent is true, the addView call below does the attaching.
    View root = inflater.inflate(R.layout.fragment_bg_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgItemVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Checks run recycler, tabs, upload button, service_sw, refresh layout. When several are
      // missing, the first in that order is reported.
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

      id = R.id.local_upload_btn;
      AppCompatButton localUploadBtn = rootView.findViewById(id);
      if (localUploadBtn == null) {
        break missingId;
      }

      id = R.id.service_sw;
      ImageView serviceSw = rootView.findViewById(id);
      if (serviceSw == null) {
        break missingId;
      }

      // Shares the swipeRefreshLayout id and the RecyclerView and TabLayout ids with
      // FragmentBgItemBinding, so the two layouts expose the same names for those views.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new FragmentBgItemVideoBinding((LinearLayout) rootView, bgItemRecycler, bgTablayoutItem,
          localUploadBtn, serviceSw, swipeRefreshLayout);
    }
    // Builds the readable name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
