/*
 * Connects OrderHistoryActivity's annotated fields and click methods to the views in its layout,
 * and undoes that on unbind. The constructor looks up each required view by id under the source
 * view, casts it, and assigns it to the activity. On four clickable views it sets a debouncing
 * listener that calls back, start, end or query, and it keeps those four views in fields so unbind
 * can detach their listeners. unbind clears the activity's view fields and those listeners, and it
 * can run once; a second call throws IllegalStateException.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class OrderHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OrderHistoryActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View view2131230882;

  private View view2131231306;

  private View view2131231305;

  private View view2131230875;

  @UiThread
  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderHistoryActivity_ViewBinding(final OrderHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and the description string names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    view2131230882 = view;
    // The debouncing listener ignores a tap that comes right after another, so a quick double tap
    // calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Views with no click method are looked up and cast in one call and need no stored reference.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    target.lv_oder_history_main = Utils.findRequiredViewAsType(source, R.id.lv_oder_history_main, "field 'lv_oder_history_main'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_history_start, "field 'tv_start' and method 'start'");
    target.tv_start = Utils.castView(view, R.id.tv_history_start, "field 'tv_start'", TextView.class);
    view2131231306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history_end, "field 'tv_end' and method 'end'");
    target.tv_end = Utils.castView(view, R.id.tv_history_end, "field 'tv_end'", TextView.class);
    view2131231305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.end();
      }
    });
    target.rg = Utils.findRequiredViewAsType(source, R.id.history_rg, "field 'rg'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.history_rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.history_rb2, "field 'rb2'", RadioButton.class);
    // RefreshLayout is an interface, so the view found under this id must implement it or the cast
    // fails.
    target.refreshLayout_history = Utils.findRequiredViewAsType(source, R.id.refreshLayout_history, "field 'refreshLayout_history'", RefreshLayout.class);
    // The query button has no field, only a click method, so it is looked up but never cast.
    view = Utils.findRequiredView(source, R.id.history_query, "method 'query'");
    view2131230875 = view;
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
    OrderHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.lv_oder_history_main = null;
    target.tv_start = null;
    target.tv_end = null;
    target.rg = null;
    target.rb1 = null;
    target.rb2 = null;
    target.refreshLayout_history = null;

    // Detaching the listeners removes the views' references to the anonymous listeners, which hold
    // the activity.
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131231306.setOnClickListener(null);
    view2131231306 = null;
    view2131231305.setOnClickListener(null);
    view2131231305 = null;
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
  }
}
