/*
 * Assigns the activity's title, back button, list and refresh layout fields from views found under
 * a root view, and wires the back button to back() through a debounced listener. unbind nulls
 * those fields and detaches the listener.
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

public class JuMingYangLaoCanBaoInfoActivity_ViewBinding implements Unbinder {
  private JuMingYangLaoCanBaoInfoActivity target;

  private View ibPublicBackView;

  @UiThread
  public JuMingYangLaoCanBaoInfoActivity_ViewBinding(JuMingYangLaoCanBaoInfoActivity target) {
    // The root is the window's decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JuMingYangLaoCanBaoInfoActivity_ViewBinding(final JuMingYangLaoCanBaoInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing. The found view is cast
    // into ib_back and kept for unbind.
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
    target.lv_yanglaocanbao = Utils.findRequiredViewAsType(source, R.id.lv_yanglaocanbao, "field 'lv_yanglaocanbao'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_yanglaocanbao, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuMingYangLaoCanBaoInfoActivity target = this.target;
    // target is null after the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.lv_yanglaocanbao = null;
    target.refreshLayout = null;

    // Detaching the listener drops the last reference the click handler holds to the activity.
    ibPublicBackView.setOnClickListener(null);
    ibPublicBackView = null;
  }
}
