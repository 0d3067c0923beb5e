/*
 * Binds the seven TextViews of an item_discharge row into a DischargeAdapter.ViewHolder by id and
 * releases them in unbind. The constructor runs when the holder calls ButterKnife.bind. It must
 * find every id as a TextView, or it throws and names the field. Unbind nulls its own target
 * first, so calling it twice throws.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class DischargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DischargeAdapter.ViewHolder target;

  @UiThread
  public DischargeAdapter$ViewHolder_ViewBinding(DischargeAdapter.ViewHolder target, View source) {
    // The holder is remembered only so that unbind can reach it; after unbind this reference is
    // null.
    this.target = target;

    target.tv_discharge_zyh = Utils.findRequiredViewAsType(source, R.id.tv_discharge_zyh, "field 'tv_discharge_zyh'", TextView.class);
    target.tv_discharge_name = Utils.findRequiredViewAsType(source, R.id.tv_discharge_name, "field 'tv_discharge_name'", TextView.class);
    target.tv_discharge_ks = Utils.findRequiredViewAsType(source, R.id.tv_discharge_ks, "field 'tv_discharge_ks'", TextView.class);
    target.tv_discharge_bed = Utils.findRequiredViewAsType(source, R.id.tv_discharge_bed, "field 'tv_discharge_bed'", TextView.class);
    target.tv_discharge_rysj = Utils.findRequiredViewAsType(source, R.id.tv_discharge_rysj, "field 'tv_discharge_rysj'", TextView.class);
    target.tv_discharge_cysj = Utils.findRequiredViewAsType(source, R.id.tv_discharge_cysj, "field 'tv_discharge_cysj'", TextView.class);
    target.tv_discharge_doctor = Utils.findRequiredViewAsType(source, R.id.tv_discharge_doctor, "field 'tv_discharge_doctor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DischargeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so a holder still tagged on a row would throw in
    // DischargeAdapter.getView if that row were reused.
    target.tv_discharge_zyh = null;
    target.tv_discharge_name = null;
    target.tv_discharge_ks = null;
    target.tv_discharge_bed = null;
    target.tv_discharge_rysj = null;
    target.tv_discharge_cysj = null;
    target.tv_discharge_doctor = null;
  }
}
