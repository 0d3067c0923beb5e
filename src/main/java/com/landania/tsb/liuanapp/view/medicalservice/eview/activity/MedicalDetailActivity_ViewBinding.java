/*
 * Connects MedicalDetailActivity's fields and click handlers to views found under a given root.
 * The constructor looks up each required view and casts it where a field needs it. It gives the
 * back button, both date fields and the query button debounced listeners that call back, start,
 * end and query. Each clicked view is kept in a field so unbind can remove its listener after
 * nulling the activity's fields; a second unbind throws.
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

public class MedicalDetailActivity_ViewBinding implements Unbinder {
  private MedicalDetailActivity target;

  /**
   * This and the next three fields hold the views that got click listeners, in the order back,
   * start date, end date and query, for unbind to detach.
   */
  private View view2131230882;

  private View view2131231345;

  private View view2131231343;

  private View view2131231009;

  @UiThread
  public MedicalDetailActivity_ViewBinding(MedicalDetailActivity target) {
    // Searches the decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalDetailActivity_ViewBinding(final MedicalDetailActivity target, View source) {
    this.target = target;

    View view;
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
    // The start and end fields are both bound fields and click targets, so one lookup serves both
    // the cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_medicaldetail_start, "field 'tv_start' and method 'start'");
    target.tv_start = Utils.castView(view, R.id.tv_medicaldetail_start, "field 'tv_start'", TextView.class);
    view2131231345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medicaldetail_end, "field 'tv_end' and method 'end'");
    target.tv_end = Utils.castView(view, R.id.tv_medicaldetail_end, "field 'tv_end'", TextView.class);
    view2131231343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.end();
      }
    });
    // findRequiredViewAsType checks that the found view is a RefreshLayout before assigning it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_medicaldetail, "field 'refreshLayout'", RefreshLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv_oder_medicaldetail_main, "field 'lv'", ListView.class);
    // The query button has no field; it is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.medicaldetail_query, "method 'query'");
    view2131231009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.query();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalDetailActivity target = this.target;
    // Bindings can be cleared only once. The target is dropped first, so a repeat call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.tv_start = null;
    target.tv_end = null;
    target.refreshLayout = null;
    target.lv = null;

    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131231345.setOnClickListener(null);
    view2131231345 = null;
    view2131231343.setOnClickListener(null);
    view2131231343 = null;
    view2131231009.setOnClickListener(null);
    view2131231009 = null;
  }
}
