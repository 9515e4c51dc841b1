/*
 * Binds LoginActivity's layout views to its fields, and for the clickable ones installs listeners
 * that forward to target.onClick. It keeps one reference per clickable view so unbind can detach
 * those listeners. unbind clears the fields and listeners, and a second call throws.
 */
package com.renvifen.embellish.common.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvifen.embellish.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value is how a repeated unbind is caught.
   */
  private LoginActivity target;

  /**
   * One field per clickable view, so unbind can remove its listener; loginTv1 is not clickable and
   * has none.
   */
  private View view2131361932;

  private View view2131361933;

  private View view2131362148;

  private View view2131362149;

  private View view2131361947;

  private View view2131362222;

  private View view2131362223;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole window.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: the quoted text names the field in the error raised when the view is
    // missing or has the wrong type.
    target.edTel = Utils.findRequiredViewAsType(source, R.id.ed_tel, "field 'edTel'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // Looked up once and cast separately, so the same View both fills the field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'onClick'");
    target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", TextView.class);
    view2131361932 = view;
    // The debouncing listener lets a rapid double tap reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", AppCompatButton.class);
    view2131361933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_login_qq, "field 'imgLoginQq' and method 'onClick'");
    target.imgLoginQq = Utils.castView(view, R.id.img_login_qq, "field 'imgLoginQq'", ImageView.class);
    view2131362148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_login_wx, "field 'imgLoginWx' and method 'onClick'");
    target.imgLoginWx = Utils.castView(view, R.id.img_login_wx, "field 'imgLoginWx'", ImageView.class);
    view2131362149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets a click listener as well; this sits beside the checked-change listener
    // from initView rather than replacing it.
    view = Utils.findRequiredView(source, R.id.cb_Ready, "field 'cbReady' and method 'onClick'");
    target.cbReady = Utils.castView(view, R.id.cb_Ready, "field 'cbReady'", CheckBox.class);
    view2131361947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginTv1 = Utils.findRequiredViewAsType(source, R.id.login_tv1, "field 'loginTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_tv2, "field 'loginTv2' and method 'onClick'");
    target.loginTv2 = Utils.castView(view, R.id.login_tv2, "field 'loginTv2'", TextView.class);
    view2131362222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv3, "field 'loginTv3' and method 'onClick'");
    target.loginTv3 = Utils.castView(view, R.id.login_tv3, "field 'loginTv3'", TextView.class);
    view2131362223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Stops unbind from running twice on the same target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edTel = null;
    target.edCode = null;
    target.btnGetcode = null;
    target.btnLogin = null;
    target.imgLoginQq = null;
    target.imgLoginWx = null;
    target.cbReady = null;
    target.loginTv1 = null;
    target.loginTv2 = null;
    target.loginTv3 = null;

    // Removing each listener drops the views' reference to the activity through target.onClick.
    view2131361932.setOnClickListener(null);
    view2131361932 = null;
    view2131361933.setOnClickListener(null);
    view2131361933 = null;
    view2131362148.setOnClickListener(null);
    view2131362148 = null;
    view2131362149.setOnClickListener(null);
    view2131362149 = null;
    view2131361947.setOnClickListener(null);
    view2131361947 = null;
    view2131362222.setOnClickListener(null);
    view2131362222 = null;
    view2131362223.setOnClickListener(null);
    view2131362223 = null;
  }
}
