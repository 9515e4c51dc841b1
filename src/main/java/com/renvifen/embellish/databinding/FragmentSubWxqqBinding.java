/*
 * Binds the fragment_sub_wxqq layout to typed fields: an AppCompatButton, an ImageView, a
 * RecyclerView and a SwipeRefreshLayout, all read from the root LinearLayout. inflate creates the
 * tree and delegates to bind. bind checks the four ids one after another and either returns a
 * fully filled binding or throws, so a partly bound object never exists.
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

import com.renvifen.embellish.R;

public final class FragmentSubWxqqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton localUploadBtn;

  @NonNull
  public final ImageView serviceSwWq;

  @NonNull
  public final RecyclerView subWqRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutWq;

  private FragmentSubWxqqBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton localUploadBtn, @NonNull ImageView serviceSwWq,
      @NonNull RecyclerView subWqRecycler, @NonNull SwipeRefreshLayout swipeRefreshLayoutWq) {
    this.rootView = rootView;
    this.localUploadBtn = localUploadBtn;
    this.serviceSwWq = serviceSwWq;
    this.subWqRecycler = subWqRecycler;
    this.swipeRefreshLayoutWq = swipeRefreshLayoutWq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubWxqqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubWxqqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching, when asked for, is done by the explicit
    // addView below, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_sub_wxqq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubWxqqBinding bind(@NonNull View rootView) {
    int id;
    // Lookups happen in the order button, image, list, refresh view; the first null breaks out
    // with id set to that view, so a layout missing two of them reports only the earlier one.
    missingId: {
      id = R.id.local_upload_btn;
      AppCompatButton localUploadBtn = rootView.findViewById(id);
      if (localUploadBtn == null) {
        break missingId;
      }

      id = R.id.service_sw_wq;
      ImageView serviceSwWq = rootView.findViewById(id);
      if (serviceSwWq == null) {
        break missingId;
      }

      id = R.id.sub_wq_recycler;
      RecyclerView subWqRecycler = rootView.findViewById(id);
      if (subWqRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout_wq;
      SwipeRefreshLayout swipeRefreshLayoutWq = rootView.findViewById(id);
      if (swipeRefreshLayoutWq == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so the four views may sit at any depth
      // under the root LinearLayout.
      return new FragmentSubWxqqBinding((LinearLayout) rootView, localUploadBtn, serviceSwWq,
          subWqRecycler, swipeRefreshLayoutWq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
