/*
 * Exposes the views of the activity_lock_screen_pw_activity layout as typed fields: the
 * RelativeLayout root plus seven descendants found by id. Both inflate overloads end in bind. bind
 * looks up each child in a fixed order and builds the object only when every lookup succeeds, so
 * every public field is non-null afterwards. A missing view ends in a NullPointerException instead
 * of a partly filled binding.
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

public final class ActivityLockScreenPwActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImgLockPanel lockPanel;

  @NonNull
  public final ImageView lockScreenBack;

  @NonNull
  public final TextView lockScreenEnter;

  @NonNull
  public final TextView lsTipsTv;

  @NonNull
  public final TextView setBackground;

  @NonNull
  public final ImageView textLockLayout;

  @NonNull
  public final RelativeLayout titLayout;

  private ActivityLockScreenPwActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImgLockPanel lockPanel, @NonNull ImageView lockScreenBack,
      @NonNull TextView lockScreenEnter, @NonNull TextView lsTipsTv,
      @NonNull TextView setBackground, @NonNull ImageView textLockLayout,
      @NonNull RelativeLayout titLayout) {
    this.rootView = rootView;
    this.lockPanel = lockPanel;
    this.lockScreenBack = lockScreenBack;
    this.lockScreenEnter = lockScreenEnter;
    this.lsTipsTv = lsTipsTv;
    this.setBackground = setBackground;
    this.textLockLayout = textLockLayout;
    this.titLayout = titLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockScreenPwActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockScreenPwActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent rather than the layout root that bind needs. Parent only supplies layout params here,
    // and attaching is done by hand below. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_lock_screen_pw_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockScreenPwActivityBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the error.
    int id;
    // Each successful lookup falls through to the next one, and any null breaks out of the labeled
    // block to the throw below, skipping the constructor. Example: if lock_screen_enter is absent,
    // the first two lookups pass, id is left holding R.id.lock_screen_enter, and the later ids are
    // never checked.
    missingId: {
      id = R.id.lockPanel;
      ImgLockPanel lockPanel = rootView.findViewById(id);
      if (lockPanel == null) {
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

      id = R.id.ls_tips_tv;
      TextView lsTipsTv = rootView.findViewById(id);
      if (lsTipsTv == null) {
        break missingId;
      }

      id = R.id.set_background;
      TextView setBackground = rootView.findViewById(id);
      if (setBackground == null) {
        break missingId;
      }

      id = R.id.text_lockLayout;
      ImageView textLockLayout = rootView.findViewById(id);
      if (textLockLayout == null) {
        break missingId;
      }

      id = R.id.tit_layout;
      RelativeLayout titLayout = rootView.findViewById(id);
      if (titLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ActivityLockScreenPwActivityBinding((RelativeLayout) rootView, lockPanel,
          lockScreenBack, lockScreenEnter, lsTipsTv, setBackground, textLockLayout, titLayout);
    }
    // getResourceName gives the qualified package:type/entry name, so the message names the
    // missing id rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
