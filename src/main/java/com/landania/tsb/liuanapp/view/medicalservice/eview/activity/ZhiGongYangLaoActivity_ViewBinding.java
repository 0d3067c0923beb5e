/*
 * Binds ZhiGongYangLaoActivity's back button, title and grid to their layout views and routes
 * back-button clicks to back(). Construction fills the activity's fields, and unbind reverses it
 * by clearing those fields and the stored button's listener.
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

public class ZhiGongYangLaoActivity_ViewBinding implements Unbinder {
    private ZhiGongYangLaoActivity target;
    private View view2131230882;

    @UiThread
    public ZhiGongYangLaoActivity_ViewBinding(ZhiGongYangLaoActivity target) {
        // Searches from the decor view, so the content view must be set first; a missing id makes
        // the required lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhiGongYangLaoActivity_ViewBinding(final ZhiGongYangLaoActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
        target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
        // Kept so that unbind can remove the click listener from this same view.
        view2131230882 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
        target.gv_sscontrbution = Utils.findRequiredViewAsType(source,R.id.gv_sscontrbution, "field 'gv_sscontrbution'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhiGongYangLaoActivity target = this.target;
        // Guards against unbinding twice; target is cleared before the fields, so a repeat call
        // fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.tv_title = null;
        target.gv_sscontrbution = null;

        // Detaching the listener drops the anonymous listener's hold on the activity it captured.
        view2131230882.setOnClickListener(null);
        view2131230882 = null;
    }
}
