/*
 * Attaches the six TextView fields of JuMingYangLaoFaFangAdapter.ViewHolder to the child views of
 * one row, and later detaches them. ButterKnife.bind, called in the holder's constructor, finds
 * this class by the holder's class name plus "_ViewBinding" and passes it the holder and the row
 * view. unbind reverses that once.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class JuMingYangLaoFaFangAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private JuMingYangLaoFaFangAdapter.ViewHolder target;

  /**
   * Runs on the UI thread, before the adapter's getView writes any text, because the holder
   * constructor triggers it.
   */
  @UiThread
  public JuMingYangLaoFaFangAdapter$ViewHolder_ViewBinding(
      JuMingYangLaoFaFangAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to TextView. It throws if the
    // view is missing or has another type, and the quoted text only names the field in that error
    // message.
    target.tv_chengxiangyanglao_jfff_ffny = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_jfff_ffny, "field 'tv_chengxiangyanglao_jfff_ffny'", TextView.class);
    target.tv_chengxiangyanglao_jfff_jcylj = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_jfff_jcylj, "field 'tv_chengxiangyanglao_jfff_jcylj'", TextView.class);
    target.tv_chengxiangyanglao_jfff_ycxdy = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_jfff_ycxdy, "field 'tv_chengxiangyanglao_jfff_ycxdy'", TextView.class);
    target.tv_chengxiangyanglao_jfff_grzhylj = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_jfff_grzhylj, "field 'tv_chengxiangyanglao_jfff_grzhylj'", TextView.class);
    target.tv_chengxiangyanglao_jfff_lnbylj = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_jfff_lnbylj, "field 'tv_chengxiangyanglao_jfff_lnbylj'", TextView.class);
    target.tv_chengxiangyanglao_jfff_hj = Utils.findRequiredViewAsType(source, R.id.tv_chengxiangyanglao_jfff_hj, "field 'tv_chengxiangyanglao_jfff_hj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JuMingYangLaoFaFangAdapter.ViewHolder target = this.target;
    // Unbinding works once. A second call fails here rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping the row's views reachable after unbinding.
    target.tv_chengxiangyanglao_jfff_ffny = null;
    target.tv_chengxiangyanglao_jfff_jcylj = null;
    target.tv_chengxiangyanglao_jfff_ycxdy = null;
    target.tv_chengxiangyanglao_jfff_grzhylj = null;
    target.tv_chengxiangyanglao_jfff_lnbylj = null;
    target.tv_chengxiangyanglao_jfff_hj = null;
  }
}
