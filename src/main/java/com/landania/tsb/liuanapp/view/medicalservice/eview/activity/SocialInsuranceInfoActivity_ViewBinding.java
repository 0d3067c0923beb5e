/*
 * Binds the views of SocialInsuranceInfoActivity to its public fields and wires its back button.
 * The two-argument constructor looks up each id in the source view, casts it to the declared
 * widget type and writes it into the target. A missing or mistyped view stops construction with an
 * exception that quotes the field description. unbind reverses the binding once: it drops the
 * target, nulls every bound field and detaches the click listener, and a second call throws.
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

public class SocialInsuranceInfoActivity_ViewBinding implements Unbinder {
  private SocialInsuranceInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener attached below; the text views get no
   * listeners, so they need no such reference.
   */
  private View view2131230882;

  @UiThread
  public SocialInsuranceInfoActivity_ViewBinding(SocialInsuranceInfoActivity target) {
    // Binding against the decor view searches the whole window, so ids anywhere in the content
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialInsuranceInfoActivity_ViewBinding(final SocialInsuranceInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the back method, which is why the description names
    // both; Butterknife throws here if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    view2131230882 = view;
    // The debouncing listener drops rapid repeated taps, so one burst of taps does not call back,
    // and with it finish, several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    target.tv_social_grbh = Utils.findRequiredViewAsType(source, R.id.tv_social_grbh, "field 'tv_social_grbh'", TextView.class);
    target.tv_social_xm = Utils.findRequiredViewAsType(source, R.id.tv_social_xm, "field 'tv_social_xm'", TextView.class);
    target.tv_social_xb = Utils.findRequiredViewAsType(source, R.id.tv_social_xb, "field 'tv_social_xb'", TextView.class);
    target.tv_social_mz = Utils.findRequiredViewAsType(source, R.id.tv_social_mz, "field 'tv_social_mz'", TextView.class);
    target.tv_social_sfz = Utils.findRequiredViewAsType(source, R.id.tv_social_sfz, "field 'tv_social_sfz'", TextView.class);
    target.tv_social_dwmc = Utils.findRequiredViewAsType(source, R.id.tv_social_dwmc, "field 'tv_social_dwmc'", TextView.class);
    target.tv_social_ryzt = Utils.findRequiredViewAsType(source, R.id.tv_social_ryzt, "field 'tv_social_ryzt'", TextView.class);
    target.tv_social_cbzt = Utils.findRequiredViewAsType(source, R.id.tv_social_cbzt, "field 'tv_social_cbzt'", TextView.class);
    target.tv_social_sbkh = Utils.findRequiredViewAsType(source, R.id.tv_social_sbkh, "field 'tv_social_sbkh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialInsuranceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the null check instead of
    // running again.
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.tv_social_grbh = null;
    target.tv_social_xm = null;
    target.tv_social_xb = null;
    target.tv_social_mz = null;
    target.tv_social_sfz = null;
    target.tv_social_dwmc = null;
    target.tv_social_ryzt = null;
    target.tv_social_cbzt = null;
    target.tv_social_sbkh = null;

    // Without this the button would keep the anonymous listener, and through it the activity,
    // reachable after unbinding.
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
  }
}
