/*
 * Wraps the fragment_view layout, exposing a TextView and a RecyclerView under a LinearLayout
 * root. inflate builds the tree and calls bind, which finds both views by id and throws naming the
 * first that is missing, so the fields are never null once a binding exists.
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

public final class FragmentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fgTit;

  @NonNull
  public final RecyclerView viewRecycler;

  private FragmentViewBinding(@NonNull LinearLayout rootView, @NonNull TextView fgTit,
      @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.fgTit = fgTit;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, addView below fails, so callers that attach
    // must pass a container.
    View root = inflater.inflate(R.layout.fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fg_tit;
      TextView fgTit = rootView.findViewById(id);
      if (fgTit == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      RecyclerView viewRecycler = rootView.findViewById(id);
      if (viewRecycler == null) {
        break missingId;
      }

      // Both lookups succeeded here; if the root is not a LinearLayout this cast throws
      // ClassCastException rather than the missing-id error.
      return new FragmentViewBinding((LinearLayout) rootView, fgTit, viewRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
