/*
 * Attaches FragmentSubWxqq's four view fields to views found in the given source view by id, and
 * sends clicks on the switch and the upload button to target.onClick. The constructor throws if
 * any required id is missing or has the wrong type. unbind reverses all of it, clearing the fields
 * and listeners, and can be called only once.
 */
package com.renvifen.embellish.ui.fragment.subfragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class FragmentSubWxqq_ViewBinding implements Unbinder {
  private FragmentSubWxqq target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View view2131362417;

  private View view2131362211;

  @UiThread
  public FragmentSubWxqq_ViewBinding(final FragmentSubWxqq target, View source) {
    this.target = target;

    View view;
    target.subWqRecycler = Utils.findRequiredViewAsType(source, R.id.sub_wq_recycler, "field 'subWqRecycler'", RecyclerView.class);
    target.swipeRefreshLayoutWq = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_wq, "field 'swipeRefreshLayoutWq'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.service_sw_wq, "field 'serviceSwWq' and method 'onClick'");
    target.serviceSwWq = Utils.castView(view, R.id.service_sw_wq, "field 'serviceSwWq'", ImageView.class);
    view2131362417 = view;
    // Debouncing drops clicks that arrive before the previous click's re-enable has run, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.local_upload_btn, "field 'localUploadBtn' and method 'onClick'");
    target.localUploadBtn = Utils.castView(view, R.id.local_upload_btn, "field 'localUploadBtn'", AppCompatButton.class);
    view2131362211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSubWxqq target = this.target;
    // A second unbind is an error, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subWqRecycler = null;
    target.swipeRefreshLayoutWq = null;
    target.serviceSwWq = null;
    target.localUploadBtn = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbinding.
    view2131362417.setOnClickListener(null);
    view2131362417 = null;
    view2131362211.setOnClickListener(null);
    view2131362211 = null;
  }
}
