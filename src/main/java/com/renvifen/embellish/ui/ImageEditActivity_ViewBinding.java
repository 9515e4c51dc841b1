/*
 * Binds an ImageEditActivity to its layout. The constructor looks up thirteen views under a root
 * view and stores them in the activity's fields. Eight of those views also get a click listener
 * that forwards to the activity's single onClick, and this binding keeps those eight in its own
 * fields. unbind reverses all of this by clearing the activity's fields and detaching each
 * listener, and it may run only once per binding.
 */
package com.renvifen.embellish.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class ImageEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ImageEditActivity target;

  /**
   * Each clickable view is kept here as well as in the activity, so unbind can still remove its
   * listener after the activity's fields have been nulled.
   */
  private View viewBack;

  private View viewImage;

  private View viewImgPicture;

  private View viewSaveLayout;

  private View viewOpenVip;

  private View viewDownImg;

  private View viewSetToWp;

  private View viewSetToWholeWp;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found; the layout must already be set, so this must run after setContentView.
   */
  public ImageEditActivity_ViewBinding(ImageEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageEditActivity_ViewBinding(final ImageEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted description names
    // the field and method in the message, so a layout lacking one of these ids fails here at bind
    // time.
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    // castView throws if the view found for R.id.Back is not an ImageView, rather than letting a
    // wrong type surface later.
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    viewBack = view;
    // ButterKnife's DebouncingOnClickListener suppresses clicks arriving in quick succession
    // before calling doClick; all eight clickable views route to the same onClick, which must tell
    // them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Image, "field 'Image' and method 'onClick'");
    target.Image = Utils.castView(view, R.id.Image, "field 'Image'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_picture, "field 'imgPicture' and method 'onClick'");
    target.imgPicture = Utils.castView(view, R.id.img_picture, "field 'imgPicture'", ImageView.class);
    viewImgPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.downTimesTv = Utils.findRequiredViewAsType(source, R.id.downTimes_tv, "field 'downTimesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_layout, "field 'saveLayout' and method 'onClick'");
    target.saveLayout = Utils.castView(view, R.id.save_layout, "field 'saveLayout'", LinearLayout.class);
    viewSaveLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // centerLine is bound as a plain View, so no type check is done on it.
    target.centerLine = Utils.findRequiredView(source, R.id.center_line, "field 'centerLine'");
    view = Utils.findRequiredView(source, R.id.openVip_tv, "field 'openVipTv' and method 'onClick'");
    target.openVipTv = Utils.castView(view, R.id.openVip_tv, "field 'openVipTv'", TextView.class);
    viewOpenVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.downImg_tv, "field 'downImgTv' and method 'onClick'");
    target.downImgTv = Utils.castView(view, R.id.downImg_tv, "field 'downImgTv'", TextView.class);
    viewDownImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.downTimesTit = Utils.findRequiredViewAsType(source, R.id.downTimes_tit, "field 'downTimesTit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_to_wp, "field 'setToWp' and method 'onClick'");
    target.setToWp = Utils.castView(view, R.id.set_to_wp, "field 'setToWp'", TextView.class);
    viewSetToWp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_to_whole_wp, "field 'setToWholeWp' and method 'onClick'");
    target.setToWholeWp = Utils.castView(view, R.id.set_to_whole_wp, "field 'setToWholeWp'", TextView.class);
    viewSetToWholeWp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageEditActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity once unbind starts.
    this.target = null;

    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.titleLayout = null;
    target.imgPicture = null;
    target.downTimesTv = null;
    target.saveLayout = null;
    target.centerLine = null;
    target.openVipTv = null;
    target.downImgTv = null;
    target.downTimesTit = null;
    target.setToWp = null;
    target.setToWholeWp = null;

    // Detaching each listener drops the anonymous listener objects, each of which holds the
    // activity, so views that outlive it don't keep it reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewImgPicture.setOnClickListener(null);
    viewImgPicture = null;
    viewSaveLayout.setOnClickListener(null);
    viewSaveLayout = null;
    viewOpenVip.setOnClickListener(null);
    viewOpenVip = null;
    viewDownImg.setOnClickListener(null);
    viewDownImg = null;
    viewSetToWp.setOnClickListener(null);
    viewSetToWp = null;
    viewSetToWholeWp.setOnClickListener(null);
    viewSetToWholeWp = null;
  }
}
