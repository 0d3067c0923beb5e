/*
 * Binds DischargeActivity's back button, title, list and refresh layout from a root view, and
 * routes back-button clicks to back(). unbind clears the four fields and the click listener, and
 * throws if called twice. Lookups throw when a required id is absent or has the wrong type.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DischargeActivity_ViewBinding implements Unbinder {
  private DischargeActivity target;

  /**
   * Held apart from target.ib_back so unbind can still detach the listener after that field is
   * nulled.
   */
  private View backView;

  @UiThread
  public DischargeActivity_ViewBinding(DischargeActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DischargeActivity_ViewBinding(final DischargeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    backView = view;
    // The listener captures target, which is why unbind removes it from backView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv_discharge, "field 'lv'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_discharge, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DischargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.lv = null;
    target.refreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
