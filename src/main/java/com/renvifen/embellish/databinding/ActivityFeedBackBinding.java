/*
 * Binds the views of the activity_feed_back layout into one object. inflate builds the view tree
 * and hands its root to bind. bind finds the submit button, the recycler and three text fields by
 * id and stores them in final fields of a new instance. bind can also be called alone on a tree
 * inflated elsewhere, if its root is a LinearLayout holding all five ids.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

/**
 * An instance of ActivityFeedBackBinding is used to access
 * views in layout {@code com.renvifen.embellish:layout/activity_feed_back}.
 *
 * To get an instance from layout inflated views, use {@link #inflate} or
 * {@link #bind} methods rather than
 * plain {@link android.view.LayoutInflater}.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
    /**
     * Top of the bound tree; bind searches from this view for each of the other five.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnFeedbackSubmit;

    @NonNull
    public final RecyclerView chatRecycler;

    @NonNull
    public final TextView edMaxl;

    @NonNull
    public final EditText etFeedbackData;

    @NonNull
    public final EditText etFeedbackKeep;

    /**
     * Private, so instances come only from bind, which has already rejected a null for each of the
     * five views.
     */
    private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnFeedbackSubmit, @NonNull RecyclerView chatRecycler,
            @NonNull TextView edMaxl, @NonNull EditText etFeedbackData,
            @NonNull EditText etFeedbackKeep) {
        this.rootView = rootView;
        this.btnFeedbackSubmit = btnFeedbackSubmit;
        this.chatRecycler = chatRecycler;
        this.edMaxl = edMaxl;
        this.etFeedbackData = etFeedbackData;
        this.etFeedbackKeep = etFeedbackKeep;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent gives the root no layout params from a container, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from it.
        // Attaching is done by hand below, so parent must not be null when attachToParent is true,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its id.
        int id;
        // Each failed lookup breaks out of this labeled block with id still naming the missing
        // view. The return inside the block means the code after it runs only on failure.
        missingId: {
            id = R.id.btn_feedback_submit;
            AppCompatButton btnFeedbackSubmit = rootView.findViewById(id);
            if (btnFeedbackSubmit == null) {
                break missingId;
            }

            id = R.id.chat_recycler;
            RecyclerView chatRecycler = rootView.findViewById(id);
            if (chatRecycler == null) {
                break missingId;
            }

            id = R.id.ed_maxl;
            TextView edMaxl = rootView.findViewById(id);
            if (edMaxl == null) {
                break missingId;
            }

            id = R.id.et_feedback_data;
            EditText etFeedbackData = rootView.findViewById(id);
            if (etFeedbackData == null) {
                break missingId;
            }

            id = R.id.et_feedback_keep;
            EditText etFeedbackKeep = rootView.findViewById(id);
            if (etFeedbackKeep == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here even when all five views exist.
            return new ActivityFeedBackBinding((LinearLayout) rootView, btnFeedbackSubmit,
                    chatRecycler, edMaxl, etFeedbackData, etFeedbackKeep);
        }
        // If only chat_recycler is absent, id holds R.id.chat_recycler and the message ends in
        // com.renvifen.embellish:id/chat_recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
