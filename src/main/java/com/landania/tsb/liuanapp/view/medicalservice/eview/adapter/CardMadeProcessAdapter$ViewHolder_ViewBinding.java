/*
 * Looks up the eight views of a CardMadeProcessAdapter row by id and stores them in its
 * ViewHolder; unbind sets all eight back to null. Each lookup throws if the id is absent or the
 * view has the wrong type, so the row layout must contain every id listed here.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class CardMadeProcessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardMadeProcessAdapter.ViewHolder target;

  @UiThread
  public CardMadeProcessAdapter$ViewHolder_ViewBinding(CardMadeProcessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_item_content = Utils.findRequiredViewAsType(source, R.id.tv_item_content, "field 'tv_item_content'", TextView.class);
    target.tv_item_type = Utils.findRequiredViewAsType(source, R.id.tv_item_type, "field 'tv_item_type'", TextView.class);
    target.tv_item_time = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tv_item_time'", TextView.class);
    // line1 and line2 are typed as TextView, so the layout must declare them as TextView or a
    // subclass, even though CardMadeProcessAdapter only sets their background color.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    target.iv_round = Utils.findRequiredViewAsType(source, R.id.iv_round, "field 'iv_round'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardMadeProcessAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_content = null;
    target.tv_item_type = null;
    target.tv_item_time = null;
    target.line1 = null;
    target.line2 = null;
    target.iv_round = null;
    target.tv2 = null;
    target.tv1 = null;
  }
}
