/*
 * Binds the back button, title and grid from the given root into the activity's public fields for
 * ButterKnife. The back button gets a debounced click listener that calls back(). unbind() nulls
 * the fields, removes that listener, and throws if it runs twice.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class JuMingYiLiaoActivity_ViewBinding implements Unbinder {
  private JuMingYiLiaoActivity target;

  private View backView;

  @UiThread
  public JuMingYiLiaoActivity_ViewBinding(JuMingYiLiaoActivity target) {
    // When no root is given, lookups run in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JuMingYiLiaoActivity_ViewBinding(final JuMingYiLiaoActivity target, View source) {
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
    // The grid's item clicks are not wired here, because the activity sets itself as the listener
    // in initGridView.
    target.gv_sscontrbution = Utils.findRequiredViewAsType(source, R.id.gv_sscontrbution, "field 'gv_sscontrbution'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuMingYiLiaoActivity target = this.target;
    // A null target means the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.gv_sscontrbution = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
