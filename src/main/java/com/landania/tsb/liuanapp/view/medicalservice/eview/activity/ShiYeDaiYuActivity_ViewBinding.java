/*
 * Binds ShiYeDaiYuActivity's back button, title, list view and refresh layout to its public fields
 * and routes back-button clicks to back(). The single-argument constructor searches the window's
 * decor view. unbind() clears everything and refuses a second call.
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

public class ShiYeDaiYuActivity_ViewBinding implements Unbinder {
  private ShiYeDaiYuActivity target;

  /**
   * Kept so unbind() can detach the listener set on the back button.
   */
  private View view2131230882;

  @UiThread
  public ShiYeDaiYuActivity_ViewBinding(ShiYeDaiYuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiYeDaiYuActivity_ViewBinding(final ShiYeDaiYuActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes this throw, with the quoted field and method names in the message.
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls back() on the activity captured at bind time, which stays referenced until
        // unbind() removes this listener.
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
    ShiYeDaiYuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.lv_daiyu = null;
    target.refreshLayout = null;

    // Removing the listener releases the captured activity.
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
  }
}
