/*
 * Binds the ten named views of the activity_image_edit layout, whose root is a RelativeLayout.
 * Both inflate overloads end in bind, which checks the ids in a fixed order and either builds an
 * instance holding every view or throws for the first id it cannot find. Callers then reach the
 * image view, the text views and the save layout through public final fields, and show the tree
 * through getRoot.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

/**
 * An instance of ActivityImageEditBinding is used to access
 * views in layout {@code com.renvifen.embellish:layout/activity_image_edit}.
 *
 * To get an instance from layout inflated views, use {@link #inflate} or
 * {@link #bind} methods rather than
 * plain {@link android.view.LayoutInflater}.
 */
public final class ActivityImageEditBinding implements ViewBinding {
    /**
     * Top of the bound tree; every lookup in bind starts here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout botto;

    /**
     * Typed as plain View, so any view carrying this id satisfies the lookup.
     */
    @NonNull
    public final View centerLine;

    @NonNull
    public final TextView downImgTv;

    @NonNull
    public final TextView downTimesTit;

    @NonNull
    public final TextView downTimesTv;

    @NonNull
    public final ImageView imgPicture;

    @NonNull
    public final TextView openVipTv;

    @NonNull
    public final LinearLayout saveLayout;

    @NonNull
    public final TextView setToWholeWp;

    @NonNull
    public final TextView setToWp;

    /**
     * Private, so the only way to get an instance is through bind, after every field has been
     * checked for null.
     */
    private ActivityImageEditBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout botto,
            @NonNull View centerLine, @NonNull TextView downImgTv, @NonNull TextView downTimesTit,
            @NonNull TextView downTimesTv, @NonNull ImageView imgPicture,
            @NonNull TextView openVipTv, @NonNull LinearLayout saveLayout,
            @NonNull TextView setToWholeWp, @NonNull TextView setToWp) {
        this.rootView = rootView;
        this.botto = botto;
        this.centerLine = centerLine;
        this.downImgTv = downImgTv;
        this.downTimesTit = downTimesTit;
        this.downTimesTv = downTimesTv;
        this.imgPicture = imgPicture;
        this.openVipTv = openVipTv;
        this.saveLayout = saveLayout;
        this.setToWholeWp = setToWholeWp;
        this.setToWp = setToWp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater; attaching happens separately, so
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageEditBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its id.
        int id;
        // A break from any check below leaves this block with id set to the view not found;
        // success returns from inside, so the lines after the block run only on failure.
        missingId: {
            // Ids are checked in the order written here. If both botto and set_to_wp are absent,
            // only botto is reported.
            id = R.id.botto;
            // findViewById casts its result to the declared type. A view with this id but of
            // another class throws ClassCastException rather than reaching the null check.
            RelativeLayout botto = rootView.findViewById(id);
            if (botto == null) {
                break missingId;
            }

            id = R.id.center_line;
            View centerLine = rootView.findViewById(id);
            if (centerLine == null) {
                break missingId;
            }

            id = R.id.downImg_tv;
            TextView downImgTv = rootView.findViewById(id);
            if (downImgTv == null) {
                break missingId;
            }

            id = R.id.downTimes_tit;
            TextView downTimesTit = rootView.findViewById(id);
            if (downTimesTit == null) {
                break missingId;
            }

            id = R.id.downTimes_tv;
            TextView downTimesTv = rootView.findViewById(id);
            if (downTimesTv == null) {
                break missingId;
            }

            id = R.id.img_picture;
            ImageView imgPicture = rootView.findViewById(id);
            if (imgPicture == null) {
                break missingId;
            }

            id = R.id.openVip_tv;
            TextView openVipTv = rootView.findViewById(id);
            if (openVipTv == null) {
                break missingId;
            }

            id = R.id.save_layout;
            LinearLayout saveLayout = rootView.findViewById(id);
            if (saveLayout == null) {
                break missingId;
            }

            id = R.id.set_to_whole_wp;
            TextView setToWholeWp = rootView.findViewById(id);
            if (setToWholeWp == null) {
                break missingId;
            }

            id = R.id.set_to_wp;
            TextView setToWp = rootView.findViewById(id);
            if (setToWp == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast throws ClassCastException
            // after all ten lookups have passed.
            return new ActivityImageEditBinding((RelativeLayout) rootView, botto, centerLine,
                    downImgTv, downTimesTit, downTimesTv, imgPicture, openVipTv, saveLayout,
                    setToWholeWp, setToWp);
        }
        // getResourceName gives the full package:type/entry form, for example
        // com.renvifen.embellish:id/botto.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
