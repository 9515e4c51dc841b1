/*
 * Wraps the fragment_style layout, a LinearLayout root holding a TextView found by custom_app_logo
 * and a RecyclerView found by style_recycler. Both inflate overloads inflate without attaching,
 * optionally add the root to a parent, and hand it to bind. bind fills the two final fields or
 * throws, naming the first missing id, so a returned binding always has both views.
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

public final class FragmentStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customAppLogo;

  @NonNull
  public final RecyclerView styleRecycler;

  private FragmentStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView customAppLogo,
      @NonNull RecyclerView styleRecycler) {
    this.rootView = rootView;
    this.customAppLogo = customAppLogo;
    this.styleRecycler = styleRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns this layout's LinearLayout root. A true value
    // would return the parent and break the lookups in bind.
    View root = inflater.inflate(R.layout.fragment_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStyleBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // The TextView is checked before the recycler, so if both are missing, custom_app_logo is
      // reported.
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

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentStyleBinding((LinearLayout) rootView, customAppLogo, styleRecycler);
    }
    // id still holds the lookup that failed. It is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
