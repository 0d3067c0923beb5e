/*
 * Fills the eight TextView fields of JiGuanYangLaoDaiYuAdapter.ViewHolder from an inflated row,
 * and can clear them again. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus "_ViewBinding" and calls its constructor. Each holder therefore looks
 * up its views once, when the row is first inflated. A recycled row reads its holder from the view
 * tag instead.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class JiGuanYangLaoDaiYuAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private JiGuanYangLaoDaiYuAdapter.ViewHolder target;

  @UiThread
  public JiGuanYangLaoDaiYuAdapter$ViewHolder_ViewBinding(JiGuanYangLaoDaiYuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view there is not a TextView. So a layout change that drops or retypes one of
    // these ids fails at bind time, not at setText.
    target.tv_jgsyyl_dyxx_cjgzrq = Utils.findRequiredViewAsType(source, R.id.tv_jgsyyl_dyxx_cjgzrq, "field 'tv_jgsyyl_dyxx_cjgzrq'", TextView.class);
    target.tv_jgsyyl_dyxx_ltxlb = Utils.findRequiredViewAsType(source, R.id.tv_jgsyyl_dyxx_ltxlb, "field 'tv_jgsyyl_dyxx_ltxlb'", TextView.class);
    target.tv_jgsyyl_dyxx_dyxsksny = Utils.findRequiredViewAsType(source, R.id.tv_jgsyyl_dyxx_dyxsksny, "field 'tv_jgsyyl_dyxx_dyxsksny'", TextView.class);
    target.tv_jgsyyl_dyxx_dyffzt = Utils.findRequiredViewAsType(source, R.id.tv_jgsyyl_dyxx_dyffzt, "field 'tv_jgsyyl_dyxx_dyffzt'", TextView.class);
    target.tv_jgsyyl_dyxx_txje = Utils.findRequiredViewAsType(source, R.id.tv_jgsyyl_dyxx_txje, "field 'tv_jgsyyl_dyxx_txje'", TextView.class);
    target.tv_jgsyyl_dyxx_qzjbtxf = Utils.findRequiredViewAsType(source, R.id.tv_jgsyyl_dyxx_qzjbtxf, "field 'tv_jgsyyl_dyxx_qzjbtxf'", TextView.class);
    target.tv_jgsyyl_dyxx_qztxbt = Utils.findRequiredViewAsType(source, R.id.tv_jgsyyl_dyxx_qztxbt, "field 'tv_jgsyyl_dyxx_qztxbt'", TextView.class);
    target.tv_jgsyyl_dyxx_qt = Utils.findRequiredViewAsType(source, R.id.tv_jgsyyl_dyxx_qt, "field 'tv_jgsyyl_dyxx_qt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before the clears makes a repeat call fail fast
    // instead of clearing the holder twice. Per @CallSuper, overrides must call this.
    JiGuanYangLaoDaiYuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_jgsyyl_dyxx_cjgzrq = null;
    target.tv_jgsyyl_dyxx_ltxlb = null;
    target.tv_jgsyyl_dyxx_dyxsksny = null;
    target.tv_jgsyyl_dyxx_dyffzt = null;
    target.tv_jgsyyl_dyxx_txje = null;
    target.tv_jgsyyl_dyxx_qzjbtxf = null;
    target.tv_jgsyyl_dyxx_qztxbt = null;
    target.tv_jgsyyl_dyxx_qt = null;
  }
}
