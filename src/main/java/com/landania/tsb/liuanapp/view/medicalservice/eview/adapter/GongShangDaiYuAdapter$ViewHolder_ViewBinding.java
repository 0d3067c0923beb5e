/*
 * Looks up the five text views of one GongShangDaiYuAdapter row by resource id and stores them in
 * the holder's public fields. unbind later sets those fields back to null. The constructor runs on
 * the UI thread against the row view that the holder was built from, and unbind may succeed only
 * once for each binding.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class GongShangDaiYuAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. Once unbind sets it to null, that null also marks
   * the bindings as already cleared.
   */
  private GongShangDaiYuAdapter.ViewHolder target;

  @UiThread
  public GongShangDaiYuAdapter$ViewHolder_ViewBinding(GongShangDaiYuAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if source has no view with
    // this id, or if that view is not a TextView. The row layout must therefore contain all five
    // ids.
    target.tv_gongshang_daiyu_gsfssj = Utils.findRequiredViewAsType(source, R.id.tv_gongshang_daiyu_gsfssj, "field 'tv_gongshang_daiyu_gsfssj'", TextView.class);
    target.tv_gongshang_daiyu_scbzj = Utils.findRequiredViewAsType(source, R.id.tv_gongshang_daiyu_scbzj, "field 'tv_gongshang_daiyu_scbzj'", TextView.class);
    target.tv_gongshang_daiyu_gwbzj = Utils.findRequiredViewAsType(source, R.id.tv_gongshang_daiyu_gwbzj, "field 'tv_gongshang_daiyu_gwbzj'", TextView.class);
    target.tv_gongshang_daiyu_ylbzj = Utils.findRequiredViewAsType(source, R.id.tv_gongshang_daiyu_ylbzj, "field 'tv_gongshang_daiyu_ylbzj'", TextView.class);
    target.tv_gongshang_daiyu_dqdy = Utils.findRequiredViewAsType(source, R.id.tv_gongshang_daiyu_dqdy, "field 'tv_gongshang_daiyu_dqdy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongShangDaiYuAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_gongshang_daiyu_gsfssj = null;
    target.tv_gongshang_daiyu_scbzj = null;
    target.tv_gongshang_daiyu_gwbzj = null;
    target.tv_gongshang_daiyu_ylbzj = null;
    target.tv_gongshang_daiyu_dqdy = null;
  }
}
