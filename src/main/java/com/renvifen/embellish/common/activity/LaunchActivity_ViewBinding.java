/*
 * Connects LaunchActivity's views: the constructor finds the splash container and skip button in
 * the given source view (the window's decor view by default), stores them in the activity's fields
 * and forwards debounced clicks on the button to onClick. unbind reverses all of this.
 */
package com.renvifen.embellish.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class LaunchActivity_ViewBinding implements Unbinder {
    private LaunchActivity target;

    /**
     * Kept so that unbind can remove the click listener from the skip button.
     */
    private View view7f0a0093;

    public LaunchActivity_ViewBinding(LaunchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LaunchActivity_ViewBinding(final LaunchActivity target, View source) {
        this.target = target;

        View view;
        target.splashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'splashContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onClick'");
        target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
        view7f0a0093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LaunchActivity target = this.target;
        // A second call throws because target is nulled on the first. Removing the listener drops
        // the reference it holds to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.splashContainer = null;
        target.btnSkip = null;

        view7f0a0093.setOnClickListener(null);
        view7f0a0093 = null;
    }
}
