/*
 * Binds ShiYeMainActivity's back button, title and grid from a root view, and routes back-button
 * clicks to target.back(). The one-argument constructor uses the window's decor view as that root.
 * unbind nulls every field it set and removes the stored click listener, and it may run only once.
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

public class ShiYeMainActivity_ViewBinding implements Unbinder {
  private ShiYeMainActivity target;

  /**
   * Keeps the back button so that unbind can detach its click listener.
   */
  private View view7f0800a2;

  @UiThread
  public ShiYeMainActivity_ViewBinding(ShiYeMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiYeMainActivity_ViewBinding(final ShiYeMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    view7f0800a2 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // rapid double tap calls back() once.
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
    ShiYeMainActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.gv_sscontrbution = null;

    view7f0800a2.setOnClickListener(null);
    view7f0800a2 = null;
  }
}
