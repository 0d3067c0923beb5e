/*
 * Connects UpdatePassWordActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each view by id, assigns the fields and installs debouncing click listeners
 * that call back() or update(); unbind reverses this by clearing the fields and listeners. unbind
 * may run once only, as a second call throws.
 */
package com.landania.tsb.liuanapp.view.personalcenter.eview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class UpdatePassWordActivity_ViewBinding implements Unbinder {
    private UpdatePassWordActivity target;

    private View view2131230882;
    private View view2131230791;

    @UiThread
    public UpdatePassWordActivity_ViewBinding(UpdatePassWordActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePassWordActivity_ViewBinding(final UpdatePassWordActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing id fails with a
        // message pointing at what needed it.
        view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
        target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
        view2131230882 = view;
        // The debouncing listener ignores repeated clicks in quick succession, so a double tap
        // does not trigger the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
        target.edt_now = Utils.findRequiredViewAsType(source, R.id.edt_update_now, "field 'edt_now'", EditText.class);
        target.edt_new = Utils.findRequiredViewAsType(source, R.id.edt_update_new, "field 'edt_new'", EditText.class);
        target.edt_new_again = Utils.findRequiredViewAsType(source, R.id.edt_update_new_again, "field 'edt_new_again'", EditText.class);
        // The update button has no field in the activity, so only the listener's view reference is
        // kept here for unbind.
        view = Utils.findRequiredView(source, R.id.btn_updatepass, "method 'update'");
        view2131230791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.update();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePassWordActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.tv_title = null;
        target.edt_now = null;
        target.edt_new = null;
        target.edt_new_again = null;

        // Removing the listeners drops the views' references back to the activity.
        view2131230882.setOnClickListener(null);
        view2131230882 = null;
        view2131230791.setOnClickListener(null);
        view2131230791 = null;
    }
}
