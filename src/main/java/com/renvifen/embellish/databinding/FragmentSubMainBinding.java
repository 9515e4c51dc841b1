/*
 * Holds typed references to the views of the fragment_sub_main layout: a feedback image, a banner
 * FrameLayout, a text view and two lists. Both inflate overloads end in bind, the only place the
 * fields are filled, so a binding can also be made from a view tree inflated elsewhere. bind
 * checks each id in turn and builds the object only when all five are found.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class FragmentSubMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackImg;

  @NonNull
  public final FrameLayout mainBannerLayout;

  @NonNull
  public final TextView moreWpTv;

  @NonNull
  public final RecyclerView subMainRecycler1;

  @NonNull
  public final RecyclerView subMainRecycler2;

  private FragmentSubMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView feedbackImg,
      @NonNull FrameLayout mainBannerLayout, @NonNull TextView moreWpTv,
      @NonNull RecyclerView subMainRecycler1, @NonNull RecyclerView subMainRecycler2) {
    this.rootView = rootView;
    this.feedbackImg = feedbackImg;
    this.mainBannerLayout = mainBannerLayout;
    this.moreWpTv = moreWpTv;
    this.subMainRecycler1 = subMainRecycler1;
    this.subMainRecycler2 = subMainRecycler2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sub_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedback_img;
      ImageView feedbackImg = rootView.findViewById(id);
      if (feedbackImg == null) {
        break missingId;
      }

      id = R.id.main_banner_layout;
      FrameLayout mainBannerLayout = rootView.findViewById(id);
      if (mainBannerLayout == null) {
        break missingId;
      }

      id = R.id.more_wp_tv;
      TextView moreWpTv = rootView.findViewById(id);
      if (moreWpTv == null) {
        break missingId;
      }

      // The two lists are found by separate ids, so each field is bound to its own view even
      // though both share a type.
      id = R.id.sub_main_recycler1;
      RecyclerView subMainRecycler1 = rootView.findViewById(id);
      if (subMainRecycler1 == null) {
        break missingId;
      }

      id = R.id.sub_main_recycler2;
      RecyclerView subMainRecycler2 = rootView.findViewById(id);
      if (subMainRecycler2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout, else a ClassCastException is thrown here.
      return new FragmentSubMainBinding((LinearLayout) rootView, feedbackImg, mainBannerLayout,
          moreWpTv, subMainRecycler1, subMainRecycler2);
    }
    // getResourceName turns the failing int id into its name, so the NullPointerException message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
