/*
 * Binds the activity_logo layout: the LinearLayout root, a TextView, a RecyclerView and a
 * SwipeRefreshLayout. inflate loads the layout without attaching it, optionally adds it to a
 * parent, and passes the root to bind. bind finds the three children by id and builds the object
 * only if all are present, otherwise it throws a NullPointerException naming the missing id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class ActivityLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customAppLogo;

  @NonNull
  public final RecyclerView styleRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityLogoBinding(@NonNull LinearLayout rootView, @NonNull TextView customAppLogo,
      @NonNull RecyclerView styleRecycler, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.customAppLogo = customAppLogo;
    this.styleRecycler = styleRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout root; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the error.
    int id;
    // Three lookups run in order and stop at the first null. If swipeRefreshLayout alone is
    // missing, the first two succeed and the error names swipeRefreshLayout.
    missingId: {
      id = R.id.custom_app_logo;
      TextView customAppLogo = rootView.findViewById(id);
      if (customAppLogo == null) {
        break missingId;
      }

      id = R.id.style_recycler;
      RecyclerView styleRecycler = rootView.findViewById(id);
      if (styleRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ActivityLogoBinding((LinearLayout) rootView, customAppLogo, styleRecycler,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
