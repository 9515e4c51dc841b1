package com.renvifen.embellish.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

/**
 * Binds FeedBackActivity's fields and its two click handlers. unbind() reverses this, and only
 * once.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    private View view7f0a0003;

    private View view7f0a008a;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // Uses the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.Back, "field 'Back' and method 'onClick'");
        target.Back = Utils.castView(view, R.id.Back, "field 'Back'", ImageView.class);
        view7f0a0003 = view;
        // Debounced: a click arriving before an earlier one is handled is dropped, so a quick
        // double tap on submit sends a single request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        target.Image = Utils.findRequiredViewAsType(source, R.id.Image, "field 'Image'", ImageView.class);
        target.etFeedbackData = Utils.findRequiredViewAsType(source, R.id.et_feedback_data, "field 'etFeedbackData'", EditText.class);
        target.edMaxl = Utils.findRequiredViewAsType(source, R.id.ed_maxl, "field 'edMaxl'", TextView.class);
        target.etFeedbackKeep = Utils.findRequiredViewAsType(source, R.id.et_feedback_keep, "field 'etFeedbackKeep'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_feedback_submit, "field 'btnFeedbackSubmit' and method 'onClick'");
        target.btnFeedbackSubmit = Utils.castView(view, R.id.btn_feedback_submit, "field 'btnFeedbackSubmit'", AppCompatButton.class);
        // Kept only so unbind() can detach the listener.
        view7f0a008a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.chatRecycler = Utils.findRequiredViewAsType(source, R.id.chat_recycler, "field 'chatRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivity target = this.target;
        // Throws on a second call, since target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Back = null;
        target.TvTitle = null;
        target.Image = null;
        target.etFeedbackData = null;
        target.edMaxl = null;
        target.etFeedbackKeep = null;
        target.btnFeedbackSubmit = null;
        target.tvOk = null;
        target.titleLayout = null;
        target.chatRecycler = null;

        // The listeners capture target. They are removed so the views stop keeping the activity
        // reachable.
        view7f0a0003.setOnClickListener(null);
        view7f0a0003 = null;
        view7f0a008a.setOnClickListener(null);
        view7f0a008a = null;
    }
}
