/*
 * Connects the five TextView fields of MedicalDetailAdapter.ViewHolder to one row's child views,
 * and releases them again. ButterKnife.bind reaches this constructor through the holder's class
 * name plus "_ViewBinding".
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class MedicalDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null to catch a second call.
   */
  private MedicalDetailAdapter.ViewHolder target;

  @UiThread
  public MedicalDetailAdapter$ViewHolder_ViewBinding(MedicalDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or is not a TextView. The quoted name appears only
    // in the error.
    target.tv_medicaldetail_nd = Utils.findRequiredViewAsType(source, R.id.tv_medicaldetail_nd, "field 'tv_medicaldetail_nd'", TextView.class);
    target.tv_medicaldetail_xfnr = Utils.findRequiredViewAsType(source, R.id.tv_medicaldetail_xfnr, "field 'tv_medicaldetail_xfnr'", TextView.class);
    target.tv_medicaldetail_xfje = Utils.findRequiredViewAsType(source, R.id.tv_medicaldetail_xfje, "field 'tv_medicaldetail_xfje'", TextView.class);
    target.tv_medicaldetail_zhye = Utils.findRequiredViewAsType(source, R.id.tv_medicaldetail_zhye, "field 'tv_medicaldetail_zhye'", TextView.class);
    target.tv_medicaldetail_xfsj = Utils.findRequiredViewAsType(source, R.id.tv_medicaldetail_xfsj, "field 'tv_medicaldetail_xfsj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalDetailAdapter.ViewHolder target = this.target;
    // unbind can succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views.
    target.tv_medicaldetail_nd = null;
    target.tv_medicaldetail_xfnr = null;
    target.tv_medicaldetail_xfje = null;
    target.tv_medicaldetail_zhye = null;
    target.tv_medicaldetail_xfsj = null;
  }
}
