/*
 * Binds the views of the activity_lock_screen_data layout: a TabLayout, a RecyclerView and a
 * SwipeRefreshLayout under a LinearLayout root. inflate builds the tree and hands it to bind. bind
 * finds the three views by id and returns an instance holding them in public final fields.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.renvifen.embellish.R;

/**
 * An instance of ActivityLockScreenDataBinding is used to access
 * views in layout {@code com.renvifen.embellish:layout/activity_lock_screen_data}.
 *
 * To get an instance from layout inflated views, use {@link #inflate} or
 * {@link #bind} methods rather than
 * plain {@link android.view.LayoutInflater}.
 */
public final class ActivityLockScreenDataBinding implements ViewBinding {
    /**
     * Top of the bound tree; the three lookups in bind start from it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout lockTabLayout;

    @NonNull
    public final RecyclerView subLockRecycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Private, so the only source of instances is bind, after all three views have been found.
     */
    private ActivityLockScreenDataBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout lockTabLayout, @NonNull RecyclerView subLockRecycler,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.lockTabLayout = lockTabLayout;
        this.subLockRecycler = subLockRecycler;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLockScreenDataBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no layout params from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLockScreenDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. addView below attaches the
        // root, so a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_lock_screen_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLockScreenDataBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its id.
        int id;
        // A break from this labeled block carries the missing id to the code after it; the return
        // inside means that code runs only on failure.
        missingId: {
            id = R.id.lock_tab_layout;
            TabLayout lockTabLayout = rootView.findViewById(id);
            if (lockTabLayout == null) {
                break missingId;
            }

            id = R.id.sub_lock_recycler;
            RecyclerView subLockRecycler = rootView.findViewById(id);
            if (subLockRecycler == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // three lookups succeed.
            return new ActivityLockScreenDataBinding((LinearLayout) rootView, lockTabLayout,
                    subLockRecycler, swipeRefreshLayout);
        }
        // If only sub_lock_recycler is absent, the message ends in
        // com.renvifen.embellish:id/sub_lock_recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
