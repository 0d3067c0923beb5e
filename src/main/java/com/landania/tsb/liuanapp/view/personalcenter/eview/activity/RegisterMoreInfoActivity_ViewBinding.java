/*
 * Connects RegisterMoreInfoActivity to its layout. The constructor stores the back button and
 * title in the activity's fields and attaches debounced click listeners that call back() and go().
 * unbind nulls those fields and detaches both listeners, and throws if called a second time.
 */
package com.landania.tsb.liuanapp.view.personalcenter.eview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class RegisterMoreInfoActivity_ViewBinding implements Unbinder {
    private RegisterMoreInfoActivity target;

    private View viewBack;

    /**
     * The use-now button has no activity field; this reference exists so unbind can detach its
     * listener.
     */
    private View viewUseNow;

    @UiThread
    public RegisterMoreInfoActivity_ViewBinding(RegisterMoreInfoActivity target) {
        // Searches the whole decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterMoreInfoActivity_ViewBinding(final RegisterMoreInfoActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both field and handler; the description appears in the exception if
        // the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
        target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
        viewBack = view;
        // Repeated fast taps are dropped, so back() runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);

        // Only a click handler is bound here, forwarding to go(), which posts CLOSE and finishes.
        view = Utils.findRequiredView(source, R.id.btn_use_now, "method 'go'");
        viewUseNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.go();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterMoreInfoActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.tv_title =null;

        // Detaching the listeners releases the anonymous classes that captured target.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewUseNow.setOnClickListener(null);
        viewUseNow = null;
    }
}
