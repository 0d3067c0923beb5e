/*
 * Connects RegisterPhoneActivity to its layout. The constructor fills the activity's view fields
 * and attaches debounced click listeners for back, login and get-code, which call back(), login()
 * and goVeryif(). unbind nulls the fields and detaches all three listeners, and throws if already
 * unbound.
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

public class RegisterPhoneActivity_ViewBinding implements Unbinder {
    private RegisterPhoneActivity target;

    private View viewBack;

    private View viewLogin;

    /**
     * The get-code view has no activity field, so this reference is what lets unbind detach its
     * listener.
     */
    private View viewGetVerif;

    @UiThread
    public RegisterPhoneActivity_ViewBinding(RegisterPhoneActivity target) {
        // The decor view is searched, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterPhoneActivity_ViewBinding(final RegisterPhoneActivity target, View source) {
        this.target = target;

        View view;
        // One lookup fills the field and gets the click handler; a missing id throws with this
        // description.
        view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
        target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The login text view is both a field and a click target, forwarding to login().
        view = Utils.findRequiredView(source, R.id.tv_registor_textlogin, "field 'tv_rigstor' and method 'login'");
        target.tv_rigstor = Utils.castView(view, R.id.tv_registor_textlogin, "field 'tv_rigstor'", TextView.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login();
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);

        // Plain field lookup; it throws if the view is missing or not an EditText.
        target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_register_phone, "field 'edt_phone'", EditText.class);
        // Only a handler is attached here; a tap calls goVeryif() once thanks to debouncing.
        view = Utils.findRequiredView(source, R.id.tv_registor_getverif, "method 'goVeryif'");
        viewGetVerif = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goVeryif();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterPhoneActivity target = this.target;
        // A repeated unbind throws here because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.tv_rigstor = null;
        target.tv_title = null;
        target.edt_phone = null;

        // Detaching the listeners drops the captured target so the views no longer reference the
        // activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewGetVerif.setOnClickListener(null);
        viewGetVerif = null;
    }
}
