/*
 * Connects the four TextView fields of a VisitDetailAdapter row holder to the matching views in an
 * inflated row, and clears those fields again. The constructor finds each view by its id under the
 * source view and stores it in the holder's public field. unbind sets the same fields to null and
 * can run only once per binding.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class VisitDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitDetailAdapter.ViewHolder target;

  @UiThread
  public VisitDetailAdapter$ViewHolder_ViewBinding(VisitDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error that quotes the field name if the id is missing under source
    // or is not a TextView, so the row layout must contain all four ids.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_item_detail_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_item_detail_price, "field 'tv_price'", TextView.class);
    target.tv_zili = Utils.findRequiredViewAsType(source, R.id.tv_item_detail_zili, "field 'tv_zili'", TextView.class);
    target.tv_zifei = Utils.findRequiredViewAsType(source, R.id.tv_item_detail_zifei, "field 'tv_zifei'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitDetailAdapter.ViewHolder target = this.target;
    // target doubles as the "still bound" flag, so a second unbind call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_price = null;
    target.tv_zili = null;
    target.tv_zifei = null;
  }
}
