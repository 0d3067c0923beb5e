/*
 * Looks up ZhiGongYiLiaoActivity's back button, title and GridView in the given view, stores them
 * in the activity and wires back-button clicks to back(). unbind() clears them and the listener,
 * and may run only once.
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

public class ZhiGongYiLiaoActivity_ViewBinding implements Unbinder {
  private ZhiGongYiLiaoActivity target;

  private View ibBackView;

  @UiThread
  public ZhiGongYiLiaoActivity_ViewBinding(ZhiGongYiLiaoActivity target) {
    // Passes the decor view so that ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiGongYiLiaoActivity_ViewBinding(final ZhiGongYiLiaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    // Clicks go through a debouncing listener, so a second click before the reset is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    // Throws if the id is missing or if the view found there is not a GridView.
    target.gv_sscontrbution = Utils.findRequiredViewAsType(source, R.id.gv_sscontrbution, "field 'gv_sscontrbution'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiGongYiLiaoActivity target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.gv_sscontrbution = null;

    // Detaching the listener ends the button's reference to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
