/*
 * Connects RegisterMainVeryifActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's public fields and attaches click listeners that call back() and
 * register(). unbind reverses this by nulling the fields and detaching the listeners. It may run
 * only once: a second call finds target null and throws.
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

public class RegisterMainVeryifActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind and nulled there, which is how a repeated unbind is detected.
     */
    private RegisterMainVeryifActivity target;

    /**
     * Kept only so unbind can detach the listener; the same view is also stored in target.ib_back.
     */
    private View viewBack;

    /**
     * The register button has no field in the activity, so this is the only reference unbind can
     * use to detach its listener.
     */
    private View viewRegister;

    @UiThread
    public RegisterMainVeryifActivity_ViewBinding(RegisterMainVeryifActivity target) {
        // With no explicit root, the window's decor view is searched, so the content layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterMainVeryifActivity_ViewBinding(final RegisterMainVeryifActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler; the description string goes into
        // the exception thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
        target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
        viewBack = view;
        // The debouncing listener ignores rapid repeat clicks, so one tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // Each lookup throws, naming the field, if the view is missing or is not of the given
        // type.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
        target.tv_tonum = Utils.findRequiredViewAsType(source, R.id.tv_register_main_tonum, "field 'tv_tonum'", TextView.class);
        target.edt_cardid = Utils.findRequiredViewAsType(source, R.id.edt_veryif_cardid, "field 'edt_cardid'", EditText.class);
        target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_veryif_password, "field 'edt_password'", EditText.class);
        target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_veryif_name, "field 'edt_name'", EditText.class);
        target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_veryif_main, "field 'edt_code'", EditText.class);
        target.edt_password_agin = Utils.findRequiredViewAsType(source, R.id.edt_veryif_password_agin, "field 'edt_password_agin'", EditText.class);

        // Looked up only to attach the click handler that forwards to register().
        view = Utils.findRequiredView(source, R.id.btn_register_main_regist, "method 'register'");
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.register();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterMainVeryifActivity target = this.target;
        // Guards against a second unbind; every field below would otherwise be cleared again on an
        // already released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.tv_title =null;
        target.tv_tonum =null;
        target.edt_cardid =null;
        target.edt_password =null;
        target.edt_name =null;
        target.edt_code =null;
        target.edt_password_agin =null;

        // Detaching the listeners drops the anonymous classes that hold target, so the views no
        // longer keep the activity reachable.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
    }
}
