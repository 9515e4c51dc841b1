/*
 * Connects InviteActivity's annotated fields to views in a given root: each id is looked up,
 * checked against the field's type and assigned. The back, copy-link and copy-code views also get
 * a click listener that forwards to the activity's onClick. unbind reverses this once, clearing
 * the fields and listeners so the views stop referring to the activity.
 */
package com.renvifen.embellish.ui.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class InviteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null here to detect a second call.
   */
  private InviteActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these three views.
   */
  private View backView;
  private View tvCopyUrlView;
  private View tvCopyCodeView;

  public InviteActivity_ViewBinding(InviteActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id isn't in the hierarchy; the message names both the field and onClick
    // because this view serves both.
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    backView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.invUrl = Utils.findRequiredViewAsType(source, R.id.inv_url, "field 'invUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_url, "field 'tvCopyUrl' and method 'onClick'");
    target.tvCopyUrl = Utils.castView(view, R.id.tv_copy_url, "field 'tvCopyUrl'", TextView.class);
    tvCopyUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.invCode = Utils.findRequiredViewAsType(source, R.id.inv_code, "field 'invCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_code, "field 'tvCopyCode' and method 'onClick'");
    target.tvCopyCode = Utils.castView(view, R.id.tv_copy_code, "field 'tvCopyCode'", TextView.class);
    tvCopyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.invCountNum = Utils.findRequiredViewAsType(source, R.id.inv_count_num, "field 'invCountNum'", TextView.class);
    target.invNum = Utils.findRequiredViewAsType(source, R.id.inv_num, "field 'invNum'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.tvOk = null;
    target.titleLayout = null;
    target.invUrl = null;
    target.tvCopyUrl = null;
    target.invCode = null;
    target.tvCopyCode = null;
    target.invCountNum = null;
    target.invNum = null;

    // Removing the listeners matters because each one captured the activity as its target.
    backView.setOnClickListener(null);
    backView = null;
    tvCopyUrlView.setOnClickListener(null);
    tvCopyUrlView = null;
    tvCopyCodeView.setOnClickListener(null);
    tvCopyCodeView = null;
  }
}
