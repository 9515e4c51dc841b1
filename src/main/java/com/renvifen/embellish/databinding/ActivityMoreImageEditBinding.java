/*
 * Exposes the views of the activity_more_image_edit layout through sixteen final fields plus the
 * LinearLayout root. They include a CircleImageView from the circleimageview library and one field
 * typed only as View. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and always finish in bind. bind checks the sixteen ids one after another and constructs
 * the binding only when all exist, so each public field is non-null. With this many lookups, the
 * NullPointerException it throws names only the first missing id, not every one.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMoreImageEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final RelativeLayout botto;

  @NonNull
  public final TextView bottomText;

  /**
   * Typed as plain View, so whatever class the layout uses for center_line is accepted without a
   * cast failure.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final TextView copyNickname;

  @NonNull
  public final TextView copySignature;

  @NonNull
  public final TextView downImgTv;

  @NonNull
  public final TextView downTimesTit;

  @NonNull
  public final TextView downTimesTv;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the layout's head_img entry must use
   * that class for bind to succeed.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final RelativeLayout headImgLayout;

  @NonNull
  public final TextView openVipTv;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView topName;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Private, so instances come only from bind; the parameter order matches the lookup sequence
   * there.
   */
  private ActivityMoreImageEditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerLayout, @NonNull RelativeLayout botto,
      @NonNull TextView bottomText, @NonNull View centerLine, @NonNull TextView copyNickname,
      @NonNull TextView copySignature, @NonNull TextView downImgTv,
      @NonNull TextView downTimesTit, @NonNull TextView downTimesTv,
      @NonNull CircleImageView headImg, @NonNull RelativeLayout headImgLayout,
      @NonNull TextView openVipTv, @NonNull LinearLayout saveLayout, @NonNull ImageView topBg,
      @NonNull TextView topName, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.botto = botto;
    this.bottomText = bottomText;
    this.centerLine = centerLine;
    this.copyNickname = copyNickname;
    this.copySignature = copySignature;
    this.downImgTv = downImgTv;
    this.downTimesTit = downTimesTit;
    this.downTimesTv = downTimesTv;
    this.headImg = headImg;
    this.headImgLayout = headImgLayout;
    this.openVipTv = openVipTv;
    this.saveLayout = saveLayout;
    this.topBg = topBg;
    this.topName = topName;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that inflate returns the layout root; when attachToParent is
    // true the manual addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_more_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreImageEditBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the error.
    int id;
    // Sixteen lookups run from banner_layout to vip_icon, and the first null breaks to the throw.
    // Example: if head_img and vip_icon are both missing, nine lookups succeed, the tenth returns
    // null, id holds R.id.head_img, and vip_icon is never checked.
    missingId: {
      id = R.id.banner_layout;
      FrameLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.botto;
      RelativeLayout botto = rootView.findViewById(id);
      if (botto == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.center_line;
      // findViewById's generic result is assigned to View, so only a missing id, never a type
      // mismatch, can stop the bind at this step.
      View centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.copy_nickname;
      TextView copyNickname = rootView.findViewById(id);
      if (copyNickname == null) {
        break missingId;
      }

      id = R.id.copy_signature;
      TextView copySignature = rootView.findViewById(id);
      if (copySignature == null) {
        break missingId;
      }

      id = R.id.downImg_tv;
      TextView downImgTv = rootView.findViewById(id);
      if (downImgTv == null) {
        break missingId;
      }

      id = R.id.downTimes_tit;
      TextView downTimesTit = rootView.findViewById(id);
      if (downTimesTit == null) {
        break missingId;
      }

      id = R.id.downTimes_tv;
      TextView downTimesTv = rootView.findViewById(id);
      if (downTimesTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      // Assigning to CircleImageView casts the found view, so a plain ImageView under head_img
      // throws ClassCastException rather than breaking out to the named error.
      CircleImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_img_layout;
      RelativeLayout headImgLayout = rootView.findViewById(id);
      if (headImgLayout == null) {
        break missingId;
      }

      id = R.id.openVip_tv;
      TextView openVipTv = rootView.findViewById(id);
      if (openVipTv == null) {
        break missingId;
      }

      id = R.id.save_layout;
      LinearLayout saveLayout = rootView.findViewById(id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = rootView.findViewById(id);
      if (topName == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views; rootView must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ActivityMoreImageEditBinding((LinearLayout) rootView, bannerLayout, botto,
          bottomText, centerLine, copyNickname, copySignature, downImgTv, downTimesTit,
          downTimesTv, headImg, headImgLayout, openVipTv, saveLayout, topBg, topName, vipIcon);
    }
    // getResourceName turns the integer id into its package:type/entry form, and a
    // NullPointerException is thrown so callers see a failure instead of a binding with a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
