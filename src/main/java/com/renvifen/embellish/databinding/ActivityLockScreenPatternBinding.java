/*
 * Binds the views of the activity_lock_screen_pattern layout. These are a pattern view, two image
 * views, three text views and a title RelativeLayout, all under a RelativeLayout root. Both
 * inflate overloads build the tree and pass the root to bind. bind looks up the seven ids in a
 * fixed order and either returns an instance holding them or throws for the first one missing.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;
import com.renvifen.embellish.ui.lockScreen.view.LockPatternView;

/**
 * An instance of ActivityLockScreenPatternBinding is used to access
 * views in layout {@code com.renvifen.embellish:layout/activity_lock_screen_pattern}.
 *
 * To get an instance from layout inflated views, use {@link #inflate} or
 * {@link #bind} methods rather than
 * plain {@link android.view.LayoutInflater}.
 */
public final class ActivityLockScreenPatternBinding implements ViewBinding {
    /**
     * Top of the bound tree; bind searches from this view for each of the seven others.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LockPatternView lockPatterView;

    @NonNull
    public final ImageView lockScreenBack;

    @NonNull
    public final TextView lockScreenEnter;

    @NonNull
    public final ImageView patternBg;

    @NonNull
    public final TextView patternTipsTv;

    @NonNull
    public final TextView setBackground;

    /**
     * Found by id rather than being the root, so a layout lacking tit_layout fails binding even
     * though its root is a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout titLayout;

    /**
     * Private, so instances come only from bind, once all seven lookups have returned non-null
     * views.
     */
    private ActivityLockScreenPatternBinding(@NonNull RelativeLayout rootView,
            @NonNull LockPatternView lockPatterView, @NonNull ImageView lockScreenBack,
            @NonNull TextView lockScreenEnter, @NonNull ImageView patternBg,
            @NonNull TextView patternTipsTv, @NonNull TextView setBackground,
            @NonNull RelativeLayout titLayout) {
        this.rootView = rootView;
        this.lockPatterView = lockPatterView;
        this.lockScreenBack = lockScreenBack;
        this.lockScreenEnter = lockScreenEnter;
        this.patternBg = patternBg;
        this.patternTipsTv = patternTipsTv;
        this.setBackground = setBackground;
        this.titLayout = titLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLockScreenPatternBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root keeps no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLockScreenPatternBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create the root's layout params. Attaching happens in the
        // next step, so attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_lock_screen_pattern, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLockScreenPatternBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its id.
        int id;
        // Each break jumps past the return to the code after this block, with id set to the lookup
        // that failed.
        missingId: {
            // findViewById casts to LockPatternView at this assignment. A view with this id but
            // another class throws ClassCastException before the null check.
            id = R.id.lock_patter_view;
            LockPatternView lockPatterView = rootView.findViewById(id);
            if (lockPatterView == null) {
                break missingId;
            }

            id = R.id.lock_screen_back;
            ImageView lockScreenBack = rootView.findViewById(id);
            if (lockScreenBack == null) {
                break missingId;
            }

            id = R.id.lock_screen_enter;
            TextView lockScreenEnter = rootView.findViewById(id);
            if (lockScreenEnter == null) {
                break missingId;
            }

            id = R.id.pattern_bg;
            ImageView patternBg = rootView.findViewById(id);
            if (patternBg == null) {
                break missingId;
            }

            id = R.id.pattern_tips_tv;
            TextView patternTipsTv = rootView.findViewById(id);
            if (patternTipsTv == null) {
                break missingId;
            }

            id = R.id.set_background;
            TextView setBackground = rootView.findViewById(id);
            if (setBackground == null) {
                break missingId;
            }

            // Checked last, so it is reported only when every earlier lookup has succeeded.
            id = R.id.tit_layout;
            RelativeLayout titLayout = rootView.findViewById(id);
            if (titLayout == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise this cast throws ClassCastException
            // even with all seven views present.
            return new ActivityLockScreenPatternBinding((RelativeLayout) rootView, lockPatterView,
                    lockScreenBack, lockScreenEnter, patternBg, patternTipsTv, setBackground,
                    titLayout);
        }
        // id names the first view missing in lookup order, for example
        // com.renvifen.embellish:id/pattern_bg when only that one is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
