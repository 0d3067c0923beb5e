/*
 * Binds SocialAllActivity's grid, back button and title from a root view, and sends back-button
 * clicks to target.back(). The single-argument constructor takes the window's decor view as the
 * root. unbind clears the three fields and the stored listener and throws if it is called again.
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

public class SocialAllActivity_ViewBinding implements Unbinder {
  private SocialAllActivity target;

  /**
   * Retained only so that unbind can remove the back button's click listener.
   */
  private View view7f0800a2;

  @UiThread
  public SocialAllActivity_ViewBinding(SocialAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialAllActivity_ViewBinding(final SocialAllActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the inflated layout or if the view has
    // the wrong type. The grid is bound first, then the header views.
    target.gv_socalall = Utils.findRequiredViewAsType(source, R.id.gv_socialall, "field 'gv_socalall'", GridView.class);
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    view7f0800a2 = view;
    // The debouncing listener ignores repeat taps delivered in quick succession, so back() runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialAllActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_socalall = null;
    target.ib_back = null;
    target.tv_title = null;

    view7f0800a2.setOnClickListener(null);
    view7f0800a2 = null;
  }
}
