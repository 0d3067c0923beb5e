/*
 * Connects ChooseHospitalActivity's public view fields to the views with the matching ids, and
 * makes the back button call back. The constructor finds each required view in the source view and
 * casts it. The back button is also kept in ibBackView so unbind can remove its listener. unbind
 * empties the fields and throws if it has already run.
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

public class ChooseHospitalActivity_ViewBinding implements Unbinder {
  private ChooseHospitalActivity target;

  /**
   * Retained only for removing the click listener in unbind.
   */
  private View ibBackView;

  @UiThread
  public ChooseHospitalActivity_ViewBinding(ChooseHospitalActivity target) {
    // The decor view is the root searched, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseHospitalActivity_ViewBinding(final ChooseHospitalActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids fail right away with an error quoting the field and the method, instead of
    // leaving ib_back null.
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops clicks that come in rapid succession, so back is not called
    // twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    target.lv_hospital = Utils.findRequiredViewAsType(source, R.id.lv_hospital, "field 'lv_hospital'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseHospitalActivity target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.lv_hospital = null;

    // Removing the listener releases the reference to the activity held by the anonymous class.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
