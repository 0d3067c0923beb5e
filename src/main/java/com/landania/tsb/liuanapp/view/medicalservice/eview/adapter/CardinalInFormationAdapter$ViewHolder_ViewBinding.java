/*
 * Looks up the seven TextViews of a CardinalInFormationAdapter row by id and stores them in its
 * ViewHolder, then nulls all seven in unbind. Each findRequiredViewAsType call throws when the id
 * is missing or the view is not a TextView. A layout lacking any one of them therefore fails at
 * bind time rather than later at setText.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class CardinalInFormationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardinalInFormationAdapter.ViewHolder target;

  @UiThread
  public CardinalInFormationAdapter$ViewHolder_ViewBinding(
      CardinalInFormationAdapter.ViewHolder target, View source) {
    // target is kept so that unbind can later clear the same holder's fields.
    this.target = target;

    // The quoted field name appears in the exception message when the lookup fails.
    target.tv_pub_jsxx_grbh = Utils.findRequiredViewAsType(source, R.id.tv_pub_jsxx_grbh, "field 'tv_pub_jsxx_grbh'", TextView.class);
    target.tv_pub_jsxx_zjhm = Utils.findRequiredViewAsType(source, R.id.tv_pub_jsxx_zjhm, "field 'tv_pub_jsxx_zjhm'", TextView.class);
    target.tv_pub_jsxx_name = Utils.findRequiredViewAsType(source, R.id.tv_pub_jsxx_name, "field 'tv_pub_jsxx_name'", TextView.class);
    target.tv_pub_jsxx_ksny = Utils.findRequiredViewAsType(source, R.id.tv_pub_jsxx_ksny, "field 'tv_pub_jsxx_ksny'", TextView.class);
    target.tv_pub_jsxx_zzny = Utils.findRequiredViewAsType(source, R.id.tv_pub_jsxx_zzny, "field 'tv_pub_jsxx_zzny'", TextView.class);
    target.tv_pub_jsxx_cbxz = Utils.findRequiredViewAsType(source, R.id.tv_pub_jsxx_cbxz, "field 'tv_pub_jsxx_cbxz'", TextView.class);
    target.tv_pub_jsxx_jfjs = Utils.findRequiredViewAsType(source, R.id.tv_pub_jsxx_jfjs, "field 'tv_pub_jsxx_jfjs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardinalInFormationAdapter.ViewHolder target = this.target;
    // Checking and clearing target before the fields makes unbind single use: the second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pub_jsxx_grbh = null;
    target.tv_pub_jsxx_zjhm = null;
    target.tv_pub_jsxx_name = null;
    target.tv_pub_jsxx_ksny = null;
    target.tv_pub_jsxx_zzny = null;
    target.tv_pub_jsxx_cbxz = null;
    target.tv_pub_jsxx_jfjs = null;
  }
}
