/*
 * Links AppointmentActivity's annotated fields to views in its window and sends back-button clicks
 * to back through a debouncing listener. unbind clears those fields and the listener, and it may
 * be called only once.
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

public class AppointmentActivity_ViewBinding implements Unbinder {
  private AppointmentActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View view2131230882;

  @UiThread
  public AppointmentActivity_ViewBinding(AppointmentActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentActivity_ViewBinding(final AppointmentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    target.lv_main = Utils.findRequiredViewAsType(source, R.id.lv_appointment_main, "field 'lv_main'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.lv_main = null;

    view2131230882.setOnClickListener(null);
    view2131230882 = null;
  }
}
