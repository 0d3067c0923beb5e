/*
 * Connects DoctorActivity's five view fields and its back() click to the views under a given root,
 * and undoes both in unbind. The one-argument constructor uses the activity's decor view as that
 * root, so the content view must already be set.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class DoctorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means unbind has already run.
   */
  private DoctorActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the back button.
   */
  private View view7f0800a2;

  @UiThread
  public DoctorActivity_ViewBinding(DoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorActivity_ViewBinding(final DoctorActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the description names both in
    // the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    view7f0800a2 = view;
    // The debouncing listener drops a tap that follows another too quickly, so a quick double tap
    // calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    target.gv_week = Utils.findRequiredViewAsType(source, R.id.gv_doctor_week, "field 'gv_week'", GridView.class);
    target.lv_doctor = Utils.findRequiredViewAsType(source, R.id.lv_doctor, "field 'lv_doctor'", ListView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_doctor_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second call throws instead of clearing again.
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.gv_week = null;
    target.lv_doctor = null;
    target.tv_empty = null;

    // Removing the listener drops its captured reference to the activity.
    view7f0800a2.setOnClickListener(null);
    view7f0800a2 = null;
  }
}
