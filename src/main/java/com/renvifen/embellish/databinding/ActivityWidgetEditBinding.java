/*
 * Binds the views of the activity_widget_edit layout, whose root is a ScrollView. inflate creates
 * the tree, then bind checks nine ids in a fixed order, from time_layout to widget_time. bind
 * passes the found views to the private constructor, so a binding only exists when all nine were
 * found. The public fields hold two recyclers, an edit field, a save button, an image and several
 * text views, and getRoot returns the scroll view.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class ActivityWidgetEditBinding implements ViewBinding {
  /**
   * Stays private; getRoot is the only way to reach the ScrollView passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final ImageView widgetBgImg;

  @NonNull
  public final RecyclerView widgetBgRecycler;

  @NonNull
  public final AppCompatButton widgetBtnSave;

  @NonNull
  public final RecyclerView widgetColorRecycler;

  @NonNull
  public final EditText widgetName;

  @NonNull
  public final TextView widgetTime;

  private ActivityWidgetEditBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout timeLayout, @NonNull TextView tvName, @NonNull TextView tvTimes,
      @NonNull ImageView widgetBgImg, @NonNull RecyclerView widgetBgRecycler,
      @NonNull AppCompatButton widgetBtnSave, @NonNull RecyclerView widgetColorRecycler,
      @NonNull EditText widgetName, @NonNull TextView widgetTime) {
    this.rootView = rootView;
    this.timeLayout = timeLayout;
    this.tvName = tvName;
    this.tvTimes = tvTimes;
    this.widgetBgImg = widgetBgImg;
    this.widgetBgRecycler = widgetBgRecycler;
    this.widgetBtnSave = widgetBtnSave;
    this.widgetColorRecycler = widgetColorRecycler;
    this.widgetName = widgetName;
    this.widgetTime = widgetTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout attributes are not turned into any
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so root is the inflated ScrollView. Passing true would make
    // inflate return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.activity_widget_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup leave with one break and share the single error
    // path below, instead of one throw per view.
    missingId: {
      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      // Lookups run in this order, so when several views are missing only the first is named in
      // the exception, here time_layout.
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.widget_bg_img;
      ImageView widgetBgImg = rootView.findViewById(id);
      if (widgetBgImg == null) {
        break missingId;
      }

      id = R.id.widget_bg_recycler;
      RecyclerView widgetBgRecycler = rootView.findViewById(id);
      if (widgetBgRecycler == null) {
        break missingId;
      }

      id = R.id.widget_btn_save;
      AppCompatButton widgetBtnSave = rootView.findViewById(id);
      if (widgetBtnSave == null) {
        break missingId;
      }

      id = R.id.widget_color_recycler;
      RecyclerView widgetColorRecycler = rootView.findViewById(id);
      if (widgetColorRecycler == null) {
        break missingId;
      }

      id = R.id.widget_name;
      EditText widgetName = rootView.findViewById(id);
      if (widgetName == null) {
        break missingId;
      }

      id = R.id.widget_time;
      TextView widgetTime = rootView.findViewById(id);
      if (widgetTime == null) {
        break missingId;
      }

      // The cast to ScrollView throws a ClassCastException, not the missing-view error, if the
      // layout's root is some other view type.
      return new ActivityWidgetEditBinding((ScrollView) rootView, timeLayout, tvName, tvTimes,
          widgetBgImg, widgetBgRecycler, widgetBtnSave, widgetColorRecycler, widgetName,
          widgetTime);
    }
    // Reached only through a break. id still holds the value set just before the failed
    // findViewById, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
