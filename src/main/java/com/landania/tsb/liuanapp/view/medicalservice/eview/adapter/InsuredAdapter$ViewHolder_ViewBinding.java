/*
 * Looks up the six text views of one InsuredAdapter row by resource id and assigns them to the
 * holder's public fields. unbind sets them back to null. The constructor runs on the UI thread
 * with the row view the holder wraps, and each binding can be unbound only once.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class InsuredAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  private InsuredAdapter.ViewHolder target;

  @UiThread
  public InsuredAdapter$ViewHolder_ViewBinding(InsuredAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from source
    // or the view is not a TextView. All six ids must exist in the row layout.
    target.tv_insured_dwbh = Utils.findRequiredViewAsType(source, R.id.tv_insured_dwbh, "field 'tv_insured_dwbh'", TextView.class);
    target.tv_insured_dwmc = Utils.findRequiredViewAsType(source, R.id.tv_insured_dwmc, "field 'tv_insured_dwmc'", TextView.class);
    target.tv_insured_cbxz = Utils.findRequiredViewAsType(source, R.id.tv_insured_cbxz, "field 'tv_insured_cbxz'", TextView.class);
    target.tv_insured_cbzt = Utils.findRequiredViewAsType(source, R.id.tv_insured_cbzt, "field 'tv_insured_cbzt'", TextView.class);
    target.tv_insured_ksny = Utils.findRequiredViewAsType(source, R.id.tv_insured_ksny, "field 'tv_insured_ksny'", TextView.class);
    target.tv_insured_zzny = Utils.findRequiredViewAsType(source, R.id.tv_insured_zzny, "field 'tv_insured_zzny'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuredAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_insured_dwbh = null;
    target.tv_insured_dwmc = null;
    target.tv_insured_cbxz = null;
    target.tv_insured_cbzt = null;
    target.tv_insured_ksny = null;
    target.tv_insured_zzny = null;
  }
}
