/*
 * Binds the most detailed screen here: ten child views under a LinearLayout root, including two
 * SeekBars, three check or switch images, a save button, a tips label, a banner frame and two
 * nested layouts. inflate builds the tree from R.layout.activity_whole_paper and bind resolves
 * every child by id in a fixed sequence into final fields. The first id that findViewById cannot
 * find ends bind with an exception naming it, so a returned holder always has all ten views.
 * Reading the seek bars and reacting to clicks is left to the caller.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class ActivityWholePaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cpLayout;

  @NonNull
  public final ImageView qqCheck;

  /**
   * A nested LinearLayout inside the tree, separate from the root even though both share a type.
   */
  @NonNull
  public final LinearLayout qwLayout;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final SeekBar sbTransparency;

  @NonNull
  public final SeekBar sbVoice;

  @NonNull
  public final ImageView swWhitePaper;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final FrameLayout wpBannerLayout;

  @NonNull
  public final ImageView wxCheck;

  private ActivityWholePaperBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cpLayout, @NonNull ImageView qqCheck,
      @NonNull LinearLayout qwLayout, @NonNull Button saveBtn, @NonNull SeekBar sbTransparency,
      @NonNull SeekBar sbVoice, @NonNull ImageView swWhitePaper, @NonNull TextView tvTips,
      @NonNull FrameLayout wpBannerLayout, @NonNull ImageView wxCheck) {
    this.rootView = rootView;
    this.cpLayout = cpLayout;
    this.qqCheck = qqCheck;
    this.qwLayout = qwLayout;
    this.saveBtn = saveBtn;
    this.sbTransparency = sbTransparency;
    this.sbVoice = sbVoice;
    this.swWhitePaper = swWhitePaper;
    this.tvTips = tvTips;
    this.wpBannerLayout = wpBannerLayout;
    this.wxCheck = wxCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWholePaperBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWholePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the return value this layout's root; with true it would be parent,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_whole_paper, parent, false);
    // parent is required here; attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWholePaperBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Ten lookups run in order, each able to break out; id always holds the one being tried, so
    // the error path knows exactly which failed.
    missingId: {
      id = R.id.cp_layout;
      RelativeLayout cpLayout = rootView.findViewById(id);
      if (cpLayout == null) {
        break missingId;
      }

      id = R.id.qq_check;
      ImageView qqCheck = rootView.findViewById(id);
      if (qqCheck == null) {
        break missingId;
      }

      id = R.id.qw_layout;
      LinearLayout qwLayout = rootView.findViewById(id);
      if (qwLayout == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sb_transparency;
      SeekBar sbTransparency = rootView.findViewById(id);
      if (sbTransparency == null) {
        break missingId;
      }

      id = R.id.sb_voice;
      SeekBar sbVoice = rootView.findViewById(id);
      if (sbVoice == null) {
        break missingId;
      }

      id = R.id.sw_white_paper;
      ImageView swWhitePaper = rootView.findViewById(id);
      if (swWhitePaper == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.wp_banner_layout;
      FrameLayout wpBannerLayout = rootView.findViewById(id);
      if (wpBannerLayout == null) {
        break missingId;
      }

      id = R.id.wx_check;
      ImageView wxCheck = rootView.findViewById(id);
      if (wxCheck == null) {
        break missingId;
      }

      // All ten lookups passed; the root must be a LinearLayout for this cast, and the arguments
      // follow the constructor's field order.
      return new ActivityWholePaperBinding((LinearLayout) rootView, cpLayout, qqCheck, qwLayout,
          saveBtn, sbTransparency, sbVoice, swWhitePaper, tvTips, wpBannerLayout, wxCheck);
    }
    // Because lookups stop at the first failure, a layout missing both sb_voice and tv_tips
    // reports only sb_voice, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
