/*
 * Fills the four view fields of FgToolAdapter.ViewHolder, including the RelativeLayout that takes
 * taps, from an inflated row, and clears them on unbind. ButterKnife.bind in the holder's
 * constructor reaches this class through the holder's class name.
 */
package com.renvifen.embellish.ui.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class FgToolAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FgToolAdapter.ViewHolder target;

  public FgToolAdapter$ViewHolder_ViewBinding(FgToolAdapter.ViewHolder target, View source) {
    this.target = target;

    target.toolImg = Utils.findRequiredViewAsType(source, R.id.tool_img, "field 'toolImg'", ImageView.class);
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tool_title, "field 'toolTitle'", TextView.class);
    target.toolContent = Utils.findRequiredViewAsType(source, R.id.tool_content, "field 'toolContent'", TextView.class);
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.tool_layout, "field 'toolLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FgToolAdapter.ViewHolder target = this.target;
    // A second unbind fails here, and target is dropped before the fields are nulled, so the
    // holder keeps no references to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolImg = null;
    target.toolTitle = null;
    target.toolContent = null;
    target.toolLayout = null;
  }
}
