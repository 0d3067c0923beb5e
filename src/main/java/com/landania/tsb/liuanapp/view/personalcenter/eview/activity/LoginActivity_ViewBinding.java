/*
 * Connects LoginActivity to its layout. The back button, title and both edit texts are looked up
 * and assigned into the activity's public fields. Four views get debounced click listeners that
 * call back, regist, login and foget. Each clickable view is also kept in a field so unbind can
 * remove its listener.
 */
package com.landania.tsb.liuanapp.view.personalcenter.eview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Only the back button is both a field and a click target; the other three stored views exist
   * just so their listeners can be removed.
   */
  private View view2131230882;

  private View view2131231339;

  private View view2131230783;

  private View view2131231338;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_login_phone, "field 'edt_phone'", EditText.class);
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_login_password, "field 'edt_password'", EditText.class);
    // The local view is reused for each click target, so each one is saved to its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_login_regist, "method 'regist'");
    view2131231339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regist();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    view2131230783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_foget, "method 'foget'");
    view2131231338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.foget();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.edt_phone = null;
    target.edt_password = null;

    // Removing each listener drops the anonymous class's captured reference to the activity.
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131231339.setOnClickListener(null);
    view2131231339 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;
    view2131231338.setOnClickListener(null);
    view2131231338 = null;
  }
}
