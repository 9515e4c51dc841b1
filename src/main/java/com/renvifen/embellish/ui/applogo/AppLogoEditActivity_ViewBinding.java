/*
 * Looks up AppLogoEditActivity's views by id and stores them in its fields. It gives five of them
 * a click listener that forwards to the activity's onClick, which must tell the clicks apart by
 * view id. Each clickable view is also kept here, so that unbind can detach its listener after
 * clearing the activity's fields. Binding must follow setting the layout, and it can be undone
 * only once.
 */
package com.renvifen.embellish.ui.applogo;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binds AppLogoEditActivity's views and routes the save, choose-app, logo image, add-image and
 * Back clicks to its onClick. unbind() reverses this, and only once.
 */
public class AppLogoEditActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how unbind refuses a second call.
     */
    private AppLogoEditActivity target;

    /**
     * The five view fields hold only the clickable views, so that unbind can detach their
     * listeners.
     */
    private View viewChooseAppLayout;

    private View viewAddLogoImg;

    private View viewLogoImage;

    private View viewLogoSave;

    private View viewBack;

    @UiThread
    public AppLogoEditActivity_ViewBinding(AppLogoEditActivity target) {
        // Uses the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppLogoEditActivity_ViewBinding(final AppLogoEditActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, which is found once, cast into its field, kept for
        // unbind and then given its listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent from source, so a layout missing any of these views fails here at bind time
        // rather than later.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.newAppName = Utils.findRequiredViewAsType(source, R.id.new_app_name, "field 'newAppName'", TextView.class);
        // The description names both the field and onClick, so an error for a missing view points
        // at both uses.
        view = Utils.findRequiredView(source, R.id.choose_app_layout, "field 'chooseAppLayout' and method 'onClick'");
        target.chooseAppLayout = Utils.castView(view, R.id.choose_app_layout, "field 'chooseAppLayout'", LinearLayout.class);
        viewChooseAppLayout = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread runs the
        // re-enable posted after the previous click, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view, whose id lets onClick choose the action.
                target.onClick(p0);
            }
        });
        target.appIconLayout = Utils.findRequiredViewAsType(source, R.id.app_icon_layout, "field 'appIconLayout'", RelativeLayout.class);
        target.logoNameEdit = Utils.findRequiredViewAsType(source, R.id.logo_name_edit, "field 'logoNameEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_logo_img, "field 'addLogoImg' and method 'onClick'");
        target.addLogoImg = Utils.castView(view, R.id.add_logo_img, "field 'addLogoImg'", ImageView.class);
        viewAddLogoImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addLogoTv = Utils.findRequiredViewAsType(source, R.id.add_logo_tv, "field 'addLogoTv'", TextView.class);
        target.addLogoLayout = Utils.findRequiredViewAsType(source, R.id.add_logo_layout, "field 'addLogoLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.logo_image, "field 'logoImage' and method 'onClick'");
        target.logoImage = Utils.castView(view, R.id.logo_image, "field 'logoImage'", ImageView.class);
        viewLogoImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.logoFramelayout = Utils.findRequiredViewAsType(source, R.id.logo_framelayout, "field 'logoFramelayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.logo_save, "field 'logoSave' and method 'onClick'");
        target.logoSave = Utils.castView(view, R.id.logo_save, "field 'logoSave'", AppCompatButton.class);
        viewLogoSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
        target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three title-bar views only get fields and have no click binding here.
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
        target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppLogoEditActivity target = this.target;
        // Checking and clearing target first makes a second unbind throw instead of working on
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, any code that reads these activity fields gets null.
        target.titleLayout = null;
        target.newAppName = null;
        target.chooseAppLayout = null;
        target.appIconLayout = null;
        target.logoNameEdit = null;
        target.addLogoImg = null;
        target.addLogoTv = null;
        target.addLogoLayout = null;
        target.logoImage = null;
        target.logoFramelayout = null;
        target.logoSave = null;
        target.Back = null;
        target.TvTitle = null;
        target.tvOk = null;
        target.Image = null;

        // The anonymous listeners hold the activity, so detaching them breaks the link from each
        // view back to it.
        viewChooseAppLayout.setOnClickListener(null);
        viewChooseAppLayout = null;
        viewAddLogoImg.setOnClickListener(null);
        viewAddLogoImg = null;
        viewLogoImage.setOnClickListener(null);
        viewLogoImage = null;
        viewLogoSave.setOnClickListener(null);
        viewLogoSave = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
