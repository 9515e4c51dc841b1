package com.renvifen.embellish.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

/**
 * Binds CopyDataActivity's fields and click handlers. unbind() reverses this, and only once.
 */
public class CopyDataActivity_ViewBinding implements Unbinder {
    private CopyDataActivity target;

    private View view7f0a0003;

    private View view7f0a021c;

    private View view7f0a021b;

    private View view7f0a0401;

    private View view7f0a03ff;

    private View view7f0a0239;

    @UiThread
    public CopyDataActivity_ViewBinding(CopyDataActivity target) {
        // Views are looked up from the window's decor view, so the content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CopyDataActivity_ViewBinding(final CopyDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method in its message, if the id is absent
        // from the layout. castView throws likewise if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
        target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
        // Kept only so unbind() can detach the listener from this view.
        view7f0a0003 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap calls onClick once. Every bound view forwards to the same
        // onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
        target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.person_service_tel, "field 'personServiceTel' and method 'onClick'");
        target.personServiceTel = Utils.castView(view, R.id.person_service_tel, "field 'personServiceTel'", TextView.class);
        view7f0a021c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_service_emil, "field 'personServiceEmil' and method 'onClick'");
        target.personServiceEmil = Utils.castView(view, R.id.person_service_emil, "field 'personServiceEmil'", TextView.class);
        view7f0a021b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
        target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
        view7f0a0401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_secret, "field 'tvSecret' and method 'onClick'");
        target.tvSecret = Utils.castView(view, R.id.tv_secret, "field 'tvSecret'", TextView.class);
        view7f0a03ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
        target.qqTeamTv = Utils.findRequiredViewAsType(source, R.id.qq_team_tv, "field 'qqTeamTv'", TextView.class);
        // The row layout receives the click. qqTeamTv is only read for its text.
        view = Utils.findRequiredView(source, R.id.qqq_layout, "field 'qqqLayout' and method 'onClick'");
        target.qqqLayout = Utils.castView(view, R.id.qqq_layout, "field 'qqqLayout'", RelativeLayout.class);
        view7f0a0239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.checkVersionLayout = Utils.findRequiredViewAsType(source, R.id.check_version_layout, "field 'checkVersionLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CopyDataActivity target = this.target;
        // A second unbind() throws, because target is cleared here before anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Back = null;
        target.TvTitle = null;
        target.Image = null;
        target.versionName = null;
        target.personServiceTel = null;
        target.personServiceEmil = null;
        target.tvService = null;
        target.tvSecret = null;
        target.titleLayout = null;
        target.tvOk = null;
        target.qqTeamTv = null;
        target.qqqLayout = null;
        target.checkVersionLayout = null;

        // Each anonymous listener holds the final target. They are removed so the views no longer
        // keep the activity reachable.
        view7f0a0003.setOnClickListener(null);
        view7f0a0003 = null;
        view7f0a021c.setOnClickListener(null);
        view7f0a021c = null;
        view7f0a021b.setOnClickListener(null);
        view7f0a021b = null;
        view7f0a0401.setOnClickListener(null);
        view7f0a0401 = null;
        view7f0a03ff.setOnClickListener(null);
        view7f0a03ff = null;
        view7f0a0239.setOnClickListener(null);
        view7f0a0239 = null;
    }
}
