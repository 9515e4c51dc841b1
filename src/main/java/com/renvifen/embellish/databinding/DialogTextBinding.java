/*
 * Binds the dialog_text layout: a RelativeLayout root with two ImageViews, an AppCompatButton, a
 * FrameLayout and two TextViews. inflate builds the tree and passes its root to bind. bind
 * resolves six ids in the order btn_close, btn_ok, dialog_image, text_frame, tv_text_content,
 * tv_text_tit. The binding is created only when all six exist; the first missing one ends the
 * lookups and is named in a NullPointerException.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class DialogTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final FrameLayout textFrame;

  @NonNull
  public final TextView tvTextContent;

  @NonNull
  public final TextView tvTextTit;

  /**
   * Private; bind is the single caller and passes views it has already null-checked.
   */
  private DialogTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull AppCompatButton btnOk, @NonNull ImageView dialogImage,
      @NonNull FrameLayout textFrame, @NonNull TextView tvTextContent,
      @NonNull TextView tvTextTit) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.dialogImage = dialogImage;
    this.textFrame = textFrame;
    this.tvTextContent = tvTextContent;
    this.tvTextTit = tvTextTit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root, which bind requires;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // btn_ok is also an id in activity_write_code. findViewById only searches this rootView and
      // its descendants, so the two layouts do not clash.
      id = R.id.btn_ok;
      AppCompatButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      ImageView dialogImage = rootView.findViewById(id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.text_frame;
      FrameLayout textFrame = rootView.findViewById(id);
      if (textFrame == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      TextView tvTextContent = rootView.findViewById(id);
      if (tvTextContent == null) {
        break missingId;
      }

      id = R.id.tv_text_tit;
      TextView tvTextTit = rootView.findViewById(id);
      if (tvTextTit == null) {
        break missingId;
      }

      // Returned only after all six checks; the constructor itself does no checking.
      return new DialogTextBinding((RelativeLayout) rootView, btnClose, btnOk, dialogImage,
          textFrame, tvTextContent, tvTextTit);
    }
    // For example, if only tv_text_tit is missing, the five earlier lookups succeed and this names
    // tv_text_tit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
