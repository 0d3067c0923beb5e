/*
 * Wires MainActivity's annotated fields and its back click to views found under a given root. The
 * constructor finds each required view by id, casts it to the field's type, and gives the back
 * view a debounced click listener that calls back(). unbind nulls every field and removes that
 * listener, and it may run only once.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is what makes a second unbind throw.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back view.
   */
  private View view2131230882;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the activity's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, and castView
    // then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
    target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", RelativeLayout.class);
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
    target.vp_main = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vp_main'", ViewPager.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.rb_medical = Utils.findRequiredViewAsType(source, R.id.rb_main_1, "field 'rb_medical'", RadioButton.class);
    target.rb_service = Utils.findRequiredViewAsType(source, R.id.rb_main_2, "field 'rb_service'", RadioButton.class);
    target.rb_personnal = Utils.findRequiredViewAsType(source, R.id.rb_main_3, "field 'rb_personnal'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.tv_title = null;
    target.vp_main = null;
    target.rgMain = null;
    target.rb_medical = null;
    target.rb_service = null;
    target.rb_personnal = null;

    view2131230882.setOnClickListener(null);
    view2131230882 = null;
  }
}
