/*
 * Connects 28 clickable views of a MyServiceFragment_BF layout to that fragment's single OnClick
 * handler, and later undoes the connection. The constructor looks up each view by resource ID
 * under the given root, keeps it in a field, and attaches a debouncing listener that passes the
 * tapped view to OnClick. unbind is the last call to make: it drops the fragment reference,
 * detaches every listener and clears every field, and it may run only once per binding.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class MyServiceFragment_BF_ViewBinding implements Unbinder {
  /**
   * Fragment whose OnClick receives every click. It is set once in the constructor and nulled by
   * unbind, which also uses it as a one-shot flag for whether the bindings are still live.
   */
  private MyServiceFragment_BF target;

  /**
   * One field per bound view, in binding order. They are held only so unbind can reach each view
   * again; nothing else reads them. Adding a clickable view means adding a field, a
   * lookup-and-listener step in the constructor and a matching pair in unbind.
   */
  private View rlCYygh;
  private View rlCYyjl;
  private View rlCJzxx;
  private View rlCCyxj;
  private View rlCJbxx;
  private View rlCZwss;
  private View rlCDzsbk;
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
  private View rlCDacx;

  /**
   * Must run on the main thread. source is the root whose subtree holds every ID below. Each
   * listener captures target as this final parameter, not through the field, which matters for
   * unbind.
   */
  @UiThread
  public MyServiceFragment_BF_ViewBinding(final MyServiceFragment_BF target, View source) {
    this.target = target;

    // Reused for each lookup; its value is copied into the view's field before the next lookup
    // overwrites it.
    View view;
    // findRequiredView throws an IllegalStateException naming the ID and the quoted description
    // when the ID is absent from source. A layout lacking any of the 28 IDs therefore aborts
    // construction at that point. The earlier views are left already holding listeners, and no
    // binding is returned to call unbind on.
    view = Utils.findRequiredView(source, R.id.rl_c_yygh, "method 'OnClick'");
    rlCYygh = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has
    // finished with the previous one, so a quick double tap reaches OnClick once. doClick gets the
    // tapped view, which lets one OnClick serve all 28 views; telling them apart is left to
    // OnClick.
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
    // The steps are independent of each other. Their order only decides which missing ID is
    // reported, since the lookups stop at the first absent one.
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
    // Last of the 28 bindings; after it, every listed view forwards taps to target until unbind
    // runs.
    view = Utils.findRequiredView(source, R.id.rl_c_dacx, "method 'OnClick'");
    rlCDacx = view;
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
    // A null target means unbind already ran, so a second call fails here instead of calling
    // setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above rejects any later call, even if a step below were to throw.
    target = null;

    // Each listener holds the fragment through the captured constructor parameter, so nulling the
    // field alone would not release it. Removing the listener from the view does release it, and
    // also stops further taps from reaching OnClick after unbind.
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
    // Last pair; after this the binding holds no view and no fragment, and the views themselves
    // stay in place with no click handler.
    rlCDacx.setOnClickListener(null);
    rlCDacx = null;
  }
}
