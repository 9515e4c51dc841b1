/*
 * Binds the activity_write_code layout, a LinearLayout root holding an EditText and an
 * AppCompatButton. bind looks up btn_ok and then wcode_edit and builds the binding only when both
 * exist. Otherwise it throws with the resource name of the first missing one.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class ActivityWriteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final EditText wcodeEdit;

  /**
   * Private, so bind is the only way to create a binding, and each field is assigned once here.
   */
  private ActivityWriteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull EditText wcodeEdit) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.wcodeEdit = wcodeEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_write_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.wcode_edit;
      EditText wcodeEdit = rootView.findViewById(id);
      if (wcodeEdit == null) {
        break missingId;
      }

      return new ActivityWriteCodeBinding((LinearLayout) rootView, btnOk, wcodeEdit);
    }
    // If btn_ok is missing, wcode_edit is never looked up, and id still holds R.id.btn_ok for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
