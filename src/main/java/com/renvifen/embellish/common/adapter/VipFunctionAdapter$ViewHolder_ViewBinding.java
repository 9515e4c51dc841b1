/*
 * Wires and clears the four views of VipFunctionAdapter.ViewHolder for ButterKnife. The
 * constructor runs from ButterKnife.bind in the holder's constructor, and unbind reverses it a
 * single time.
 */
package com.renvifen.embellish.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class VipFunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipFunctionAdapter.ViewHolder target;

  public VipFunctionAdapter$ViewHolder_ViewBinding(VipFunctionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or holds a different view
    // type, and the message names the field, such as 'functionImg'.
    target.functionImg = Utils.findRequiredViewAsType(source, R.id.function_img, "field 'functionImg'", ImageView.class);
    target.functionTvt = Utils.findRequiredViewAsType(source, R.id.function_tvt, "field 'functionTvt'", TextView.class);
    target.functionTvn = Utils.findRequiredViewAsType(source, R.id.function_tvn, "field 'functionTvn'", TextView.class);
    target.functionLayout = Utils.findRequiredViewAsType(source, R.id.function_layout, "field 'functionLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VipFunctionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind call throw instead of clearing the
    // fields twice.
    this.target = null;

    target.functionImg = null;
    target.functionTvt = null;
    target.functionTvn = null;
    target.functionLayout = null;
  }
}
