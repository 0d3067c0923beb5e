/*
 * Attaches the six TextView fields of JuMingYangLaoJiaoFeiAdapter.ViewHolder to the matching views
 * inside one row, and clears them again on unbind. ButterKnife.bind finds this class by appending
 * "_ViewBinding" to the holder's class name and calls the constructor with the holder and the row.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class JuMingYangLaoJiaoFeiAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. null afterwards marks the binding as already released.
   */
  private JuMingYangLaoJiaoFeiAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. It completes inside the holder constructor, before getView fills in
   * text.
   */
  @UiThread
  public JuMingYangLaoJiaoFeiAdapter$ViewHolder_ViewBinding(
      JuMingYangLaoJiaoFeiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view found is not a TextView. The quoted
    // string is used only in that error message.
    target.tv_chengxiangyanglao_jfmx_jfbz = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_jfmx_jfbz, "field 'tv_chengxiangyanglao_jfmx_jfbz'", TextView.class);
    target.tv_chengxiangyanglao_jfmx_jfje = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_jfmx_jfje, "field 'tv_chengxiangyanglao_jfmx_jfje'", TextView.class);
    target.tv_chengxiangyanglao_jfmx_btje = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_jfmx_btje, "field 'tv_chengxiangyanglao_jfmx_btje'", TextView.class);
    target.tv_chengxiangyanglao_jfmx_djje = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_jfmx_djje, "field 'tv_chengxiangyanglao_jfmx_djje'", TextView.class);
    target.tv_chengxiangyanglao_jfmx_qtje = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_jfmx_qtje, "field 'tv_chengxiangyanglao_jfmx_qtje'", TextView.class);
    target.tv_chengxiangyanglao_jfmx_jfhj = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_jfmx_jfhj, "field 'tv_chengxiangyanglao_jfmx_jfhj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuMingYangLaoJiaoFeiAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references the row's views.
    target.tv_chengxiangyanglao_jfmx_jfbz = null;
    target.tv_chengxiangyanglao_jfmx_jfje = null;
    target.tv_chengxiangyanglao_jfmx_btje = null;
    target.tv_chengxiangyanglao_jfmx_djje = null;
    target.tv_chengxiangyanglao_jfmx_qtje = null;
    target.tv_chengxiangyanglao_jfmx_jfhj = null;
  }
}
