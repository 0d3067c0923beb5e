/*
 * Binds DetailDisChargeActivity's public view fields to views found under a root view, routes
 * clicks on the back button to the activity's back method, and lets unbind undo both. The
 * constructor fills the target's fields one by one through ButterKnife's Utils, which throw when a
 * required id is absent or the view has the wrong type, so the layout must contain all twenty-one
 * ids. The fields stay set from construction until unbind, which may run once; a second call
 * throws.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class DetailDisChargeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private DetailDisChargeActivity target;

  /**
   * Kept separately so unbind can detach the listener after target.ib_back has already been
   * cleared.
   */
  private View backView;

  @UiThread
  public DetailDisChargeActivity_ViewBinding(DetailDisChargeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailDisChargeActivity_ViewBinding(final DetailDisChargeActivity target, View source) {
    this.target = target;

    View view;
    // castView is used after findRequiredView, instead of findRequiredViewAsType, because the raw
    // View is also needed as backView and for the listener.
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so a double tap
    // does not run back() twice. This anonymous listener captures target, which is why unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    target.tv_discharge_zs = Utils.findRequiredViewAsType(source, R.id.tv_discharge_zs, "field 'tv_discharge_zs'", TextView.class);
    target.tv_discharge_xbs = Utils.findRequiredViewAsType(source, R.id.tv_discharge_xbs, "field 'tv_discharge_xbs'", TextView.class);
    target.tv_discharge_cbzd = Utils.findRequiredViewAsType(source, R.id.tv_discharge_cbzd, "field 'tv_discharge_cbzd'", TextView.class);
    target.tv_discharge_rysqk = Utils.findRequiredViewAsType(source, R.id.tv_discharge_rysqk, "field 'tv_discharge_rysqk'", TextView.class);
    target.tv_discharge_ryzd = Utils.findRequiredViewAsType(source, R.id.tv_discharge_ryzd, "field 'tv_discharge_ryzd'", TextView.class);
    target.tv_discharge_zljg = Utils.findRequiredViewAsType(source, R.id.tv_discharge_zljg, "field 'tv_discharge_zljg'", TextView.class);
    target.tv_discharge_cyzd = Utils.findRequiredViewAsType(source, R.id.tv_discharge_cyzd, "field 'tv_discharge_cyzd'", TextView.class);
    target.tv_discharge_cysqk = Utils.findRequiredViewAsType(source, R.id.tv_discharge_cysqk, "field 'tv_discharge_cysqk'", TextView.class);
    target.tv_discharge_cyyz = Utils.findRequiredViewAsType(source, R.id.tv_discharge_cyyz, "field 'tv_discharge_cyyz'", TextView.class);
    target.tv_discharge_yybm = Utils.findRequiredViewAsType(source, R.id.tv_discharge_yybm, "field 'tv_discharge_yybm'", TextView.class);
    target.tv_discharge_zyh = Utils.findRequiredViewAsType(source, R.id.tv_discharge_zyh, "field 'tv_discharge_zyh'", TextView.class);
    target.tv_discharge_name = Utils.findRequiredViewAsType(source, R.id.tv_discharge_name, "field 'tv_discharge_name'", TextView.class);
    target.tv_discharge_sfz = Utils.findRequiredViewAsType(source, R.id.tv_discharge_sfz, "field 'tv_discharge_sfz'", TextView.class);
    target.tv_discharge_xb = Utils.findRequiredViewAsType(source, R.id.tv_discharge_xb, "field 'tv_discharge_xb'", TextView.class);
    target.tv_discharge_ks = Utils.findRequiredViewAsType(source, R.id.tv_discharge_ks, "field 'tv_discharge_ks'", TextView.class);
    target.tv_discharge_bed = Utils.findRequiredViewAsType(source, R.id.tv_discharge_bed, "field 'tv_discharge_bed'", TextView.class);
    target.tv_discharge_rysj = Utils.findRequiredViewAsType(source, R.id.tv_discharge_rysj, "field 'tv_discharge_rysj'", TextView.class);
    target.tv_discharge_cysj = Utils.findRequiredViewAsType(source, R.id.tv_discharge_cysj, "field 'tv_discharge_cysj'", TextView.class);
    target.tv_discharge_doctor = Utils.findRequiredViewAsType(source, R.id.tv_discharge_doctor, "field 'tv_discharge_doctor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailDisChargeActivity target = this.target;
    // Reading, checking and clearing this.target first makes a second unbind fail with
    // IllegalStateException before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.tv_discharge_zs = null;
    target.tv_discharge_xbs = null;
    target.tv_discharge_cbzd = null;
    target.tv_discharge_rysqk = null;
    target.tv_discharge_ryzd = null;
    target.tv_discharge_zljg = null;
    target.tv_discharge_cyzd = null;
    target.tv_discharge_cysqk = null;
    target.tv_discharge_cyyz = null;
    target.tv_discharge_yybm = null;
    target.tv_discharge_zyh = null;
    target.tv_discharge_name = null;
    target.tv_discharge_sfz = null;
    target.tv_discharge_xb = null;
    target.tv_discharge_ks = null;
    target.tv_discharge_bed = null;
    target.tv_discharge_rysj = null;
    target.tv_discharge_cysj = null;
    target.tv_discharge_doctor = null;

    // Removing the listener drops the button's reference to a listener that holds the activity.
    // backView is then cleared as well.
    backView.setOnClickListener(null);
    backView = null;
  }
}
