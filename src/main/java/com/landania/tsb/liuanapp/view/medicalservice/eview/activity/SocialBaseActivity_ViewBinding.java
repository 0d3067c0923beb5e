/*
 * Binds SocialBaseActivity's back button, title, refresh layout and list from a root view, and
 * forwards back-button clicks to target.back(). The one-argument constructor uses the window's
 * decor view. unbind nulls the four fields and removes the click listener. A second unbind throws
 * IllegalStateException.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SocialBaseActivity_ViewBinding implements Unbinder {
  private SocialBaseActivity target;

  /**
   * Stored so that unbind can detach the back button's listener.
   */
  private View view7f0800a2;

  @UiThread
  public SocialBaseActivity_ViewBinding(SocialBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialBaseActivity_ViewBinding(final SocialBaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    view7f0800a2 = view;
    // Repeat taps in quick succession are swallowed by the debouncing listener, so back() fires
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    // RefreshLayout is an interface, so the view found at refreshLayout_socialbase must implement
    // it or the cast fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_socialbase, "field 'refreshLayout'", RefreshLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv_socialbase, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialBaseActivity target = this.target;
    // Prevents clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.lv = null;

    view7f0800a2.setOnClickListener(null);
    view7f0800a2 = null;
  }
}
