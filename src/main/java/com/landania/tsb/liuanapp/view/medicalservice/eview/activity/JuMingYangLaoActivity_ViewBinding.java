/*
 * Finds the title, back button and grid views under a root view and assigns them to the activity's
 * public fields, with a debounced listener that calls back(). unbind clears those fields and the
 * listener.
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

public class JuMingYangLaoActivity_ViewBinding implements Unbinder {
  private JuMingYangLaoActivity target;

  private View ibPublicBackView;

  @UiThread
  public JuMingYangLaoActivity_ViewBinding(JuMingYangLaoActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JuMingYangLaoActivity_ViewBinding(final JuMingYangLaoActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the back button id is absent. The view is kept so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    ibPublicBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    target.gv_sscontrbution = Utils.findRequiredViewAsType(source, R.id.gv_sscontrbution, "field 'gv_sscontrbution'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuMingYangLaoActivity target = this.target;
    // Binding can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.gv_sscontrbution = null;

    // Clearing the listener releases the anonymous class's hold on target.
    ibPublicBackView.setOnClickListener(null);
    ibPublicBackView = null;
  }
}
