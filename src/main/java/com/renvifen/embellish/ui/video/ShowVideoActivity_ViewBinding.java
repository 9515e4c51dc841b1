/*
 * Connects ShowVideoActivity's annotated fields to views found under a root view, and routes
 * clicks on the Back view to the activity's onClick. The constructor looks up every view at once,
 * and each required lookup fails with an exception naming the field if the view is missing or has
 * the wrong type. unbind reverses this by clearing the fields and detaching the listener.
 */
package com.renvifen.embellish.ui.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ShowVideoActivity_ViewBinding implements Unbinder {
  private ShowVideoActivity target;

  private View backView;

  /**
   * The window's decor view is used as the root, so this must run after setContentView has
   * inflated the layout.
   */
  public ShowVideoActivity_ViewBinding(ShowVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowVideoActivity_ViewBinding(final ShowVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    // Kept separately so unbind can still detach the listener after target.Back has been set to
    // null.
    backView = view;
    // The debouncing listener suppresses taps that arrive in quick succession, so a burst of taps
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.gsyPlayer = Utils.findRequiredViewAsType(source, R.id.gsy_player, "field 'gsyPlayer'", StandardGSYVideoPlayer.class);
    target.videoBanner = Utils.findRequiredViewAsType(source, R.id.video_banner, "field 'videoBanner'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShowVideoActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.tvOk = null;
    target.titleLayout = null;
    target.gsyPlayer = null;
    target.videoBanner = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
