/*
 * Connects RegisterAgainActivity to its layout. The back button, title and both edit texts are
 * assigned into the activity's public fields. The back and verification buttons get debounced
 * listeners that call back and getVerif. Both clickable views are kept so unbind can detach their
 * listeners after clearing the fields.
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

public class RegisterAgainActivity_ViewBinding implements Unbinder {
  private RegisterAgainActivity target;

  private View view2131230882;

  /**
   * Stored only so unbind can remove the getVerif listener; this button is not assigned to any
   * activity field.
   */
  private View view2131230787;

  @UiThread
  public RegisterAgainActivity_ViewBinding(RegisterAgainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails if its id is missing from source, so the layout passed in must
   * contain all five ids used below.
   */
  @UiThread
  public RegisterAgainActivity_ViewBinding(final RegisterAgainActivity target, View source) {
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
    target.edt_cardid = Utils.findRequiredViewAsType(source, R.id.edt_register_again_cardid, "field 'edt_cardid'", EditText.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_register_again_name, "field 'edt_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_regist_again_verif, "method 'getVerif'");
    view2131230787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerif();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterAgainActivity target = this.target;
    // Throws on a second call, since the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.edt_cardid = null;
    target.edt_name = null;

    // Detaching the listeners drops the references they capture to the activity.
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131230787.setOnClickListener(null);
    view2131230787 = null;
  }
}
