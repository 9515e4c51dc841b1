/*
 * Looks up WholePaperActivity's views by id under a root view, casts each to its widget type and
 * stores it in the activity's own fields, then wires seven clickable views to one shared
 * onClick(View). The constructor must run after the layout is set, since every view is required.
 * unbind() clears the fields and detaches the listeners, and a second call throws. The seven
 * clickable views are also kept here, so that their listeners can still be detached after the
 * activity's fields are nulled.
 */
package com.renvifen.embellish.ui.wallpaper;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

/**
 * Binds WholePaperActivity's views and routes the Back, QQ/WeChat check, save, white-wallpaper
 * switch, preview and title-bar OK clicks to its onClick. unbind() reverses this, and only once.
 */
public class WholePaperActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null is the mark unbind() checks to refuse a
     * second call.
     */
    private WholePaperActivity target;

    /**
     * Kept only so that unbind() can remove this view's listener; the same holds for the six view
     * fields below.
     */
    private View viewBack;

    private View viewTvOk;

    private View viewCpLayout;

    private View viewQqCheck;

    private View viewWxCheck;

    private View viewSwWhitePaper;

    private View viewSaveBtn;

    @UiThread
    public WholePaperActivity_ViewBinding(WholePaperActivity target) {
        // Uses the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for each id; a missing id or a wrong widget type fails in the
     * constructor, with the quoted description in the message.
     */
    @UiThread
    public WholePaperActivity_ViewBinding(final WholePaperActivity target, View source) {
        this.target = target;

        View view;
        // The title is bound without a listener.
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
        target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
        viewBack = view;
        // A debounced listener drops a second tap until the main looper has run again, so one
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on, so the single onClick can tell the seven views
                // apart by their ids.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onClick'");
        target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
        viewTvOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
        // The whole cp_layout row takes the tap, not a child inside it.
        view = Utils.findRequiredView(source, R.id.cp_layout, "field 'cpLayout' and method 'onClick'");
        target.cpLayout = Utils.castView(view, R.id.cp_layout, "field 'cpLayout'", RelativeLayout.class);
        viewCpLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both seek bars are bound without listeners here; any change handling must be attached by
        // the activity itself.
        target.sbTransparency = Utils.findRequiredViewAsType(source, R.id.sb_transparency, "field 'sbTransparency'", SeekBar.class);
        target.sbVoice = Utils.findRequiredViewAsType(source, R.id.sb_voice, "field 'sbVoice'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.qq_check, "field 'qqCheck' and method 'onClick'");
        target.qqCheck = Utils.castView(view, R.id.qq_check, "field 'qqCheck'", ImageView.class);
        viewQqCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_check, "field 'wxCheck' and method 'onClick'");
        target.wxCheck = Utils.castView(view, R.id.wx_check, "field 'wxCheck'", ImageView.class);
        viewWxCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as an ImageView rather than a switch widget, so its on and off look is left to
        // onClick.
        view = Utils.findRequiredView(source, R.id.sw_white_paper, "field 'swWhitePaper' and method 'onClick'");
        target.swWhitePaper = Utils.castView(view, R.id.sw_white_paper, "field 'swWhitePaper'", ImageView.class);
        viewSwWhitePaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onClick'");
        target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
        viewSaveBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last three views are bound without listeners.
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.qwLayout = Utils.findRequiredViewAsType(source, R.id.qw_layout, "field 'qwLayout'", LinearLayout.class);
        target.wpBannerLayout = Utils.findRequiredViewAsType(source, R.id.wp_banner_layout, "field 'wpBannerLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the activity's fields be cleared after this.target is nulled.
        WholePaperActivity target = this.target;
        // Calling unbind() twice throws here instead of clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field keeps the activity from holding its views after unbind().
        target.TvTitle = null;
        target.Back = null;
        target.tvOk = null;
        target.titleLayout = null;
        target.Image = null;
        target.cpLayout = null;
        target.sbTransparency = null;
        target.sbVoice = null;
        target.qqCheck = null;
        target.wxCheck = null;
        target.swWhitePaper = null;
        target.saveBtn = null;
        target.tvTips = null;
        target.qwLayout = null;
        target.wpBannerLayout = null;

        // Each listener holds the activity, so without this step a view that outlives the activity
        // would keep it from being collected.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTvOk.setOnClickListener(null);
        viewTvOk = null;
        viewCpLayout.setOnClickListener(null);
        viewCpLayout = null;
        viewQqCheck.setOnClickListener(null);
        viewQqCheck = null;
        viewWxCheck.setOnClickListener(null);
        viewWxCheck = null;
        viewSwWhitePaper.setOnClickListener(null);
        viewSwWhitePaper = null;
        viewSaveBtn.setOnClickListener(null);
        viewSaveBtn = null;
    }
}
