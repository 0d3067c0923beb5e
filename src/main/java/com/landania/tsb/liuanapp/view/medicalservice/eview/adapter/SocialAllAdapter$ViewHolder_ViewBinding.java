/*
 * Binds the seven text views of a SocialAllAdapter row into its ViewHolder and releases them. The
 * constructor resolves each resource id within the row and assigns the typed view to the
 * same-named holder field. unbind clears the target reference first and then nulls each field. The
 * holder fields stay null until this constructor runs, so getView may touch them only after
 * ButterKnife.bind has created this binding.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class SocialAllAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SocialAllAdapter.ViewHolder target;

  @UiThread
  public SocialAllAdapter$ViewHolder_ViewBinding(SocialAllAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_socialall_grbh = Utils.findRequiredViewAsType(source, R.id.tv_socialall_grbh, "field 'tv_socialall_grbh'", TextView.class);
    target.tv_socialall_ksny = Utils.findRequiredViewAsType(source, R.id.tv_socialall_ksny, "field 'tv_socialall_ksny'", TextView.class);
    target.tv_socialall_yljs = Utils.findRequiredViewAsType(source, R.id.tv_socialall_yljs, "field 'tv_socialall_yljs'", TextView.class);
    target.tv_socialall_syjs = Utils.findRequiredViewAsType(source, R.id.tv_socialall_syjs, "field 'tv_socialall_syjs'", TextView.class);
    target.tv_socialall_ybjs = Utils.findRequiredViewAsType(source, R.id.tv_socialall_ybjs, "field 'tv_socialall_ybjs'", TextView.class);
    target.tv_socialall_gsjs = Utils.findRequiredViewAsType(source, R.id.tv_socialall_gsjs, "field 'tv_socialall_gsjs'", TextView.class);
    target.tv_socialall_yujs = Utils.findRequiredViewAsType(source, R.id.tv_socialall_yujs, "field 'tv_socialall_yujs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be cleared before the holder's views are released;
    // an already-null target means unbind ran before, so it throws.
    SocialAllAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_socialall_grbh = null;
    target.tv_socialall_ksny = null;
    target.tv_socialall_yljs = null;
    target.tv_socialall_syjs = null;
    target.tv_socialall_ybjs = null;
    target.tv_socialall_gsjs = null;
    target.tv_socialall_yujs = null;
  }
}
