/*
 * Finds the activity's required views under a root view, stores them in its public fields, and
 * routes back-button clicks to back() through a debounced listener. unbind reverses all of it and
 * clears the target.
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

public class JiGuanYangLaoFaFangActivity_ViewBinding implements Unbinder {
  private JiGuanYangLaoFaFangActivity target;

  private View ibPublicBackView;

  @UiThread
  public JiGuanYangLaoFaFangActivity_ViewBinding(JiGuanYangLaoFaFangActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiGuanYangLaoFaFangActivity_ViewBinding(final JiGuanYangLaoFaFangActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is missing. The same view is cast into ib_back
    // and kept in ibPublicBackView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    ibPublicBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv_jgsyyl_fafang, "field 'lv'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_jgsyyl_ff, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiGuanYangLaoFaFangActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.lv = null;
    target.refreshLayout = null;

    // Removing the listener drops the anonymous class's reference to target.
    ibPublicBackView.setOnClickListener(null);
    ibPublicBackView = null;
  }
}
