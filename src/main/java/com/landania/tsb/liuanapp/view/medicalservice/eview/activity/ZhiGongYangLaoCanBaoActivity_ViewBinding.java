/*
 * Binds the benefit list screen's back button, title, list view and refresh layout to the
 * activity's fields and sends back-button taps to back(). The constructor performs all lookups at
 * once. unbind nulls the same four fields and detaches the listener from the stored button.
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

public class ZhiGongYangLaoCanBaoActivity_ViewBinding implements Unbinder {
    private ZhiGongYangLaoCanBaoActivity target;
    private View view2131230882;

    @UiThread
    public ZhiGongYangLaoCanBaoActivity_ViewBinding(ZhiGongYangLaoCanBaoActivity target) {
        // Without an explicit root the whole decor view is searched; each required lookup throws
        // when its id is absent or points to a view of another type.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhiGongYangLaoCanBaoActivity_ViewBinding(final ZhiGongYangLaoCanBaoActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
        target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
        view2131230882 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
        target.lv_daiyu = Utils.findRequiredViewAsType(source,R.id.lv_daiyu, "field 'lv_daiyu'", ListView.class);
        // RefreshLayout is an interface, so the view found here must be a class implementing it or
        // the type check fails.
        target.refreshLayout = Utils.findRequiredViewAsType(source,R.id.refreshLayout_insured, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhiGongYangLaoCanBaoActivity target = this.target;
        // Calling unbind again throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.tv_title = null;
        target.lv_daiyu = null;
        target.refreshLayout = null;

        view2131230882.setOnClickListener(null);
        view2131230882 = null;
    }
}
