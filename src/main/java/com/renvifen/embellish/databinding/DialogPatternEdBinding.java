/*
 * Binds the dialog_pattern_ed layout. bind finds dialog_pattern_edit, takes the root itself as
 * dialogPatternLayout, then finds dialog_pattern_ok. It builds the binding only when both lookups
 * succeed. dialogPatternLayout and getRoot therefore refer to the same RelativeLayout.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class DialogPatternEdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText dialogPatternEdit;

  /**
   * Not looked up by id; bind assigns the root view here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout dialogPatternLayout;

  @NonNull
  public final TextView dialogPatternOk;

  private DialogPatternEdBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText dialogPatternEdit, @NonNull RelativeLayout dialogPatternLayout,
      @NonNull TextView dialogPatternOk) {
    this.rootView = rootView;
    this.dialogPatternEdit = dialogPatternEdit;
    this.dialogPatternLayout = dialogPatternLayout;
    this.dialogPatternOk = dialogPatternOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatternEdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatternEdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pattern_ed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatternEdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_pattern_edit;
      EditText dialogPatternEdit = rootView.findViewById(id);
      if (dialogPatternEdit == null) {
        break missingId;
      }

      // No lookup and no id change here, so this step cannot trigger the missing-view path. A root
      // of another type throws a ClassCastException instead.
      RelativeLayout dialogPatternLayout = (RelativeLayout) rootView;

      // Because id is reassigned here, a missing dialog_pattern_ok is reported under its own name,
      // not under dialog_pattern_edit.
      id = R.id.dialog_pattern_ok;
      TextView dialogPatternOk = rootView.findViewById(id);
      if (dialogPatternOk == null) {
        break missingId;
      }

      return new DialogPatternEdBinding((RelativeLayout) rootView, dialogPatternEdit,
          dialogPatternLayout, dialogPatternOk);
    }
    // Only two lookups can fail, so the message names either dialog_pattern_edit or
    // dialog_pattern_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
