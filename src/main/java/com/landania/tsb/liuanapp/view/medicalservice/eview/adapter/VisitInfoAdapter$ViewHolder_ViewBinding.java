/*
 * Connects the eight view fields of a VisitInfoAdapter row holder to the matching views in an
 * inflated row, and clears those fields again. The constructor finds each view by id under the
 * source view and stores it in the holder's public field. unbind sets every one of these fields to
 * null, and a second call is refused.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class VisitInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitInfoAdapter.ViewHolder target;

  @UiThread
  public VisitInfoAdapter$ViewHolder_ViewBinding(VisitInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup raises an error that quotes the field name if the id is absent under source or
    // has a different view class, so item_visitinfo must provide all eight ids.
    target.tv_visitinfo_name = Utils.findRequiredViewAsType(source, R.id.tv_visitinfo_name, "field 'tv_visitinfo_name'", TextView.class);
    target.tv_visitinfo_time = Utils.findRequiredViewAsType(source, R.id.tv_visitinfo_time, "field 'tv_visitinfo_time'", TextView.class);
    // This field is the only one checked against Button rather than TextView. Its id,
    // btn_visitinfo_cancel, differs from its field name btn.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn_visitinfo_cancel, "field 'btn'", Button.class);
    target.tv_visitinfo_type = Utils.findRequiredViewAsType(source, R.id.tv_visitinfo_type, "field 'tv_visitinfo_type'", TextView.class);
    target.tv_visitinfo_tc = Utils.findRequiredViewAsType(source, R.id.tv_visitinfo_tc, "field 'tv_visitinfo_tc'", TextView.class);
    target.tv_visitinfo_cash = Utils.findRequiredViewAsType(source, R.id.tv_visitinfo_cash, "field 'tv_visitinfo_cash'", TextView.class);
    target.tv_visitinfo_fee = Utils.findRequiredViewAsType(source, R.id.tv_visitinfo_fee, "field 'tv_visitinfo_fee'", TextView.class);
    target.tv_visitinfo_all = Utils.findRequiredViewAsType(source, R.id.tv_visitinfo_all, "field 'tv_visitinfo_all'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitInfoAdapter.ViewHolder target = this.target;
    // target serves as the bound flag, so unbinding twice throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_visitinfo_name = null;
    target.tv_visitinfo_time = null;
    target.btn = null;
    target.tv_visitinfo_type = null;
    target.tv_visitinfo_tc = null;
    target.tv_visitinfo_cash = null;
    target.tv_visitinfo_fee = null;
    target.tv_visitinfo_all = null;
  }
}
