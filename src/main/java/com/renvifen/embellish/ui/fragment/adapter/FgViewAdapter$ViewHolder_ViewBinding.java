/*
 * Fills the title, content, button and image fields of FgViewAdapter.ViewHolder from an inflated
 * row and nulls them on unbind. ButterKnife.bind finds this class through the holder's class name.
 * Each lookup fails with an exception naming the field if the id is missing or the view has
 * another type.
 */
package com.renvifen.embellish.ui.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class FgViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FgViewAdapter.ViewHolder target;

  public FgViewAdapter$ViewHolder_ViewBinding(FgViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemViewTitle = Utils.findRequiredViewAsType(source, R.id.item_view_title, "field 'itemViewTitle'", TextView.class);
    target.itemViewContent = Utils.findRequiredViewAsType(source, R.id.item_view_content, "field 'itemViewContent'", TextView.class);
    target.itemViewBtn = Utils.findRequiredViewAsType(source, R.id.item_view_btn, "field 'itemViewBtn'", AppCompatButton.class);
    target.itemViewImg = Utils.findRequiredViewAsType(source, R.id.item_view_img, "field 'itemViewImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    FgViewAdapter.ViewHolder target = this.target;
    // Guards against a second unbind; target is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemViewTitle = null;
    target.itemViewContent = null;
    target.itemViewBtn = null;
    target.itemViewImg = null;
  }
}
