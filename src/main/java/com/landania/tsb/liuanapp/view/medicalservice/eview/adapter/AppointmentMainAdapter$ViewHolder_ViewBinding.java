/*
 * Copies the TextView with id tv_appoint_item_main from a row view into an
 * AppointmentMainAdapter.ViewHolder, and clears that reference again on unbind. The holder reaches
 * this constructor through ButterKnife.bind, which finds this class by the holder's class name.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class AppointmentMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppointmentMainAdapter.ViewHolder target;

  @UiThread
  public AppointmentMainAdapter$ViewHolder_ViewBinding(AppointmentMainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_appoint_item_main, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentMainAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
