/*
 * Binds the list, refresh layout, title view and back button of SsContributionDetailActivity by id
 * to its public fields, casting each to its declared type. The back button's debouncing listener
 * calls back. unbind nulls the target and every bound field and removes the listener, and a second
 * call throws.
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

public class SsContributionDetailActivity_ViewBinding implements Unbinder {
  private SsContributionDetailActivity target;

  /**
   * Kept only so unbind can detach the back button's click listener.
   */
  private View view2131230882;

  @UiThread
  public SsContributionDetailActivity_ViewBinding(SsContributionDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SsContributionDetailActivity_ViewBinding(final SsContributionDetailActivity target,
      View source) {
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
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv_sscontrdetail, "field 'lv'", ListView.class);
    // The refresh layout is bound through its RefreshLayout interface type, matching the field the
    // activity declares.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_sscontrdetail, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SsContributionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a repeated unbind stops at the check above.
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.lv = null;
    target.refreshLayout = null;

    // Removing the listener keeps the button from holding the activity through the anonymous
    // class.
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
  }
}
