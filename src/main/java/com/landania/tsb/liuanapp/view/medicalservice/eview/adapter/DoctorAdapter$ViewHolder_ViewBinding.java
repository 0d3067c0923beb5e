/*
 * Finds the name, title and department text views of one doctor row for DoctorAdapter.ViewHolder
 * and clears them on unbind; the row layout must contain all three ids.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class DoctorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorAdapter.ViewHolder target;

  @UiThread
  public DoctorAdapter$ViewHolder_ViewBinding(DoctorAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the row lacks that id.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tv_name'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_doctor_title, "field 'tv_title'", TextView.class);
    target.tv_dept = Utils.findRequiredViewAsType(source, R.id.tv_doctor_dept, "field 'tv_dept'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.tv_name = null;
    target.tv_title = null;
    target.tv_dept = null;
  }
}
