/*
 * Attaches the benefit-records screen's back button, title, list and refresh layout to its fields
 * by id, and sends debounced back-button clicks to back. Binding stops with an exception at the
 * first required id that is missing or of the wrong type. unbind clears the four fields, removes
 * the listener and can be called only once.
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
 * FileName: JiGuanYangLaoDaiYuActivity_ViewBinding
 * Profile: 待遇信息
 */
public class JiGuanYangLaoDaiYuActivity_ViewBinding implements Unbinder {
    private JiGuanYangLaoDaiYuActivity target;

    private View backView;

    @UiThread
    public JiGuanYangLaoDaiYuActivity_ViewBinding(JiGuanYangLaoDaiYuActivity target) {
        // Delegates with the decor view, so every id is searched in the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JiGuanYangLaoDaiYuActivity_ViewBinding(JiGuanYangLaoDaiYuActivity target, View source) {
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
        target.lv_daiyu = Utils.findRequiredViewAsType(source, R.id.lv_daiyu, "field 'lv_daiyu'", ListView.class);
        // The id is refreshLayout_insured even on this screen, so renaming it in the layout means
        // updating this lookup and the BindView annotation.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_insured, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JiGuanYangLaoDaiYuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns a second unbind into an IllegalStateException instead of a
        // silent repeat.
        this.target = null;

        target.ib_back = null;
        target.tv_title = null;
        target.lv_daiyu = null;
        target.refreshLayout = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
