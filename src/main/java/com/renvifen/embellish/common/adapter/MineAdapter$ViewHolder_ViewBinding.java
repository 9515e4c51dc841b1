/*
 * Wires and clears the three views of MineAdapter.ViewHolder for ButterKnife. The constructor runs
 * from ButterKnife.bind in the holder's constructor, and unbind undoes it once.
 */
package com.renvifen.embellish.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class MineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineAdapter.ViewHolder target;

  public MineAdapter$ViewHolder_ViewBinding(MineAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or holds another view type,
    // and the message names the field.
    target.mineImage = Utils.findRequiredViewAsType(source, R.id.mineImage, "field 'mineImage'", ImageView.class);
    target.mineText = Utils.findRequiredViewAsType(source, R.id.mineText, "field 'mineText'", TextView.class);
    target.mineLayout = Utils.findRequiredViewAsType(source, R.id.mineLayout, "field 'mineLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineImage = null;
    target.mineText = null;
    target.mineLayout = null;
  }
}
