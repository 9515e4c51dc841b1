package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

/**
 * An instance of ActivityLaunchBinding is used to access
 * views in layout {@code com.renvifen.embellish:layout/activity_launch}.
 *
 * To get an instance from layout inflated views, use {@link #inflate} or
 * {@link #bind} methods rather than
 * plain {@link android.view.LayoutInflater}.
 */
public final class ActivityLaunchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnSkip;

    /**
     * The element with id splash_container must be a FrameLayout, or the lookup assignment throws
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout splashContainer;

    private ActivityLaunchBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnSkip, @NonNull FrameLayout splashContainer) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.splashContainer = splashContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent goes to the inflater as false. The flag takes effect only through the
        // addView below.
        View root = inflater.inflate(R.layout.activity_launch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLaunchBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its id.
        int id;
        // Only two views are checked. btn_skip is tested first, so when both are missing the
        // message names btn_skip.
        missingId: {
            id = R.id.btn_skip;
            AppCompatButton btnSkip = rootView.findViewById(id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.splash_container;
            FrameLayout splashContainer = rootView.findViewById(id);
            if (splashContainer == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityLaunchBinding((RelativeLayout) rootView, btnSkip, splashContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
