/*
 * Looks up the header back button, title, name and time labels and the detail list of a
 * VisitDetailActivity in a view tree, then stores them in the activity's fields. It routes
 * back-button clicks to the activity's back method. The constructor must run on the UI thread
 * before those fields are read, and unbind reverses the binding and may be called only once.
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

public class VisitDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to reject a second call.
   */
  private VisitDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View backView;

  @UiThread
  public VisitDetailActivity_ViewBinding(VisitDetailActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitDetailActivity_ViewBinding(final VisitDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, instead of leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_oderhistory_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_oderhistory_time, "field 'tv_time'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_detail, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws instead of clearing the
    // fields twice.
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_time = null;
    target.listView = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
