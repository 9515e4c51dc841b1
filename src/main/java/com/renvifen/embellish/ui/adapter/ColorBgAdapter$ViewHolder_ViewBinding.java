/*
 * Fills a ColorBgAdapter row holder's swatch image and check mark by looking each up by id in the
 * row view, and nulls them again on unbind.
 */
package com.renvifen.embellish.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class ColorBgAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ColorBgAdapter.ViewHolder target;

    @UiThread
    public ColorBgAdapter$ViewHolder_ViewBinding(ColorBgAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not an ImageView.
        target.weditImg = Utils.findRequiredViewAsType(source, R.id.wbg_img, "field 'weditImg'", ImageView.class);
        target.imgChose = Utils.findRequiredViewAsType(source, R.id.img_chose, "field 'imgChose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColorBgAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind throws rather than clearing the fields
        // twice.
        this.target = null;

        target.weditImg = null;
        target.imgChose = null;
    }
}
