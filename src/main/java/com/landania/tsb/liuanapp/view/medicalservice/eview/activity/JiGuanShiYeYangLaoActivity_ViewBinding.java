/*
 * Binds the pension menu's back button, title and grid to the activity's public fields, and
 * forwards debounced back-button clicks to back. The decor-view constructor is the usual entry,
 * while the view-taking one lets another root be searched. unbind undoes each assignment and
 * detaches the listener, and it throws if the binding was already cleared.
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
 * FileName: JiGuanShiYeYangLaoActivity_ViewBinding
 * Profile: 机关事业养老
 */
public class JiGuanShiYeYangLaoActivity_ViewBinding implements Unbinder {
    private JiGuanShiYeYangLaoActivity target;

    private View backView;

    @UiThread
    public JiGuanShiYeYangLaoActivity_ViewBinding(JiGuanShiYeYangLaoActivity target) {
        // Looks up views in the whole window, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JiGuanShiYeYangLaoActivity_ViewBinding(JiGuanShiYeYangLaoActivity target, View source) {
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
        // A missing or wrongly typed gv_sscontrbution view throws here, with the field name in the
        // message.
        target.gv_sscontrbution = Utils.findRequiredViewAsType(source, R.id.gv_sscontrbution, "field 'gv_sscontrbution'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JiGuanShiYeYangLaoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.tv_title = null;
        target.gv_sscontrbution = null;

        // Drops the listener so the view no longer holds the anonymous class that refers to the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
