/*
 * Assigns FragmentView's list from the inflated layout, failing with the field name if the id is
 * absent; unbind nulls it and throws if called a second time.
 */
package com.renvifen.embellish.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class FragmentView_ViewBinding implements Unbinder {
  private FragmentView target;

  @UiThread
  public FragmentView_ViewBinding(FragmentView target, View source) {
    this.target = target;

    target.viewRecycler = Utils.findRequiredViewAsType(source, R.id.view_recycler, "field 'viewRecycler'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FragmentView target = this.target;
    // target is cleared before the field, so a repeated unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRecycler = null;
  }
}
