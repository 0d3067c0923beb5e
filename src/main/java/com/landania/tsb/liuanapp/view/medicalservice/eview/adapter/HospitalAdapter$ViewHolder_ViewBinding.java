/*
 * Finds the single text view at tv_hospital_item_main of one HospitalAdapter row and stores it in
 * the holder. unbind sets it back to null.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class HospitalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalAdapter.ViewHolder target;

  @UiThread
  public HospitalAdapter$ViewHolder_ViewBinding(HospitalAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row view lacks this id or the view there is not a TextView.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_hospital_item_main, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
