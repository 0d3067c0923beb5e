/*
 * Looks up the header, list, name, start and end date labels and refresh layout of a
 * VisitInfoActivity in a view tree and stores them in its fields. It routes clicks on the back
 * button, both date labels and the query button to back, start, end and query through debouncing
 * listeners. unbind clears the fields and detaches all four listeners, and a second call throws.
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

public class VisitInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to reject a repeated call.
   */
  private VisitInfoActivity target;

  /**
   * The four click views are kept only so unbind can detach their listeners.
   */
  private View backView;

  private View startView;

  private View endView;

  private View queryView;

  @UiThread
  public VisitInfoActivity_ViewBinding(VisitInfoActivity target) {
    // Binds against the decor view, so ids anywhere in the activity window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitInfoActivity_ViewBinding(final VisitInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    backView = view;
    // Debouncing ignores further clicks until the current one is handled, so a double tap runs
    // back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    target.lv_visitinfo = Utils.findRequiredViewAsType(source, R.id.lv_visitinfo, "field 'lv_visitinfo'", ListView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_visitinfo_name, "field 'tv_name'", TextView.class);
    // Found and cast in two steps because this view is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_visitinfo_start, "field 'tv_start' and method 'start'");
    target.tv_start = Utils.castView(view, R.id.tv_visitinfo_start, "field 'tv_start'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visitinfo_end, "field 'tv_end' and method 'end'");
    target.tv_end = Utils.castView(view, R.id.tv_visitinfo_end, "field 'tv_end'", TextView.class);
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.end();
      }
    });
    // RefreshLayout is an interface, so this lookup fails unless the view with this id implements
    // it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_visitinfo, "field 'refreshLayout'", RefreshLayout.class);
    // The query button has a click method but no field, so it is found without a cast and stored
    // only here.
    view = Utils.findRequiredView(source, R.id.visitinfo_query, "method 'query'");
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
    VisitInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching the cleared fields.
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.lv_visitinfo = null;
    target.tv_name = null;
    target.tv_start = null;
    target.tv_end = null;
    target.refreshLayout = null;

    // Detaching each listener drops the view's reference to the activity held by the anonymous
    // class.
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
