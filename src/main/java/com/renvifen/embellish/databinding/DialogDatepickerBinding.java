/*
 * Binds the dialog_datepicker layout. bind needs only one lookup, date_picker. The second field,
 * datePickerLayout, is the root itself, so both it and getRoot return the same RelativeLayout.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class DialogDatepickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  /**
   * Refers to the same RelativeLayout as rootView; bind sets it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout datePickerLayout;

  private DialogDatepickerBinding(@NonNull RelativeLayout rootView,
      @NonNull DatePicker datePicker, @NonNull RelativeLayout datePickerLayout) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.datePickerLayout = datePickerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the RelativeLayout itself because attachToRoot is false; bind relies on this for its
    // casts.
    View root = inflater.inflate(R.layout.dialog_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatepickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      // The layout is the root view itself.
      RelativeLayout datePickerLayout = (RelativeLayout) rootView;

      // Reached only after date_picker was found. The root cast already ran just above, so a root
      // that is not a RelativeLayout fails before this line.
      return new DialogDatepickerBinding((RelativeLayout) rootView, datePicker, datePickerLayout);
    }
    // The only lookup is date_picker, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
