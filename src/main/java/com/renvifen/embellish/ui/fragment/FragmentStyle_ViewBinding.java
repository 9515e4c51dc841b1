/*
 * Binds FragmentStyle's custom-logo button and list, and forwards taps on the button to the
 * fragment's no-argument onClick through a debounced listener. unbind nulls both fields and
 * removes the listener, and may be called only once; a second call throws because target is
 * already null.
 */
package com.renvifen.embellish.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class FragmentStyle_ViewBinding implements Unbinder {
  private FragmentStyle target;

  /**
   * Held separately so unbind can still reach the view to remove its listener.
   */
  private View customAppLogoView;

  @UiThread
  public FragmentStyle_ViewBinding(final FragmentStyle target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.custom_app_logo, "field 'customAppLogo' and method 'onClick'");
    target.customAppLogo = Utils.castView(view, R.id.custom_app_logo, "field 'customAppLogo'", TextView.class);
    customAppLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on because the fragment's handler takes no argument.
        target.onClick();
      }
    });
    target.styleRecycler = Utils.findRequiredViewAsType(source, R.id.style_recycler, "field 'styleRecycler'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FragmentStyle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customAppLogo = null;
    target.styleRecycler = null;

    customAppLogoView.setOnClickListener(null);
    customAppLogoView = null;
  }
}
