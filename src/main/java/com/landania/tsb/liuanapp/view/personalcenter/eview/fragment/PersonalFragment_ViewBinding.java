/*
 * Binds PersonalFragment's two text fields and four click handlers to views found under the given
 * root. Each clickable view gets a debouncing listener calling register, logout, updatepassword or
 * about. unbind clears the fields, detaches all four listeners and may run only once.
 */
package com.landania.tsb.liuanapp.view.personalcenter.eview.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class PersonalFragment_ViewBinding implements Unbinder {
    private PersonalFragment target;

    private View view2131231191;
    private View view2131231141;
    private View view2131231142;
    private View view2131231102;

    /**
     * There is no single-argument form here; the caller supplies the fragment's inflated view as
     * source.
     */
    @UiThread
    public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
        this.target = target;

        View view;
        // The same view is both tb__register and the register click target, so the fragment's
        // setClickable(false) stops login taps once signed in.
        view = Utils.findRequiredView(source, R.id.tb_personcenter_register, "field 'tb__register' and method 'register'");
        target.tb__register = Utils.castView(view, R.id.tb_personcenter_register, "field 'tb__register'", TextView.class);
        view2131231191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.register();
            }
        });
        // tb_name has no click handler, so only the field is assigned.
        target.tb_name = Utils.findRequiredViewAsType(source, R.id.tb_personcenter_name, "field 'tb_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_personcenter_logout, "method 'logout'");
        view2131231141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logout();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_personcenter_updatepassword, "method 'updatepassword'");
        view2131231142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updatepassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about, "method 'about'");
        view2131231102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.about();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalFragment target = this.target;
        // A second call throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb__register = null;
        target.tb_name = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // the fragment.
        view2131231191.setOnClickListener(null);
        view2131231191 = null;
        view2131231141.setOnClickListener(null);
        view2131231141 = null;
        view2131231142.setOnClickListener(null);
        view2131231142 = null;
        view2131231102.setOnClickListener(null);
        view2131231102 = null;
    }
}
