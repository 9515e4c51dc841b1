/*
 * Wraps the dialog_tips layout in typed references. An inflate call builds the view tree and
 * passes its root to bind. bind looks up six child views by id and stores them in final fields
 * beside the root. The constructor is private, so an instance exists only after every view has
 * been found. A missing child makes bind throw rather than return a partial binding.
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

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerFrameLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnOpenVip;

  @NonNull
  public final AppCompatButton btnVideo;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView tvTextContent;

  private DialogTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerFrameLayout, @NonNull ImageView btnClose,
      @NonNull AppCompatButton btnOpenVip, @NonNull AppCompatButton btnVideo,
      @NonNull ImageView dialogImage, @NonNull TextView tvTextContent) {
    this.rootView = rootView;
    this.bannerFrameLayout = bannerFrameLayout;
    this.btnClose = btnClose;
    this.btnOpenVip = btnOpenVip;
    this.btnVideo = btnVideo;
    this.dialogImage = dialogImage;
    this.tvTextContent = tvTextContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. With no container, the inflater has nothing
    // to build layout params from, so the root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. If it did
    // attach, it would return the parent instead of the layout root, and bind would search the
    // wrong view. A given parent still supplies the root's layout params, and the root is added to
    // it by hand below.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several views are absent, only the first one in this
      // sequence is reported. For example, with both btn_close and tv_text_content missing, the
      // message names btn_close.
      id = R.id.banner_frame_layout;
      FrameLayout bannerFrameLayout = rootView.findViewById(id);
      if (bannerFrameLayout == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open_vip;
      AppCompatButton btnOpenVip = rootView.findViewById(id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.btn_video;
      AppCompatButton btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      ImageView dialogImage = rootView.findViewById(id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      TextView tvTextContent = rootView.findViewById(id);
      if (tvTextContent == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views, which is what backs the
      // @NonNull fields.
      return new DialogTipsBinding((RelativeLayout) rootView, bannerFrameLayout, btnClose,
          btnOpenVip, btnVideo, dialogImage, tvTextContent);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into its
    // readable package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
