/*
 * Connects WriteCodeActivity's seven view fields to its layout. Clicks on the back image and the
 * OK button are routed to onClick(View) through debouncing listeners, so onClick has to tell them
 * apart by id. Binding can use either a given root view or the activity's own window. unbind nulls
 * the fields, removes both listeners and throws if called a second time.
 */
package com.renvifen.embellish.ui.invite;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

/**
 * Binds WriteCodeActivity's title bar, code field and OK button, and routes the Back and OK clicks
 * to its onClick. unbind() reverses this, and only once.
 */
public class WriteCodeActivity_ViewBinding implements Unbinder {
    private WriteCodeActivity target;

    /**
     * Kept here because unbind nulls target.Back before it clears this view's listener.
     */
    private View viewBack;

    /**
     * Likewise kept, since target.btnOk is nulled before its listener is removed.
     */
    private View viewBtnOk;

    @UiThread
    public WriteCodeActivity_ViewBinding(WriteCodeActivity target) {
        // Uses the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root that contains every id below; a missing id throws, and the quoted
     * text names the field and method.
     */
    @UiThread
    public WriteCodeActivity_ViewBinding(final WriteCodeActivity target, View source) {
        this.target = target;

        View view;
        // Back both fills a field and takes a click, so it is fetched as a plain View and then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
        target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These five views are only looked up, with no listener, so unbind just nulls them.
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.wcodeEdit = Utils.findRequiredViewAsType(source, R.id.wcode_edit, "field 'wcodeEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", AppCompatButton.class);
        viewBtnOk = view;
        // Same debounced route as Back; both clicks arrive at the one onClick.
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
        WriteCodeActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Back = null;
        target.TvTitle = null;
        target.Image = null;
        target.tvOk = null;
        target.titleLayout = null;
        target.wcodeEdit = null;
        target.btnOk = null;

        // Clearing the listeners drops their references to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
