/*
 * Binds the views of the activity_lock_screen layout. These are two panels, a pattern view, an
 * image, a tips text and two RelativeLayouts. bind finds six of these views by id, and lockLayout
 * is taken to be the root itself, so getRoot and lockLayout return the same object. Both inflate
 * overloads build the tree and end in bind.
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
import com.renvifen.embellish.common.view.ImgLockPanel;
import com.renvifen.embellish.common.view.StrLockPanel;
import com.renvifen.embellish.ui.lockScreen.view.LockPatternView;

/**
 * An instance of ActivityLockScreenBinding is used to access
 * views in layout {@code com.renvifen.embellish:layout/activity_lock_screen}.
 *
 * To get an instance from layout inflated views, use {@link #inflate} or
 * {@link #bind} methods rather than
 * plain {@link android.view.LayoutInflater}.
 */
public final class ActivityLockScreenBinding implements ViewBinding {
    /**
     * Top of the bound tree; bind searches from this view, and lockLayout refers to this same
     * view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImgLockPanel ImglockPanel;

    @NonNull
    public final StrLockPanel StrlockPanel;

    /**
     * Not found by id: bind fills this field with the root itself.
     */
    @NonNull
    public final RelativeLayout lockLayout;

    @NonNull
    public final LockPatternView lockPatterView;

    @NonNull
    public final ImageView lockScreenImg;

    @NonNull
    public final TextView lsTipsTv;

    @NonNull
    public final RelativeLayout panelLayout;

    /**
     * Private, so instances come only from bind; the same root arrives as both rootView and
     * lockLayout.
     */
    private ActivityLockScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull ImgLockPanel ImglockPanel, @NonNull StrLockPanel StrlockPanel,
            @NonNull RelativeLayout lockLayout, @NonNull LockPatternView lockPatterView,
            @NonNull ImageView lockScreenImg, @NonNull TextView lsTipsTv,
            @NonNull RelativeLayout panelLayout) {
        this.rootView = rootView;
        this.ImglockPanel = ImglockPanel;
        this.StrlockPanel = StrlockPanel;
        this.lockLayout = lockLayout;
        this.lockPatterView = lockPatterView;
        this.lockScreenImg = lockScreenImg;
        this.lsTipsTv = lsTipsTv;
        this.panelLayout = panelLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params. Attachment follows separately, so
        // attachToParent true needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_lock_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLockScreenBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its id.
        int id;
        // Any break below leaves this block with id naming the missing view; a full set of views
        // returns from inside, so the lines after the block run only on failure.
        missingId: {
            // findViewById casts to the declared type. A view with this id but another class
            // throws ClassCastException before the null check.
            id = R.id.ImglockPanel;
            ImgLockPanel ImglockPanel = rootView.findViewById(id);
            if (ImglockPanel == null) {
                break missingId;
            }

            id = R.id.StrlockPanel;
            StrLockPanel StrlockPanel = rootView.findViewById(id);
            if (StrlockPanel == null) {
                break missingId;
            }

            // The root layout itself is the lock layout.
            RelativeLayout lockLayout = (RelativeLayout) rootView;

            // Because lockLayout was taken without a lookup, id still names StrlockPanel until it
            // is set again here.
            id = R.id.lockPatterView;
            LockPatternView lockPatterView = rootView.findViewById(id);
            if (lockPatterView == null) {
                break missingId;
            }

            id = R.id.lockScreen_img;
            ImageView lockScreenImg = rootView.findViewById(id);
            if (lockScreenImg == null) {
                break missingId;
            }

            id = R.id.ls_tips_tv;
            TextView lsTipsTv = rootView.findViewById(id);
            if (lsTipsTv == null) {
                break missingId;
            }

            id = R.id.panel_layout;
            RelativeLayout panelLayout = rootView.findViewById(id);
            if (panelLayout == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as lockLayout.
            return new ActivityLockScreenBinding((RelativeLayout) rootView, ImglockPanel,
                    StrlockPanel, lockLayout, lockPatterView, lockScreenImg, lsTipsTv, panelLayout);
        }
        // If only panel_layout is missing, the message ends in
        // com.renvifen.embellish:id/panel_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
