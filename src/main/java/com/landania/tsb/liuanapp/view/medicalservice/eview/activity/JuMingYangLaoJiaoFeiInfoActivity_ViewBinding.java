/*
 * Binds the activity's views for ButterKnife. The back button, title, list and refresh layout are
 * looked up under the given root and stored in the activity's public fields. Only the back button
 * gets a click listener, which is debounced and calls back(). unbind() nulls those fields,
 * detaches that listener, and throws if it is called a second time.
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

public class JuMingYangLaoJiaoFeiInfoActivity_ViewBinding implements Unbinder {
  private JuMingYangLaoJiaoFeiInfoActivity target;

  private View backView;

  @UiThread
  public JuMingYangLaoJiaoFeiInfoActivity_ViewBinding(JuMingYangLaoJiaoFeiInfoActivity target) {
    // When no root is given, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JuMingYangLaoJiaoFeiInfoActivity_ViewBinding(final JuMingYangLaoJiaoFeiInfoActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    // The list and refresh layout get no listeners here, because the activity registers its
    // refresh listener itself.
    target.lv_yanglaojiaofei = Utils.findRequiredViewAsType(source, R.id.lv_yanglaojiaofei, "field 'lv_yanglaojiaofei'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_yanglaojiaofei, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuMingYangLaoJiaoFeiInfoActivity target = this.target;
    // target also serves as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.lv_yanglaojiaofei = null;
    target.refreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
