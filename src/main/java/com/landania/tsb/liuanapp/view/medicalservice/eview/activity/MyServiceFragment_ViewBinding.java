/*
 * Binds 33 clickable views in a MyServiceFragment layout to the fragment's OnClick method and
 * releases them on request. Construction finds each view by ID under a root, stores it, and gives
 * it a debouncing listener that hands the tapped view to OnClick. unbind later removes every
 * listener and clears every field and the fragment reference, and it may run only once. The class
 * follows the same scheme as MyServiceFragment_BF_ViewBinding but has five more IDs, so the two
 * lists do not match field for field.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class MyServiceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that handles the clicks. It is non-null from construction until unbind, and
   * unbind reads it to tell a first call from a repeated one.
   */
  private MyServiceFragment target;

  /**
   * Each field keeps a bound view so unbind can later remove its listener; nothing else reads
   * them. The field list, the constructor and unbind all name the 33 views in the same order, and
   * a new clickable view needs an entry in all three places.
   */
  private View rlCYygh;
  private View rlCYyjl;
  private View rlCJzxx;
  private View rlCCyxj;
  private View rlCJbxx;
  private View rlCZwss;
  private View rlCDzsbk;
  private View rlCJmybjf;
  private View rlCDzsbk2;
  private View rlCZkjdcx;
  private View rlCLsgs;
  private View rlCZzjg;
  private View rlCJbxx3;
  private View rlYanglaobixoJgsy;
  private View rlYanglaobixoZg;
  private View rlYanglaobixoCxjm;
  private View rlYiliaobaoxianZg;
  private View rlYiliaobaoxianCx;
  private View rlGongshangbaoxian;
  private View rlShengyubaoxian;
  private View rlShiyebaoxian;
  private View rlCZgrz;
  private View rlCZwss2;
  private View rlCZph;
  private View rlCRskscx;
  private View rlCYygh2;
  private View rlCYyjl2;
  private View rlCJzxx2;
  private View rlCCyxj2;
  private View rlCDacx;
  private View rlCWszp;
  private View rlCYbzf;
  private View rlCZgrzs;

  /**
   * Call on the main thread with the fragment and the root view that holds all 33 IDs. The
   * anonymous listeners capture this final target parameter directly, so they keep the fragment
   * reachable even after the field is cleared.
   */
  @UiThread
  public MyServiceFragment_ViewBinding(final MyServiceFragment target, View source) {
    this.target = target;

    // Scratch variable for the current lookup; it is stored into the matching field before being
    // reassigned.
    View view;
    // The quoted text is used only in the exception message that findRequiredView throws when the
    // ID is missing from source. That exception ends construction midway, leaving the views
    // already processed with live listeners and no binding object to unbind them.
    view = Utils.findRequiredView(source, R.id.rl_c_yygh, "method 'OnClick'");
    rlCYygh = view;
    // The debouncing listener lets one click through and ignores further clicks until the main
    // thread has handled it, so a rapid double tap yields one OnClick call. doClick gets the view
    // that was tapped. All 33 listeners call the same method, which must use that view to tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_yyjl, "method 'OnClick'");
    rlCYyjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_jzxx, "method 'OnClick'");
    rlCJzxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_cyxj, "method 'OnClick'");
    rlCCyxj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_jbxx, "method 'OnClick'");
    rlCJbxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_zwss, "method 'OnClick'");
    rlCZwss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_dzsbk, "method 'OnClick'");
    rlCDzsbk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Every step from here on has the same shape. The steps do not depend on each other, and their
    // order only affects which absent ID is reported when several are missing.
    view = Utils.findRequiredView(source, R.id.rl_c_jmybjf, "method 'OnClick'");
    rlCJmybjf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_dzsbk2, "method 'OnClick'");
    rlCDzsbk2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_zkjdcx, "method 'OnClick'");
    rlCZkjdcx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_lsgs, "method 'OnClick'");
    rlCLsgs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_zzjg, "method 'OnClick'");
    rlCZzjg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_jbxx3, "method 'OnClick'");
    rlCJbxx3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yanglaobixo_jgsy, "method 'OnClick'");
    rlYanglaobixoJgsy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yanglaobixo_zg, "method 'OnClick'");
    rlYanglaobixoZg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yanglaobixo_cxjm, "method 'OnClick'");
    rlYanglaobixoCxjm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yiliaobaoxian_zg, "method 'OnClick'");
    rlYiliaobaoxianZg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yiliaobaoxian_cx, "method 'OnClick'");
    rlYiliaobaoxianCx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gongshangbaoxian, "method 'OnClick'");
    rlGongshangbaoxian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shengyubaoxian, "method 'OnClick'");
    rlShengyubaoxian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shiyebaoxian, "method 'OnClick'");
    rlShiyebaoxian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_zgrz, "method 'OnClick'");
    rlCZgrz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_zwss2, "method 'OnClick'");
    rlCZwss2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_zph, "method 'OnClick'");
    rlCZph = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_rskscx, "method 'OnClick'");
    rlCRskscx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_yygh2, "method 'OnClick'");
    rlCYygh2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_yyjl2, "method 'OnClick'");
    rlCYyjl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_jzxx2, "method 'OnClick'");
    rlCJzxx2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Each view gets its own listener instance, though all behave alike. This keeps unbind
    // symmetric, since it detaches them view by view.
    view = Utils.findRequiredView(source, R.id.rl_c_cyxj2, "method 'OnClick'");
    rlCCyxj2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_dacx, "method 'OnClick'");
    rlCDacx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_wszp, "method 'OnClick'");
    rlCWszp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_c_ybzf, "method 'OnClick'");
    rlCYbzf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Final binding; once the constructor returns, all 33 views forward taps to target until
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_c_zgrzs, "method 'OnClick'");
    rlCZgrzs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Repeat calls land here: target is already null, so the method fails before reaching fields
    // that were cleared on the first call and would otherwise throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else marks the binding as spent, so the guard rejects
    // re-entry even if clearing the listeners below throws partway.
    target = null;

    // Removing the listener matters more than nulling the field. The listener, not the field,
    // holds the captured fragment, and while it stays on the view a tap would still call OnClick
    // on a fragment that has been unbound.
    rlCYygh.setOnClickListener(null);
    rlCYygh = null;
    rlCYyjl.setOnClickListener(null);
    rlCYyjl = null;
    rlCJzxx.setOnClickListener(null);
    rlCJzxx = null;
    rlCCyxj.setOnClickListener(null);
    rlCCyxj = null;
    rlCJbxx.setOnClickListener(null);
    rlCJbxx = null;
    rlCZwss.setOnClickListener(null);
    rlCZwss = null;
    rlCDzsbk.setOnClickListener(null);
    rlCDzsbk = null;
    // Pairs run in the same order as the fields. Every field was set by the constructor, so none
    // is null here on a first call.
    rlCJmybjf.setOnClickListener(null);
    rlCJmybjf = null;
    rlCDzsbk2.setOnClickListener(null);
    rlCDzsbk2 = null;
    rlCZkjdcx.setOnClickListener(null);
    rlCZkjdcx = null;
    rlCLsgs.setOnClickListener(null);
    rlCLsgs = null;
    rlCZzjg.setOnClickListener(null);
    rlCZzjg = null;
    rlCJbxx3.setOnClickListener(null);
    rlCJbxx3 = null;
    rlYanglaobixoJgsy.setOnClickListener(null);
    rlYanglaobixoJgsy = null;
    rlYanglaobixoZg.setOnClickListener(null);
    rlYanglaobixoZg = null;
    rlYanglaobixoCxjm.setOnClickListener(null);
    rlYanglaobixoCxjm = null;
    rlYiliaobaoxianZg.setOnClickListener(null);
    rlYiliaobaoxianZg = null;
    rlYiliaobaoxianCx.setOnClickListener(null);
    rlYiliaobaoxianCx = null;
    rlGongshangbaoxian.setOnClickListener(null);
    rlGongshangbaoxian = null;
    rlShengyubaoxian.setOnClickListener(null);
    rlShengyubaoxian = null;
    rlShiyebaoxian.setOnClickListener(null);
    rlShiyebaoxian = null;
    rlCZgrz.setOnClickListener(null);
    rlCZgrz = null;
    rlCZwss2.setOnClickListener(null);
    rlCZwss2 = null;
    rlCZph.setOnClickListener(null);
    rlCZph = null;
    rlCRskscx.setOnClickListener(null);
    rlCRskscx = null;
    rlCYygh2.setOnClickListener(null);
    rlCYygh2 = null;
    rlCYyjl2.setOnClickListener(null);
    rlCYyjl2 = null;
    rlCJzxx2.setOnClickListener(null);
    rlCJzxx2 = null;
    rlCCyxj2.setOnClickListener(null);
    rlCCyxj2 = null;
    rlCDacx.setOnClickListener(null);
    rlCDacx = null;
    rlCWszp.setOnClickListener(null);
    rlCWszp = null;
    rlCYbzf.setOnClickListener(null);
    rlCYbzf = null;
    // Last pair; after it the binding references no view and no fragment, and the views remain in
    // their layout without click handlers.
    rlCZgrzs.setOnClickListener(null);
    rlCZgrzs = null;
  }
}
