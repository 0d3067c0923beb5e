/*
 * Holds the link between a SsContributionDetailAdapter row and its ViewHolder. On construction it
 * finds seven TextViews by id inside the row view and stores them in the holder's public fields.
 * unbind then clears the stored target and nulls every one of those fields. The holder has its
 * views only between these two calls.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class SsContributionDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SsContributionDetailAdapter.ViewHolder target;

  @UiThread
  public SsContributionDetailAdapter$ViewHolder_ViewBinding(
      SsContributionDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout missing one of these ids, or using something other
    // than a TextView for it, fails when the holder is built rather than later when text is set.
    target.tv_sscontri_grbh = Utils.findRequiredViewAsType(source, R.id.tv_sscontri_grbh, "field 'tv_sscontri_grbh'", TextView.class);
    target.tv_sscontri_xzmc = Utils.findRequiredViewAsType(source, R.id.tv_sscontri_xzmc, "field 'tv_sscontri_xzmc'", TextView.class);
    target.tv_sscontri_fkssq = Utils.findRequiredViewAsType(source, R.id.tv_sscontri_fkssq, "field 'tv_sscontri_fkssq'", TextView.class);
    target.tv_sscontri_dwyjje = Utils.findRequiredViewAsType(source, R.id.tv_sscontri_dwyjje, "field 'tv_sscontri_dwyjje'", TextView.class);
    target.tv_sscontri_gryjje = Utils.findRequiredViewAsType(source, R.id.tv_sscontri_gryjje, "field 'tv_sscontri_gryjje'", TextView.class);
    target.tv_sscontri_yjzje = Utils.findRequiredViewAsType(source, R.id.tv_sscontri_yjzje, "field 'tv_sscontri_yjzje'", TextView.class);
    target.tv_sscontri_jfzt = Utils.findRequiredViewAsType(source, R.id.tv_sscontri_jfzt, "field 'tv_sscontri_jfzt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SsContributionDetailAdapter.ViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sscontri_grbh = null;
    target.tv_sscontri_xzmc = null;
    target.tv_sscontri_fkssq = null;
    target.tv_sscontri_dwyjje = null;
    target.tv_sscontri_gryjje = null;
    target.tv_sscontri_yjzje = null;
    target.tv_sscontri_jfzt = null;
  }
}
