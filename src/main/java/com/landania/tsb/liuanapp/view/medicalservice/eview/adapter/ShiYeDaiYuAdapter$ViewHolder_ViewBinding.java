/*
 * Connects the four text views of a ShiYeDaiYuAdapter row to its ViewHolder. Construction looks up
 * every id in the supplied row view and writes the result into the holder's public fields. unbind
 * reverses that by nulling the fields and dropping the target reference. One binding serves one
 * holder and may be unbound once.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class ShiYeDaiYuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShiYeDaiYuAdapter.ViewHolder target;

  @UiThread
  public ShiYeDaiYuAdapter$ViewHolder_ViewBinding(ShiYeDaiYuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup fails at construction if the layout lacks the id or the view is not a
    // TextView, so the layout and these ids must change together.
    target.tv_shiye_daiyu_sysj = Utils.findRequiredViewAsType(source, R.id.tv_shiye_daiyu_sysj, "field 'tv_shiye_daiyu_sysj'", TextView.class);
    target.tv_shiye_daiyu_yingxsdyys = Utils.findRequiredViewAsType(source, R.id.tv_shiye_daiyu_yingxsdyys, "field 'tv_shiye_daiyu_yingxsdyys'", TextView.class);
    target.tv_shiye_daiyu_yixsdyys = Utils.findRequiredViewAsType(source, R.id.tv_shiye_daiyu_yixsdyys, "field 'tv_shiye_daiyu_yixsdyys'", TextView.class);
    target.tv_shiye_daiyu_ylqje = Utils.findRequiredViewAsType(source, R.id.tv_shiye_daiyu_ylqje, "field 'tv_shiye_daiyu_ylqje'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiYeDaiYuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shiye_daiyu_sysj = null;
    target.tv_shiye_daiyu_yingxsdyys = null;
    target.tv_shiye_daiyu_yixsdyys = null;
    target.tv_shiye_daiyu_ylqje = null;
  }
}
