/*
 * Connects CardinalInformationActivity's public view fields to the views with the matching ids,
 * and makes the back button call back. The constructor looks each required view up in the source
 * view and casts it to the field's type. It remembers the back button in ibBackView so its
 * listener can be removed later. unbind clears all four fields and the listener, and throws if
 * called a second time.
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

public class CardinalInformationActivity_ViewBinding implements Unbinder {
  private CardinalInformationActivity target;

  /**
   * Kept only so unbind can take off the listener it attaches.
   */
  private View ibBackView;

  @UiThread
  public CardinalInformationActivity_ViewBinding(CardinalInformationActivity target) {
    // Searches from the window's decor view, so every view in the activity's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardinalInformationActivity_ViewBinding(final CardinalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails immediately with an error quoting the field and the method if the id is absent, so the
    // activity never sees a null ib_back.
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    // The debouncing wrapper ignores a click that comes too soon after the previous one, so one
    // tap calls back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    target.lv_cardinal_information = Utils.findRequiredViewAsType(source, R.id.lv_cardinal_information, "field 'lv_cardinal_information'", ListView.class);
    // RefreshLayout is an interface; the view found by this id must implement it or the cast
    // fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_cardinal_information, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardinalInformationActivity target = this.target;
    // Guards against unbinding twice, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.lv_cardinal_information = null;
    target.refreshLayout = null;

    // Detaching the listener stops it from keeping the activity reachable after unbinding.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
