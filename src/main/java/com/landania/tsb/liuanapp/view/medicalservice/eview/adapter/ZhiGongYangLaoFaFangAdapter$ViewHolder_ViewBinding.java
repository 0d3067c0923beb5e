/*
 * Connects the three TextView fields of a ZhiGongYangLaoFaFangAdapter row holder to the matching
 * views in an inflated row, and releases them again. The constructor finds each view by id under
 * the source view and assigns it to the holder's public field. unbind nulls the same fields and is
 * allowed only once.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class ZhiGongYangLaoFaFangAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhiGongYangLaoFaFangAdapter.ViewHolder target;

  @UiThread
  public ZhiGongYangLaoFaFangAdapter$ViewHolder_ViewBinding(ZhiGongYangLaoFaFangAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or is not a TextView, so
    // item_zhigong_yanglao_fafang must define all three ids.
    target.tv_zgyanglao_ffmx_dyffje = Utils.findRequiredViewAsType(source, R.id.tv_zgyanglao_ffmx_dyffje, "field 'tv_zgyanglao_ffmx_dyffje'", TextView.class);
    target.tv_zgyanglao_ffmx_dyffny = Utils.findRequiredViewAsType(source, R.id.tv_zgyanglao_ffmx_dyffny, "field 'tv_zgyanglao_ffmx_dyffny'", TextView.class);
    target.tv_zgyanglao_ffmx_yhzh = Utils.findRequiredViewAsType(source, R.id.tv_zgyanglao_ffmx_yhzh, "field 'tv_zgyanglao_ffmx_yhzh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiGongYangLaoFaFangAdapter.ViewHolder target = this.target;
    // target is the flag that tells whether the binding is still live, so a second unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_zgyanglao_ffmx_dyffje = null;
    target.tv_zgyanglao_ffmx_dyffny = null;
    target.tv_zgyanglao_ffmx_yhzh = null;
  }
}
