/*
 * Connects ZhaoRenCaiActivity's annotated fields to views in its layout and wires the back button
 * to back(). The constructor looks up each view by id and assigns it into the activity's public
 * fields. It keeps the back button so that unbind can later detach its listener and clear those
 * fields.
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

public class ZhaoRenCaiActivity_ViewBinding implements Unbinder {
    private ZhaoRenCaiActivity target;
    private View view2131230882;

    @UiThread
    public ZhaoRenCaiActivity_ViewBinding(ZhaoRenCaiActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhaoRenCaiActivity_ViewBinding(final ZhaoRenCaiActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
        target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
        view2131230882 = view;
        // The debouncing listener drops clicks that arrive right after one it has just handled, so
        // a double tap does not run back() twice.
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
        ZhaoRenCaiActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.tv_title = null;
        target.gv_sscontrbution = null;

        view2131230882.setOnClickListener(null);
        view2131230882 = null;
    }
}
