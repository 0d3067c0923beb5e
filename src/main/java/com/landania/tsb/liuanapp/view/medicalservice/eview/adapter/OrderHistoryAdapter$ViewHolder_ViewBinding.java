/*
 * Wires the four widgets of an order-history row into an OrderHistoryAdapter.ViewHolder and clears
 * them again. The constructor looks up each widget by resource id in the row view and stores it in
 * the holder's public fields. unbind nulls those fields and the held target. Construction must
 * come before unbind, and unbind can run only once.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class OrderHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderHistoryAdapter.ViewHolder target;

  @UiThread
  public OrderHistoryAdapter$ViewHolder_ViewBinding(OrderHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_itemhistory_name, "field 'tv_name'", TextView.class);
    target.tv_subName = Utils.findRequiredViewAsType(source, R.id.tv_itemhistory_subname, "field 'tv_subName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_itemhistory_time, "field 'tv_time'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_itemhistory_cancel, "field 'btn_cancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_subName = null;
    target.tv_time = null;
    target.btn_cancel = null;
  }
}
