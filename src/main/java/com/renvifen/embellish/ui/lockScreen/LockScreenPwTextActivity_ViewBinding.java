/*
 * Links LockScreenPwTextActivity's fields to the views in its layout by id and routes clicks on
 * the back, enter, clear, edit and background views to its onClick. The binding keeps the
 * clickable views so that unbind can remove their listeners. It holds the target until unbind
 * clears both, and unbind can run only once, since a second call throws.
 */
package com.renvifen.embellish.ui.lockScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;
import com.renvifen.embellish.common.view.StrLockPanel;

public class LockScreenPwTextActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    private LockScreenPwTextActivity target;

    /**
     * Clickable views are kept only so that unbind can detach their listeners.
     */
    private View lockScreenBackView;
    private View lockScreenEnterView;
    private View lsTsImgView;
    private View lsEdImgView;
    private View setBackgroundView;

    /**
     * Uses the window's decor view as the search root, so views anywhere in the content view are
     * found.
     */
    public LockScreenPwTextActivity_ViewBinding(LockScreenPwTextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and findRequiredViewAsType throw if an id is missing or the view has the
     * wrong type, naming the field in the message. Each clickable view is found, cast, stored and
     * then given a listener.
     */
    public LockScreenPwTextActivity_ViewBinding(final LockScreenPwTextActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lock_screen_back, "field 'lockScreenBack' and method 'onClick'");
        target.lockScreenBack = Utils.castView(view, R.id.lock_screen_back, "field 'lockScreenBack'", ImageView.class);
        lockScreenBackView = view;
        // The debouncing listener drops further clicks until the main thread has handled the first
        // one, then forwards to onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lock_screen_enter, "field 'lockScreenEnter' and method 'onClick'");
        target.lockScreenEnter = Utils.castView(view, R.id.lock_screen_enter, "field 'lockScreenEnter'", TextView.class);
        lockScreenEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three views have no click handling, so they are only looked up and cast.
        target.titLayout = Utils.findRequiredViewAsType(source, R.id.tit_layout, "field 'titLayout'", RelativeLayout.class);
        target.lockPanel = Utils.findRequiredViewAsType(source, R.id.lockPanel, "field 'lockPanel'", StrLockPanel.class);
        target.lsTipsTv = Utils.findRequiredViewAsType(source, R.id.ls_tips_tv, "field 'lsTipsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ls_ts_img, "field 'lsTsImg' and method 'onClick'");
        target.lsTsImg = Utils.castView(view, R.id.ls_ts_img, "field 'lsTsImg'", ImageView.class);
        lsTsImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ls_ed_img, "field 'lsEdImg' and method 'onClick'");
        target.lsEdImg = Utils.castView(view, R.id.ls_ed_img, "field 'lsEdImg'", ImageView.class);
        lsEdImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textLockLayout = Utils.findRequiredViewAsType(source, R.id.text_lockLayout, "field 'textLockLayout'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.set_background, "field 'setBackground' and method 'onClick'");
        target.setBackground = Utils.castView(view, R.id.set_background, "field 'setBackground'", TextView.class);
        setBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local first, so its fields can still be cleared after this.target is
        // nulled.
        LockScreenPwTextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling target before anything else makes any later unbind call throw.
        this.target = null;

        target.lockScreenBack = null;
        target.lockScreenEnter = null;
        target.titLayout = null;
        target.lockPanel = null;
        target.lsTipsTv = null;
        target.lsTsImg = null;
        target.lsEdImg = null;
        target.textLockLayout = null;
        target.setBackground = null;

        // Listeners are detached before the references are dropped, so the views no longer reach
        // the activity through onClick.
        this.lockScreenBackView.setOnClickListener(null);
        this.lockScreenBackView = null;
        this.lockScreenEnterView.setOnClickListener(null);
        this.lockScreenEnterView = null;
        this.lsTsImgView.setOnClickListener(null);
        this.lsTsImgView = null;
        this.lsEdImgView.setOnClickListener(null);
        this.lsEdImgView = null;
        this.setBackgroundView.setOnClickListener(null);
        this.setBackgroundView = null;
    }
}
