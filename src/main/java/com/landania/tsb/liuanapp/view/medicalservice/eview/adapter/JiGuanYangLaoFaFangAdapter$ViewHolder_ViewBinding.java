/*
 * Looks up the four TextViews of JiGuanYangLaoFaFangAdapter.ViewHolder in an inflated row and can
 * clear them again. ButterKnife.bind in the holder's constructor reaches this class by the
 * holder's binary name plus "_ViewBinding".
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class JiGuanYangLaoFaFangAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JiGuanYangLaoFaFangAdapter.ViewHolder target;

  @UiThread
  public JiGuanYangLaoFaFangAdapter$ViewHolder_ViewBinding(JiGuanYangLaoFaFangAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is missing from source or its
    // view is not a TextView, so layout mismatches surface when a row is first inflated.
    target.tv_jgsyyanglao_dyff_ny = Utils.findRequiredViewAsType(source, R.id.tv_jgsyyanglao_dyff_ny, "field 'tv_jgsyyanglao_dyff_ny'", TextView.class);
    target.tv_jgsyyanglao_dyff_je = Utils.findRequiredViewAsType(source, R.id.tv_jgsyyanglao_dyff_je, "field 'tv_jgsyyanglao_dyff_je'", TextView.class);
    target.tv_jgsyyanglao_dyff_yhzh = Utils.findRequiredViewAsType(source, R.id.tv_jgsyyanglao_dyff_yhzh, "field 'tv_jgsyyanglao_dyff_yhzh'", TextView.class);
    target.tv_jgsyyanglao_dyff_zfzt = Utils.findRequiredViewAsType(source, R.id.tv_jgsyyanglao_dyff_zfzt, "field 'tv_jgsyyanglao_dyff_zfzt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the fields makes a second unbind throw "Bindings already cleared."
    // instead of running again.
    JiGuanYangLaoFaFangAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_jgsyyanglao_dyff_ny = null;
    target.tv_jgsyyanglao_dyff_je = null;
    target.tv_jgsyyanglao_dyff_yhzh = null;
    target.tv_jgsyyanglao_dyff_zfzt = null;
  }
}
