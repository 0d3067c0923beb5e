/*
 * Connects MedicalPersonInfoActivity's four fields to views found under a given root and sends
 * debounced back clicks to back(). unbind nulls the fields and removes the back listener, and it
 * throws if called a second time.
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

public class MedicalPersonInfoActivity_ViewBinding implements Unbinder {
  private MedicalPersonInfoActivity target;

  private View view2131230882;

  @UiThread
  public MedicalPersonInfoActivity_ViewBinding(MedicalPersonInfoActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalPersonInfoActivity_ViewBinding(final MedicalPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // castView checks that the back view is an ImageButton here, while MainActivity binds the same
    // id as a RelativeLayout.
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
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_medicalperson, "field 'refreshLayout'", RefreshLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv_medicalperson, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalPersonInfoActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.lv = null;

    view2131230882.setOnClickListener(null);
    view2131230882 = null;
  }
}
