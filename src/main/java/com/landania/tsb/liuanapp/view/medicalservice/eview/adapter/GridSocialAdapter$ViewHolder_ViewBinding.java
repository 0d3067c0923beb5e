/*
 * Resolves the image view at iv_grid and the text view at tv_grid of one GridSocialAdapter cell
 * into its holder. unbind sets both fields back to null.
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

public class GridSocialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridSocialAdapter.ViewHolder target;

  @UiThread
  public GridSocialAdapter$ViewHolder_ViewBinding(GridSocialAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the cell view lacks either id or holds a different widget type under it.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_grid, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_grid, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridSocialAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
  }
}
