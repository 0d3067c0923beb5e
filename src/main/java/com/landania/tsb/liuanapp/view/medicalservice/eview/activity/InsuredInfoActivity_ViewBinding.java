/*
 * Connects InsuredInfoActivity's back button, title, record list and refresh layout to their views
 * by id, and sends back-button clicks to back. Every lookup is required, so a layout lacking any
 * of these ids fails during binding rather than later. unbind nulls the four fields and the
 * listener, and a second unbind throws because target is cleared first.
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

/**
 * FileName: InsuredInfoActivity_ViewBinding
 * Profile: 个人参保信息
 */
public class InsuredInfoActivity_ViewBinding implements Unbinder {
    private InsuredInfoActivity target;

    /**
     * Held so unbind can remove the click listener it attached.
     */
    private View backView;

    @UiThread
    public InsuredInfoActivity_ViewBinding(InsuredInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InsuredInfoActivity_ViewBinding(InsuredInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
        target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
        target.lv_insured = Utils.findRequiredViewAsType(source, R.id.lv_insured, "field 'lv_insured'", ListView.class);
        // The refresh layout is looked up under refreshLayout_insured and cast to the
        // RefreshLayout interface, so the view with that id must implement it.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_insured, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InsuredInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets is what makes a repeated unbind fail at the
        // check above.
        this.target = null;

        target.ib_back = null;
        target.tv_title = null;
        target.lv_insured = null;
        target.refreshLayout = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
