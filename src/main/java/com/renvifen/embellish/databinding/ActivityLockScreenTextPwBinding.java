/*
 * Binds the activity_lock_screen_text_pw layout: it holds the RelativeLayout root and nine
 * descendants, with a StrLockPanel in place of an image-based panel. The inflate overloads inflate
 * the layout without attaching it, optionally add it to a parent, and hand the root to bind. bind
 * resolves each id in declaration order and constructs the instance only after all nine are found.
 * Callers can therefore use any public field without null checks, and a layout missing one of
 * these ids fails at bind time instead of later.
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
import com.renvifen.embellish.common.view.StrLockPanel;

public final class ActivityLockScreenTextPwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrLockPanel lockPanel;

  @NonNull
  public final ImageView lockScreenBack;

  @NonNull
  public final TextView lockScreenEnter;

  @NonNull
  public final ImageView lsEdImg;

  @NonNull
  public final TextView lsTipsTv;

  @NonNull
  public final ImageView lsTsImg;

  @NonNull
  public final TextView setBackground;

  @NonNull
  public final ImageView textLockLayout;

  @NonNull
  public final RelativeLayout titLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes in.
   */
  private ActivityLockScreenTextPwBinding(@NonNull RelativeLayout rootView,
      @NonNull StrLockPanel lockPanel, @NonNull ImageView lockScreenBack,
      @NonNull TextView lockScreenEnter, @NonNull ImageView lsEdImg, @NonNull TextView lsTipsTv,
      @NonNull ImageView lsTsImg, @NonNull TextView setBackground,
      @NonNull ImageView textLockLayout, @NonNull RelativeLayout titLayout) {
    this.rootView = rootView;
    this.lockPanel = lockPanel;
    this.lockScreenBack = lockScreenBack;
    this.lockScreenEnter = lockScreenEnter;
    this.lsEdImg = lsEdImg;
    this.lsTipsTv = lsTipsTv;
    this.lsTsImg = lsTsImg;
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
  public static ActivityLockScreenTextPwBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached; the caller must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockScreenTextPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root. The manual addView
    // below then gives the same attached result while bind still receives the right view.
    View root = inflater.inflate(R.layout.activity_lock_screen_text_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockScreenTextPwBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the error.
    int id;
    // The checks run in a fixed order and stop at the first null. Example: with ls_ed_img missing,
    // lockPanel, lock_screen_back and lock_screen_enter resolve, the fourth lookup returns null,
    // and the error names ls_ed_img even if ls_ts_img is also absent.
    missingId: {
      id = R.id.lockPanel;
      // The result of findViewById is cast to StrLockPanel by the assignment, so a view of another
      // class under this id throws ClassCastException rather than reaching the null check.
      StrLockPanel lockPanel = rootView.findViewById(id);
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

      id = R.id.ls_ed_img;
      ImageView lsEdImg = rootView.findViewById(id);
      if (lsEdImg == null) {
        break missingId;
      }

      id = R.id.ls_tips_tv;
      TextView lsTipsTv = rootView.findViewById(id);
      if (lsTipsTv == null) {
        break missingId;
      }

      id = R.id.ls_ts_img;
      ImageView lsTsImg = rootView.findViewById(id);
      if (lsTsImg == null) {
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityLockScreenTextPwBinding((RelativeLayout) rootView, lockPanel,
          lockScreenBack, lockScreenEnter, lsEdImg, lsTipsTv, lsTsImg, setBackground,
          textLockLayout, titLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
