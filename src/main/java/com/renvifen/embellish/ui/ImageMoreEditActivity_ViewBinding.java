/*
 * Binds the views of the image edit screen into fields of an ImageMoreEditActivity and sends
 * clicks on seven of them to its onClick(View), following ButterKnife's Unbinder contract. The
 * two-argument constructor finds every view under one root view and assigns the typed field on the
 * target. For each clickable view it also keeps the view in a private field and attaches a
 * listener. unbind may run only once; afterwards the target's view fields are null and the
 * clickable views no longer call back into the activity.
 */
package com.renvifen.embellish.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ImageMoreEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null value is how a second unbind
   * call is detected.
   */
  private ImageMoreEditActivity target;

  /**
   * Clickable views are kept here as well as on the target, so unbind can still remove their
   * listeners after it has nulled the target's fields.
   */
  private View viewBack;

  private View viewImage;

  private View viewSaveLayout;

  private View viewOpenVipTv;

  private View viewCopyNickname;

  private View viewDownImgTv;

  private View viewCopySignature;

  public ImageMoreEditActivity_ViewBinding(ImageMoreEditActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ImageMoreEditActivity_ViewBinding(final ImageMoreEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this text, when the id is absent
    // under source; castView throws the same kind when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread has run
    // once after the last accepted click, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same method, so ImageMoreEditActivity.onClick must
        // tell them apart by view id.
        target.onClick(v);
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Image, "field 'Image' and method 'onClick'");
    target.Image = Utils.castView(view, R.id.Image, "field 'Image'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.topBg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'topBg'", ImageView.class);
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", ImageView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
    target.headImgLayout = Utils.findRequiredViewAsType(source, R.id.head_img_layout, "field 'headImgLayout'", RelativeLayout.class);
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'bottomText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_nickname, "field 'copyNickname' and method 'onClick'");
    target.copyNickname = Utils.castView(view, R.id.copy_nickname, "field 'copyNickname'", TextView.class);
    viewCopyNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_signature, "field 'copySignature' and method 'onClick'");
    target.copySignature = Utils.castView(view, R.id.copy_signature, "field 'copySignature'", TextView.class);
    viewCopySignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.downTimesTv = Utils.findRequiredViewAsType(source, R.id.downTimes_tv, "field 'downTimesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_layout, "field 'saveLayout' and method 'onClick'");
    target.saveLayout = Utils.castView(view, R.id.save_layout, "field 'saveLayout'", LinearLayout.class);
    viewSaveLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // centerLine is taken as a plain View, so no cast or type check is done for it.
    target.centerLine = Utils.findRequiredView(source, R.id.center_line, "field 'centerLine'");
    view = Utils.findRequiredView(source, R.id.openVip_tv, "field 'openVipTv' and method 'onClick'");
    target.openVipTv = Utils.castView(view, R.id.openVip_tv, "field 'openVipTv'", TextView.class);
    viewOpenVipTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.downImg_tv, "field 'downImgTv' and method 'onClick'");
    target.downImgTv = Utils.castView(view, R.id.downImg_tv, "field 'downImgTv'", TextView.class);
    viewDownImgTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.botto = Utils.findRequiredViewAsType(source, R.id.botto, "field 'botto'", RelativeLayout.class);
    target.downTimesTit = Utils.findRequiredViewAsType(source, R.id.downTimes_tit, "field 'downTimesTit'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ImageMoreEditActivity target = this.target;
    // Reading target and then nulling it before anything else makes a repeated call throw instead
    // of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding on to its view tree after unbinding.
    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.titleLayout = null;
    target.topBg = null;
    target.vipIcon = null;
    target.headImg = null;
    target.headImgLayout = null;
    target.topName = null;
    target.bottomText = null;
    target.copyNickname = null;
    target.copySignature = null;
    target.downTimesTv = null;
    target.saveLayout = null;
    target.centerLine = null;
    target.openVipTv = null;
    target.downImgTv = null;
    target.botto = null;
    target.downTimesTit = null;
    target.tvOk = null;
    target.bannerLayout = null;

    // Each listener captures the final target, so removing it breaks the link from the view back
    // to the activity; the saved view fields are used because the target fields were just cleared.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewCopyNickname.setOnClickListener(null);
    viewCopyNickname = null;
    viewCopySignature.setOnClickListener(null);
    viewCopySignature = null;
    viewSaveLayout.setOnClickListener(null);
    viewSaveLayout = null;
    viewOpenVipTv.setOnClickListener(null);
    viewOpenVipTv = null;
    viewDownImgTv.setOnClickListener(null);
    viewDownImgTv = null;
  }
}
