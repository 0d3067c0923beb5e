/*
 * Wires ShengYuMainActivity's back button, title and grid to its fields and sends back-button
 * clicks to back(). unbind() undoes each assignment once and throws on a repeat call.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class ShengYuMainActivity_ViewBinding implements Unbinder {
  private ShengYuMainActivity target;

  /**
   * Retained so unbind() can clear the back button's listener, which holds a reference to the
   * activity.
   */
  private View view2131230882;

  @UiThread
  public ShengYuMainActivity_ViewBinding(ShengYuMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShengYuMainActivity_ViewBinding(final ShengYuMainActivity target, View source) {
    this.target = target;

    View view;
    // Found once and used both for the ib_back field and for the click listener.
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    // Throws if the layout has no view with this id or the view is not a GridView.
    target.gv_sscontrbution = Utils.findRequiredViewAsType(source, R.id.gv_sscontrbution, "field 'gv_sscontrbution'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengYuMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes the earlier check reject any later unbind()
    // call.
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.gv_sscontrbution = null;

    view2131230882.setOnClickListener(null);
    view2131230882 = null;
  }
}
