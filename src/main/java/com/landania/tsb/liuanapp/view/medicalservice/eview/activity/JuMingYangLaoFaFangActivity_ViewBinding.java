/*
 * Binds the activity's views and click handlers for ButterKnife. The constructor finds each view
 * by id under the given root, stores it in the activity's matching public field, and attaches
 * debounced click listeners that call back(), start(), end() and query(). unbind() reverses this
 * by nulling those fields and detaching the listeners, and it can run only once per binding.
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

public class JuMingYangLaoFaFangActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, which is how a second unbind is detected.
   */
  private JuMingYangLaoFaFangActivity target;

  /**
   * Clicked views are kept here so that unbind() can remove their listeners.
   */
  private View backView;

  private View startView;

  private View endView;

  private View queryView;

  @UiThread
  public JuMingYangLaoFaFangActivity_ViewBinding(JuMingYangLaoFaFangActivity target) {
    // When no root is given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JuMingYangLaoFaFangActivity_ViewBinding(final JuMingYangLaoFaFangActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception when the id is not in the layout, and the message names
    // the field and method given in this description string.
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    backView = view;
    // DebouncingOnClickListener folds rapid repeated clicks into one call to back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_medicaldetail_start, "field 'tv_start' and method 'start'");
    target.tv_start = Utils.castView(view, R.id.tv_medicaldetail_start, "field 'tv_start'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medicaldetail_end, "field 'tv_end' and method 'end'");
    target.tv_end = Utils.castView(view, R.id.tv_medicaldetail_end, "field 'tv_end'", TextView.class);
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.end();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_fafang, "field 'refreshLayout'", RefreshLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv_oder_fafang, "field 'lv'", ListView.class);
    // The query button is bound only for its click handler, and the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.medicaldetail_query, "method 'query'");
    queryView = view;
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
    JuMingYangLaoFaFangActivity target = this.target;
    // Clearing target first makes a second call throw here, before it can touch fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.tv_start = null;
    target.tv_end = null;
    target.refreshLayout = null;
    target.lv = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    startView.setOnClickListener(null);
    startView = null;
    endView.setOnClickListener(null);
    endView = null;
    queryView.setOnClickListener(null);
    queryView = null;
  }
}
