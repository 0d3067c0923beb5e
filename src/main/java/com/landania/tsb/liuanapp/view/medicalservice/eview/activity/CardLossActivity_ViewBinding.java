/*
 * Connects CardLossActivity's public view fields to the views with the matching ids, and makes the
 * back button call back. The constructor looks each view up in the source view and casts it to the
 * field's type. It keeps the back button in ibBackView so unbind can take its listener off again.
 * unbind clears every field and can run only once.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class CardLossActivity_ViewBinding implements Unbinder {
  private CardLossActivity target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View ibBackView;

  @UiThread
  public CardLossActivity_ViewBinding(CardLossActivity target) {
    // With no explicit root, the window's decor view is searched, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardLossActivity_ViewBinding(final CardLossActivity target, View source) {
    this.target = target;

    View view;
    // A missing view fails immediately with an error naming the field and the method in the quoted
    // text, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops clicks that follow too closely on one another, so a double tap
    // does not call back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    target.tv_sfz = Utils.findRequiredViewAsType(source, R.id.tv_sfz, "field 'tv_sfz'", TextView.class);
    target.tv_xm = Utils.findRequiredViewAsType(source, R.id.tv_xm, "field 'tv_xm'", TextView.class);
    target.btn_loss = Utils.findRequiredViewAsType(source, R.id.btn_loss, "field 'btn_loss'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardLossActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.tv_sfz = null;
    target.tv_xm = null;
    target.btn_loss = null;

    // Removing the listener drops its reference to the activity captured in the anonymous class.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
