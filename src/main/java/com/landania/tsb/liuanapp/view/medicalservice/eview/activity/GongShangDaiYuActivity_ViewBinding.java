/*
 * Every lookup fails with the quoted field name if the id is missing under the root view. The
 * one-argument constructor takes the activity's decor view as that root, so the activity's layout
 * must be set before binding.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Binds the views and back-click of GongShangDaiYuActivity. unbind() undoes this and may run only
 * once.
 */
public class GongShangDaiYuActivity_ViewBinding implements Unbinder {
  private GongShangDaiYuActivity target;

  /**
   * Held so that unbind can remove the click listener set below.
   */
  private View view7f0800a2;

  @UiThread
  public GongShangDaiYuActivity_ViewBinding(GongShangDaiYuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongShangDaiYuActivity_ViewBinding(final GongShangDaiYuActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as the field and the click source, so the description names both.
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    view7f0800a2 = view;
    // Taps that follow another too quickly are dropped before they reach back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    target.lv_daiyu = Utils.findRequiredViewAsType(source, R.id.lv_daiyu, "field 'lv_daiyu'", ListView.class);
    // The view with this id must implement RefreshLayout, or the binding fails at this point.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_insured, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongShangDaiYuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of repeating the clearing.
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.lv_daiyu = null;
    target.refreshLayout = null;

    // The listener captures the activity through target, so removing it ends that reference.
    view7f0800a2.setOnClickListener(null);
    view7f0800a2 = null;
  }
}
