/*
 * Fills the three view fields of FgSubMainAdapter.ViewHolder from an inflated row and clears them
 * again. ButterKnife.bind in the holder's constructor finds this class through the holder's class
 * name and runs this constructor, after which unbind may be called once.
 */
package com.renvifen.embellish.ui.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class FgSubMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FgSubMainAdapter.ViewHolder target;

  public FgSubMainAdapter$ViewHolder_ViewBinding(FgSubMainAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row has no view with that id or
    // the view has another type.
    target.mainItemImg = Utils.findRequiredViewAsType(source, R.id.main_item_img, "field 'mainItemImg'", ImageView.class);
    target.mainItemTitle = Utils.findRequiredViewAsType(source, R.id.main_item_title, "field 'mainItemTitle'", TextView.class);
    target.mineItemLayout = Utils.findRequiredViewAsType(source, R.id.mine_item_layout, "field 'mineItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FgSubMainAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainItemImg = null;
    target.mainItemTitle = null;
    target.mineItemLayout = null;
  }
}
