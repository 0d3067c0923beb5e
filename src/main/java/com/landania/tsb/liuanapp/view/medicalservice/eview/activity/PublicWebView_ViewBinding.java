/*
 * ButterKnife binder for PublicWebView: the constructor finds the back button and title view in
 * the given root (the window's decor view by default), stores them into the activity's fields and
 * routes debounced clicks on the button to back(). unbind reverses this.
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

public class PublicWebView_ViewBinding implements Unbinder {
  private PublicWebView target;

  /**
   * Keeps the button so unbind can remove its click listener after the activity field has been
   * cleared.
   */
  private View view2131230882;

  @UiThread
  public PublicWebView_ViewBinding(PublicWebView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicWebView_ViewBinding(final PublicWebView target, View source) {
    this.target = target;

    View view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicWebView target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;

    view2131230882.setOnClickListener(null);
    view2131230882 = null;
  }
}
