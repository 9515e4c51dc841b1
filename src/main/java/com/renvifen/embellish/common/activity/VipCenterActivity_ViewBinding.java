/*
 * Binds VipCenterActivity's views and click handlers from a root view and undoes that in unbind.
 * The constructor looks up each id, stores the views in the activity's fields, and gives the four
 * clickable views a debounced listener that calls onClick. The same views are kept here so unbind
 * can remove those listeners, and unbind works only once per instance.
 */
package com.renvifen.embellish.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class VipCenterActivity_ViewBinding implements Unbinder {
  private VipCenterActivity target;

  /**
   * These four hold the views that get click listeners, in the order Back, btn_openVip, wx_check
   * and ali_check, so unbind can detach them.
   */
  private View view7f0a0003;

  private View view7f0a0090;

  private View view7f0a0448;

  private View view7f0a0053;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs.
   */
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
    target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
    view7f0a0003 = view;
    // Every listener forwards to the same onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.vipRecycler = Utils.findRequiredViewAsType(source, R.id.vip_recycler, "field 'vipRecycler'", RecyclerView.class);
    target.vipFunctionRecycler = Utils.findRequiredViewAsType(source, R.id.vip_function_recycler, "field 'vipFunctionRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_openVip, "field 'btnOpenVip' and method 'onClick'");
    target.btnOpenVip = Utils.castView(view, R.id.btn_openVip, "field 'btnOpenVip'", AppCompatButton.class);
    view7f0a0090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_check, "field 'wxCheck' and method 'onClick'");
    target.wxCheck = Utils.castView(view, R.id.wx_check, "field 'wxCheck'", ImageView.class);
    view7f0a0448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_check, "field 'aliCheck' and method 'onClick'");
    target.aliCheck = Utils.castView(view, R.id.ali_check, "field 'aliCheck'", ImageView.class);
    view7f0a0053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipCenterActivity target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views after unbinding.
    target.Back = null;
    target.TvTitle = null;
    target.Image = null;
    target.tvOk = null;
    target.titleLayout = null;
    target.vipRecycler = null;
    target.vipFunctionRecycler = null;
    target.btnOpenVip = null;
    target.wxCheck = null;
    target.aliCheck = null;

    // Listeners are removed so the views no longer reference this binding or the activity.
    view7f0a0003.setOnClickListener(null);
    view7f0a0003 = null;
    view7f0a0090.setOnClickListener(null);
    view7f0a0090 = null;
    view7f0a0448.setOnClickListener(null);
    view7f0a0448 = null;
    view7f0a0053.setOnClickListener(null);
    view7f0a0053 = null;
  }
}
