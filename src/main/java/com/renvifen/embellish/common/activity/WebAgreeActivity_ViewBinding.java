/*
 * Fills WebAgreeActivity's view fields from a view tree when constructed, and clears them in
 * unbind(). The two-argument constructor does the work. Each required lookup throws if the id is
 * missing or the view has the wrong type. The two clickable views are also kept in this object's
 * own fields, so unbind() can still detach their listeners after the target's fields are nulled.
 */
package com.renvifen.embellish.common.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

/**
 * Binds WebAgreeActivity's title bar, web view and agree button, and routes the Back and agree
 * clicks to its onClick. unbind() reverses this, and only once.
 */
public class WebAgreeActivity_ViewBinding implements Unbinder {
    private WebAgreeActivity target;

    /**
     * Held apart from target.Back so unbind() can reach the view after the activity's field is
     * cleared.
     */
    private View viewBack;

    private View viewBtnAgree;

    @UiThread
    public WebAgreeActivity_ViewBinding(WebAgreeActivity target) {
        // Uses the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebAgreeActivity_ViewBinding(final WebAgreeActivity target, View source) {
        this.target = target;

        View view;
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        // Found once as a plain View so the same object gets both the typed field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
        target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
        viewBack = view;
        // The debouncing listener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Back and the agree button share one onClick, which has to tell them apart by the
                // clicked view.
                target.onClick(p0);
            }
        });
        target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onClick'");
        target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", AppCompatButton.class);
        viewBtnAgree = view;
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
        // The target is cleared first, so a second unbind() finds null and throws instead of
        // touching views twice.
        WebAgreeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.TvTitle = null;
        target.Back = null;
        target.Image = null;
        target.webview = null;
        target.btnAgree = null;

        // Each listener captures the activity, so removing it stops the views from keeping that
        // activity reachable.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewBtnAgree.setOnClickListener(null);
        viewBtnAgree = null;
    }
}
