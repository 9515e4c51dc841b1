/*
 * Wraps the activity_login layout, holding its LinearLayout root and ten child views. These are
 * two EditTexts, a CheckBox, an AppCompatButton, two ImageViews and four TextViews. Construction
 * goes only through bind, which either finds all ten ids under the given root or throws a
 * NullPointerException naming the first one absent. The inflate overloads load the layout, attach
 * it to a parent only on request, and then delegate to bind. Every field is final, so a binding
 * keeps pointing at the same view instances for its whole life.
 */
package com.renvifen.embellish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renvifen.embellish.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetcode;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CheckBox cbReady;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edTel;

  @NonNull
  public final ImageView imgLoginQq;

  @NonNull
  public final ImageView imgLoginWx;

  @NonNull
  public final TextView loginTv1;

  @NonNull
  public final TextView loginTv2;

  @NonNull
  public final TextView loginTv3;

  /**
   * Takes the root and every child already resolved; the argument order matches the order bind
   * looks them up.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetcode,
      @NonNull AppCompatButton btnLogin, @NonNull CheckBox cbReady, @NonNull EditText edCode,
      @NonNull EditText edTel, @NonNull ImageView imgLoginQq, @NonNull ImageView imgLoginWx,
      @NonNull TextView loginTv1, @NonNull TextView loginTv2, @NonNull TextView loginTv3) {
    this.rootView = rootView;
    this.btnGetcode = btnGetcode;
    this.btnLogin = btnLogin;
    this.cbReady = cbReady;
    this.edCode = edCode;
    this.edTel = edTel;
    this.imgLoginQq = imgLoginQq;
    this.imgLoginWx = imgLoginWx;
    this.loginTv1 = loginTv1;
    this.loginTv2 = loginTv2;
    this.loginTv3 = loginTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the returned root has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. When
    // attachToParent is true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the error.
    int id;
    // Lookups run btn_getcode first through login_tv3 last, and the first null jumps past the
    // return to the throw. Example: if ed_tel is absent, four fields resolve, id holds
    // R.id.ed_tel, and the message names it.
    missingId: {
      id = R.id.btn_getcode;
      TextView btnGetcode = rootView.findViewById(id);
      if (btnGetcode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      // The assignment casts the found view to AppCompatButton, so a plain Button or other class
      // under btn_login throws ClassCastException here.
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_Ready;
      CheckBox cbReady = rootView.findViewById(id);
      if (cbReady == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_tel;
      EditText edTel = rootView.findViewById(id);
      if (edTel == null) {
        break missingId;
      }

      id = R.id.img_login_qq;
      ImageView imgLoginQq = rootView.findViewById(id);
      if (imgLoginQq == null) {
        break missingId;
      }

      id = R.id.img_login_wx;
      ImageView imgLoginWx = rootView.findViewById(id);
      if (imgLoginWx == null) {
        break missingId;
      }

      id = R.id.login_tv1;
      TextView loginTv1 = rootView.findViewById(id);
      if (loginTv1 == null) {
        break missingId;
      }

      id = R.id.login_tv2;
      TextView loginTv2 = rootView.findViewById(id);
      if (loginTv2 == null) {
        break missingId;
      }

      id = R.id.login_tv3;
      TextView loginTv3 = rootView.findViewById(id);
      if (loginTv3 == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups returned views; the cast requires the
      // layout root to be a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnGetcode, btnLogin, cbReady,
          edCode, edTel, imgLoginQq, imgLoginWx, loginTv1, loginTv2, loginTv3);
    }
    // The name is resolved only on this failure path, so a successful bind never touches
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
