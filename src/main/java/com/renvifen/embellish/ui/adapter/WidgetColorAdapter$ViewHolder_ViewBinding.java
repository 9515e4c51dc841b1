/*
 * Fills a WidgetColorAdapter row holder's swatch and check mark by looking each up by id in the
 * row view, and nulls them on unbind.
 */
package com.renvifen.embellish.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class WidgetColorAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WidgetColorAdapter.ViewHolder target;

    @UiThread
    public WidgetColorAdapter$ViewHolder_ViewBinding(WidgetColorAdapter.ViewHolder target, View source) {
        this.target = target;

        // Uses wedit_img, not the wbg_img id of the background adapters' bindings; a missing id or
        // non-ImageView throws.
        target.weditImg = Utils.findRequiredViewAsType(source, R.id.wedit_img, "field 'weditImg'", ImageView.class);
        target.imgChose = Utils.findRequiredViewAsType(source, R.id.img_chose, "field 'imgChose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WidgetColorAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind throws rather than clearing the fields
        // twice.
        this.target = null;

        target.weditImg = null;
        target.imgChose = null;
    }
}
