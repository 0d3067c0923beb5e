/*
 * Binds the back button, title view and category grid of SsContributionActivity, found by id in
 * the source view, to the activity's public fields. The back button also gets a debouncing click
 * listener that calls back. unbind clears the fields and the listener once; a second call throws.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class SsContributionActivity_ViewBinding implements Unbinder {
  private SsContributionActivity target;

  /**
   * Held so unbind can detach the click listener set on the back button.
   */
  private View view2131230882;

  @UiThread
  public SsContributionActivity_ViewBinding(SsContributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SsContributionActivity_ViewBinding(final SsContributionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming both the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    target.gv_sscontrbution = Utils.findRequiredViewAsType(source, R.id.gv_sscontrbution, "field 'gv_sscontrbution'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SsContributionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails at the null check above.
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.gv_sscontrbution = null;

    // Detaching the listener stops the button from keeping the activity reachable through the
    // anonymous class.
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
  }
}
