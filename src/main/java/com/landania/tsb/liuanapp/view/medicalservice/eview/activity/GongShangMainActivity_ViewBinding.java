/*
 * Wires GongShangMainActivity's back button, title text and grid from its inflated layout into the
 * activity's fields, and routes back-button clicks to its back method. The one-argument
 * constructor searches the window's decor view, while the two-argument one accepts any root view.
 * unbind reverses this work and may run only once per binding, since a second call finds target
 * already null and throws.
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

/**
 * FileName: GongShangMainActivity_ViewBinding
 * Profile: 工伤主页
 */
public class GongShangMainActivity_ViewBinding implements Unbinder {
    private GongShangMainActivity target;

    /**
     * Kept only so unbind can detach the click listener from the same view it was set on.
     */
    private View backView;

    @UiThread
    public GongShangMainActivity_ViewBinding(GongShangMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GongShangMainActivity_ViewBinding(GongShangMainActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an error naming the field and the method if the layout has no such id,
        // instead of leaving the field null.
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
        target.gv_sscontrbution = Utils.findRequiredViewAsType(source, R.id.gv_sscontrbution, "field 'gv_sscontrbution'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GongShangMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.tv_title = null;
        target.gv_sscontrbution = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
