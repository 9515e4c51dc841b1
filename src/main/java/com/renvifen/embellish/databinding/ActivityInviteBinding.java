/*
 * Binds the views of the activity_invite layout, whose root is a NestedScrollView holding six text
 * views. inflate builds the tree and passes its root to bind. bind finds each text view by id and
 * returns an instance exposing them as public final fields.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

/**
 * Each instance wraps one inflated tree; the fields point into that tree and are fixed once bind
 * has built the object.
 */
public final class ActivityInviteBinding implements ViewBinding {
    /**
     * Top of the bound tree; bind searches from this view for each of the six text views.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView invCode;

    @NonNull
    public final TextView invCountNum;

    @NonNull
    public final TextView invNum;

    @NonNull
    public final TextView invUrl;

    @NonNull
    public final TextView tvCopyCode;

    @NonNull
    public final TextView tvCopyUrl;

    /**
     * Private, so callers obtain instances only from bind, after each argument has passed its null
     * check.
     */
    private ActivityInviteBinding(@NonNull NestedScrollView rootView, @NonNull TextView invCode,
            @NonNull TextView invCountNum, @NonNull TextView invNum, @NonNull TextView invUrl,
            @NonNull TextView tvCopyCode, @NonNull TextView tvCopyUrl) {
        this.rootView = rootView;
        this.invCode = invCode;
        this.invCountNum = invCountNum;
        this.invNum = invNum;
        this.invUrl = invUrl;
        this.tvCopyCode = tvCopyCode;
        this.tvCopyUrl = tvCopyUrl;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for the root. Attachment is a
        // separate step, so a null parent with attachToParent true fails at addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its id.
        int id;
        // Breaking out of this labeled block skips the return and leaves id on the missing view,
        // which the code after the block reports.
        missingId: {
            id = R.id.inv_code;
            TextView invCode = rootView.findViewById(id);
            if (invCode == null) {
                break missingId;
            }

            id = R.id.inv_count_num;
            TextView invCountNum = rootView.findViewById(id);
            if (invCountNum == null) {
                break missingId;
            }

            id = R.id.inv_num;
            TextView invNum = rootView.findViewById(id);
            if (invNum == null) {
                break missingId;
            }

            id = R.id.inv_url;
            TextView invUrl = rootView.findViewById(id);
            if (invUrl == null) {
                break missingId;
            }

            id = R.id.tv_copy_code;
            TextView tvCopyCode = rootView.findViewById(id);
            if (tvCopyCode == null) {
                break missingId;
            }

            id = R.id.tv_copy_url;
            TextView tvCopyUrl = rootView.findViewById(id);
            if (tvCopyUrl == null) {
                break missingId;
            }

            // The root must be a NestedScrollView, or this cast throws ClassCastException even
            // when all six views are present.
            return new ActivityInviteBinding((NestedScrollView) rootView, invCode, invCountNum,
                    invNum, invUrl, tvCopyCode, tvCopyUrl);
        }
        // If only tv_copy_url is missing, the message reads Missing required view with ID:
        // com.renvifen.embellish:id/tv_copy_url.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
