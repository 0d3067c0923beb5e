/*
 * Attaches the three text views of a row to a ShengYuDaiYuAdapter.ViewHolder and later detaches
 * them. The constructor finds each view by its resource id inside the row and assigns it to the
 * matching public holder field. unbind sets those fields and the stored target back to null.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class ShengYuDaiYuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShengYuDaiYuAdapter.ViewHolder target;

  @UiThread
  public ShengYuDaiYuAdapter$ViewHolder_ViewBinding(ShengYuDaiYuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_shengyu_daiyu_sysj = Utils.findRequiredViewAsType(source, R.id.tv_shengyu_daiyu_sysj, "field 'tv_shengyu_daiyu_sysj'", TextView.class);
    target.tv_shengyu_daiyu_cjts = Utils.findRequiredViewAsType(source, R.id.tv_shengyu_daiyu_cjts, "field 'tv_shengyu_daiyu_cjts'", TextView.class);
    target.tv_shengyu_daiyu_syjt = Utils.findRequiredViewAsType(source, R.id.tv_shengyu_daiyu_syjt, "field 'tv_shengyu_daiyu_syjt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShengYuDaiYuAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shengyu_daiyu_sysj = null;
    target.tv_shengyu_daiyu_cjts = null;
    target.tv_shengyu_daiyu_syjt = null;
  }
}
