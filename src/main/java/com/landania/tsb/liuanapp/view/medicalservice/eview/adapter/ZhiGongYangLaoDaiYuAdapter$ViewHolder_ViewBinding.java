/*
 * Connects the three TextView fields of a ZhiGongYangLaoDaiYuAdapter row holder to the matching
 * views in an inflated row, and clears them again. The constructor looks up each view by id under
 * the source view and writes it into the holder's public field. unbind nulls those fields and
 * works only once.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class ZhiGongYangLaoDaiYuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhiGongYangLaoDaiYuAdapter.ViewHolder target;

  @UiThread
  public ZhiGongYangLaoDaiYuAdapter$ViewHolder_ViewBinding(ZhiGongYangLaoDaiYuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw with the quoted field
    // name, so item_zhigong_yanglao_daiyu needs all three ids.
    target.tv_zgyanglao_dymx_txje = Utils.findRequiredViewAsType(source, R.id.tv_zgyanglao_dymx_txje, "field 'tv_zgyanglao_dymx_txje'", TextView.class);
    target.tv_zgyanglao_dymx_ltxsj = Utils.findRequiredViewAsType(source, R.id.tv_zgyanglao_dymx_ltxsj, "field 'tv_zgyanglao_dymx_ltxsj'", TextView.class);
    target.tv_zgyanglao_dymx_cjgzsj = Utils.findRequiredViewAsType(source, R.id.tv_zgyanglao_dymx_cjgzsj, "field 'tv_zgyanglao_dymx_cjgzsj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiGongYangLaoDaiYuAdapter.ViewHolder target = this.target;
    // Because target is cleared right after this check, a repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_zgyanglao_dymx_txje = null;
    target.tv_zgyanglao_dymx_ltxsj = null;
    target.tv_zgyanglao_dymx_cjgzsj = null;
  }
}
