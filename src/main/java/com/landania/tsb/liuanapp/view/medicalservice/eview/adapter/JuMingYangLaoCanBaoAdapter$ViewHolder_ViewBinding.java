/*
 * Binds the nine TextView fields of JuMingYangLaoCanBaoAdapter.ViewHolder to views in an inflated
 * row and releases them on unbind. ButterKnife.bind in the holder's constructor selects this class
 * by the holder's binary name plus "_ViewBinding", passing the holder and the row view. As a
 * result, all nine lookups run once per inflated row and not again when the row is recycled.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class JuMingYangLaoCanBaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind and null afterwards, which unbind treats as already
   * cleared.
   */
  private JuMingYangLaoCanBaoAdapter.ViewHolder target;

  @UiThread
  public JuMingYangLaoCanBaoAdapter$ViewHolder_ViewBinding(JuMingYangLaoCanBaoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws IllegalStateException with the quoted
    // field name. That aborts the holder's construction inside getView before the row is tagged.
    target.tv_chengxiangyanglao_cbxx_gsd = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_cbxx_gsd, "field 'tv_chengxiangyanglao_cbxx_gsd'", TextView.class);
    target.tv_chengxiangyanglao_cbxx_cbzt = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_cbxx_cbzt, "field 'tv_chengxiangyanglao_cbxx_cbzt'", TextView.class);
    target.tv_chengxiangyanglao_cbxx_hkxz = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_cbxx_hkxz, "field 'tv_chengxiangyanglao_cbxx_hkxz'", TextView.class);
    target.tv_chengxiangyanglao_cbxx_tssf = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_cbxx_tssf, "field 'tv_chengxiangyanglao_cbxx_tssf'", TextView.class);
    target.tv_chengxiangyanglao_cbxx_yh = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_cbxx_yh, "field 'tv_chengxiangyanglao_cbxx_yh'", TextView.class);
    target.tv_chengxiangyanglao_cbxx_yhkh = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_cbxx_yhkh, "field 'tv_chengxiangyanglao_cbxx_yhkh'", TextView.class);
    target.tv_chengxiangyanglao_cbxx_cbrq = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_cbxx_cbrq, "field 'tv_chengxiangyanglao_cbxx_cbrq'", TextView.class);
    target.tv_chengxiangyanglao_cbxx_zzrq = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_cbxx_zzrq, "field 'tv_chengxiangyanglao_cbxx_zzrq'", TextView.class);
    target.tv_chengxiangyanglao_cbxx_zzyy = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_cbxx_zzyy, "field 'tv_chengxiangyanglao_cbxx_zzyy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and clearing the field before nulling the nine views means a
    // repeated call throws "Bindings already cleared." and touches nothing. Per @CallSuper,
    // overrides must call this.
    JuMingYangLaoCanBaoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_chengxiangyanglao_cbxx_gsd = null;
    target.tv_chengxiangyanglao_cbxx_cbzt = null;
    target.tv_chengxiangyanglao_cbxx_hkxz = null;
    target.tv_chengxiangyanglao_cbxx_tssf = null;
    target.tv_chengxiangyanglao_cbxx_yh = null;
    target.tv_chengxiangyanglao_cbxx_yhkh = null;
    target.tv_chengxiangyanglao_cbxx_cbrq = null;
    target.tv_chengxiangyanglao_cbxx_zzrq = null;
    target.tv_chengxiangyanglao_cbxx_zzyy = null;
  }
}
