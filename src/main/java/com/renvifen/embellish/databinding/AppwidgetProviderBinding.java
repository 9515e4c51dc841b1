/*
 * Binds the appwidget_provider layout: a RelativeLayout root with one ImageView and two TextViews.
 * inflate produces the tree, and bind resolves appwidget_image, appwidget_times and
 * appwidget_title in that order. bind returns a binding only when all three are present. A missing
 * view stops the lookups at once and raises a NullPointerException naming its id.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class AppwidgetProviderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appwidgetImage;

  @NonNull
  public final TextView appwidgetTimes;

  @NonNull
  public final TextView appwidgetTitle;

  private AppwidgetProviderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appwidgetImage, @NonNull TextView appwidgetTimes,
      @NonNull TextView appwidgetTitle) {
    this.rootView = rootView;
    this.appwidgetImage = appwidgetImage;
    this.appwidgetTimes = appwidgetTimes;
    this.appwidgetTitle = appwidgetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root equal to the RelativeLayout, which bind later
    // casts. The parent, when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.appwidget_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appwidget_image;
      ImageView appwidgetImage = rootView.findViewById(id);
      if (appwidgetImage == null) {
        break missingId;
      }

      id = R.id.appwidget_times;
      TextView appwidgetTimes = rootView.findViewById(id);
      if (appwidgetTimes == null) {
        break missingId;
      }

      id = R.id.appwidget_title;
      TextView appwidgetTitle = rootView.findViewById(id);
      if (appwidgetTitle == null) {
        break missingId;
      }

      // Casting rootView fails with a ClassCastException if the view handed to bind is not a
      // RelativeLayout, even when all three children were found.
      return new AppwidgetProviderBinding((RelativeLayout) rootView, appwidgetImage, appwidgetTimes,
          appwidgetTitle);
    }
    // For example, with only appwidget_title absent, the first two lookups pass and the message
    // ends in the resource name of appwidget_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
