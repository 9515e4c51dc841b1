/*
 * Binds the dialog_ed_pwt layout: a RelativeLayout root with an ImageView, an EditText and an
 * AppCompatButton. bind resolves pwt_img_close, pwt_input and pwt_ok in that order and hands them
 * to the private constructor. If any is absent, it throws instead.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class DialogEdPwtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pwtImgClose;

  @NonNull
  public final EditText pwtInput;

  @NonNull
  public final AppCompatButton pwtOk;

  private DialogEdPwtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pwtImgClose,
      @NonNull EditText pwtInput, @NonNull AppCompatButton pwtOk) {
    this.rootView = rootView;
    this.pwtImgClose = pwtImgClose;
    this.pwtInput = pwtInput;
    this.pwtOk = pwtOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdPwtBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the branch that calls parent.addView
    // is never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEdPwtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts to
    // RelativeLayout; the parent only lends layout params.
    View root = inflater.inflate(R.layout.dialog_ed_pwt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdPwtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pwt_img_close;
      ImageView pwtImgClose = rootView.findViewById(id);
      if (pwtImgClose == null) {
        break missingId;
      }

      id = R.id.pwt_input;
      EditText pwtInput = rootView.findViewById(id);
      if (pwtInput == null) {
        break missingId;
      }

      id = R.id.pwt_ok;
      AppCompatButton pwtOk = rootView.findViewById(id);
      if (pwtOk == null) {
        break missingId;
      }

      return new DialogEdPwtBinding((RelativeLayout) rootView, pwtImgClose, pwtInput, pwtOk);
    }
    // If pwt_input is absent, for instance, pwt_ok is never searched and the message names
    // pwt_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
