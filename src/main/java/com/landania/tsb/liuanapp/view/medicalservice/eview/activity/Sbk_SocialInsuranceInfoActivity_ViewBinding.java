/*
 * Connects the views of Sbk_SocialInsuranceInfoActivity's layout to the activity's public fields
 * and sends clicks on the shared back button to its back() method. The one-argument constructor
 * finds views under the window's decor view and hands off to the two-argument one. That
 * constructor must run on the UI thread after the content view is set. unbind() reverses every
 * assignment and may be called only once.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class Sbk_SocialInsuranceInfoActivity_ViewBinding implements Unbinder {
  private Sbk_SocialInsuranceInfoActivity target;

  /**
   * Keeps the back button so unbind() can remove the click listener installed on it; the other
   * views only need their fields cleared.
   */
  private View view2131230882;

  @UiThread
  public Sbk_SocialInsuranceInfoActivity_ViewBinding(Sbk_SocialInsuranceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Sbk_SocialInsuranceInfoActivity_ViewBinding(final Sbk_SocialInsuranceInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if source has no view with this id, and the quoted description
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    view2131230882 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    // imgPhoto is an ImageView and every binding after it is a TextView; a view of another type
    // makes the cast throw here.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.tv_social_xm = Utils.findRequiredViewAsType(source, R.id.tv_social_xm, "field 'tv_social_xm'", TextView.class);
    target.tv_social_mz = Utils.findRequiredViewAsType(source, R.id.tv_social_mz, "field 'tv_social_mz'", TextView.class);
    target.tv_social_xb = Utils.findRequiredViewAsType(source, R.id.tv_social_xb, "field 'tv_social_xb'", TextView.class);
    target.tv_social_shbzhm = Utils.findRequiredViewAsType(source, R.id.tv_social_shbzhm, "field 'tv_social_shbzhm'", TextView.class);
    target.tv_social_csrq = Utils.findRequiredViewAsType(source, R.id.tv_social_csrq, "field 'tv_social_csrq'", TextView.class);
    target.tv_social_gddh = Utils.findRequiredViewAsType(source, R.id.tv_social_gddh, "field 'tv_social_gddh'", TextView.class);
    target.tv_social_phone = Utils.findRequiredViewAsType(source, R.id.tv_social_phone, "field 'tv_social_phone'", TextView.class);
    target.tv_social_sbkh = Utils.findRequiredViewAsType(source, R.id.tv_social_sbkh, "field 'tv_social_sbkh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Sbk_SocialInsuranceInfoActivity target = this.target;
    // Because target is cleared right after this check, a second unbind() fails fast instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.imgPhoto = null;
    target.tv_social_xm = null;
    target.tv_social_mz = null;
    target.tv_social_xb = null;
    target.tv_social_shbzhm = null;
    target.tv_social_csrq = null;
    target.tv_social_gddh = null;
    target.tv_social_phone = null;
    target.tv_social_sbkh = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
  }
}
