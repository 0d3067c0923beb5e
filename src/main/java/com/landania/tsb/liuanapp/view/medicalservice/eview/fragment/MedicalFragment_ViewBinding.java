/*
 * Looks up a Banner and nineteen clickable views in a fragment's inflated layout and stores the
 * Banner in the fragment's banner field. Every click on those views goes to the fragment's single
 * OnClick method. The constructor does all the binding in one pass. unbind() undoes it once: it
 * clears the banner field, detaches each listener and drops the view references, and a second call
 * throws.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;
import com.youth.banner.Banner;

public class MedicalFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can clear the fragment's banner field; it also acts as the flag that
   * shows whether bindings are still live.
   */
  private MedicalFragment target;

  /**
   * Each view field exists only so unbind() can remove its listener later; the fragment itself
   * never receives these references.
   */
  private View rlMainJbxx;

  private View rlMainDzsbk;

  private View rlMainYygh;

  private View rlMainGsjg;

  private View rlMainYbzf;

  private View rlMainJmyljf;

  private View rlMainZgrzs;

  private View rlMainZph;

  private View rlMainWszp;

  private View rlMainZwss;

  private View rlMainKscjcx;

  private View rlMainAll;

  private View ivYwzn;

  private View ivTzgg;

  private View ivZcfg;

  private View zgz;

  private View zrc;

  private View bsb;

  private View dzk;

  @UiThread
  public MedicalFragment_ViewBinding(final MedicalFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every lookup; each result is copied into its own field before
    // the next lookup overwrites it.
    View view;
    // The banner is the only view written into the fragment. findRequiredViewAsType also checks
    // that the found view is a Banner and fails rather than returning a wrong type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.rl_main_jbxx, "method 'OnClick'");
    rlMainJbxx = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one. So two taps in the same frame, even on two different bound
    // views, reach OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler receives every bound view, so it can tell the sources apart only
        // through v, for example by its id. The anonymous listener captures target, which keeps
        // the fragment reachable until unbind() detaches it.
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_dzsbk, "method 'OnClick'");
    rlMainDzsbk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_yygh, "method 'OnClick'");
    rlMainYygh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_gsjg, "method 'OnClick'");
    rlMainGsjg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_ybzf, "method 'OnClick'");
    rlMainYbzf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_jmyljf, "method 'OnClick'");
    rlMainJmyljf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_zgrzs, "method 'OnClick'");
    rlMainZgrzs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_zph, "method 'OnClick'");
    rlMainZph = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_wszp, "method 'OnClick'");
    rlMainWszp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_zwss, "method 'OnClick'");
    rlMainZwss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_kscjcx, "method 'OnClick'");
    rlMainKscjcx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_all, "method 'OnClick'");
    rlMainAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ywzn, "method 'OnClick'");
    ivYwzn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tzgg, "method 'OnClick'");
    ivTzgg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zcfg, "method 'OnClick'");
    ivZcfg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zgz, "method 'OnClick'");
    zgz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zrc, "method 'OnClick'");
    zrc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsb, "method 'OnClick'");
    bsb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Last binding. A new clickable view needs a field, a block here and a matching
    // listener-clear-and-null pair in unbind(), or its listener keeps the fragment referenced.
    view = Utils.findRequiredView(source, R.id.dzk, "method 'OnClick'");
    dzk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is cleared, so the fragment can still be
    // reached for the banner reset below.
    MedicalFragment target = this.target;
    // A repeated unbind() fails here, before it reaches the view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not touch banner; any later use finds null.
    target.banner = null;

    // The listener is removed before the field is nulled, because reversing the two steps would
    // call setOnClickListener on null and throw.
    rlMainJbxx.setOnClickListener(null);
    rlMainJbxx = null;
    rlMainDzsbk.setOnClickListener(null);
    rlMainDzsbk = null;
    rlMainYygh.setOnClickListener(null);
    rlMainYygh = null;
    rlMainGsjg.setOnClickListener(null);
    rlMainGsjg = null;
    rlMainYbzf.setOnClickListener(null);
    rlMainYbzf = null;
    rlMainJmyljf.setOnClickListener(null);
    rlMainJmyljf = null;
    rlMainZgrzs.setOnClickListener(null);
    rlMainZgrzs = null;
    rlMainZph.setOnClickListener(null);
    rlMainZph = null;
    rlMainWszp.setOnClickListener(null);
    rlMainWszp = null;
    rlMainZwss.setOnClickListener(null);
    rlMainZwss = null;
    rlMainKscjcx.setOnClickListener(null);
    rlMainKscjcx = null;
    rlMainAll.setOnClickListener(null);
    rlMainAll = null;
    ivYwzn.setOnClickListener(null);
    ivYwzn = null;
    ivTzgg.setOnClickListener(null);
    ivTzgg = null;
    ivZcfg.setOnClickListener(null);
    ivZcfg = null;
    zgz.setOnClickListener(null);
    zgz = null;
    zrc.setOnClickListener(null);
    zrc = null;
    bsb.setOnClickListener(null);
    bsb = null;
    // The same listener-then-null order holds for every view, including the last one.
    dzk.setOnClickListener(null);
    dzk = null;
  }
}
