/*
 * Connects ZhiGongYangLaoDaiYuActivity to its layout. The constructor finds the back button,
 * title, list and refresh layout by id, stores them in the activity's fields and routes
 * back-button clicks to back(). unbind() reverses this once, clearing those fields and the click
 * listener; a second call throws.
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

public class ZhiGongYangLaoDaiYuActivity_ViewBinding implements Unbinder {
  private ZhiGongYangLaoDaiYuActivity target;

  private View ibBackView;

  @UiThread
  public ZhiGongYangLaoDaiYuActivity_ViewBinding(ZhiGongYangLaoDaiYuActivity target) {
    // With no source view given, the lookups search the activity's whole window decor view, so the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiGongYangLaoDaiYuActivity_ViewBinding(final ZhiGongYangLaoDaiYuActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws an exception naming the field and the method
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been reset,
    // so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    target.lv_daiyu = Utils.findRequiredViewAsType(source, R.id.lv_daiyu, "field 'lv_daiyu'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_insured, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiGongYangLaoDaiYuActivity target = this.target;
    // target also serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.lv_daiyu = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity, which the
    // button would otherwise keep.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
