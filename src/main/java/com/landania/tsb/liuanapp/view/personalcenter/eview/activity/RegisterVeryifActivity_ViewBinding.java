/*
 * Connects RegisterVeryifActivity to its layout. The constructor stores the back button, title and
 * three edit texts in the activity's fields and attaches debounced listeners calling back() and
 * register(). unbind nulls the fields and detaches both listeners. It fails with
 * IllegalStateException if run twice.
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

public class RegisterVeryifActivity_ViewBinding implements Unbinder{

    private RegisterVeryifActivity target;

    private View viewBack;

    private View viewRegister;

    @UiThread
    public RegisterVeryifActivity_ViewBinding(RegisterVeryifActivity target) {
        // Searches the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterVeryifActivity_ViewBinding(final RegisterVeryifActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves field and handler; a missing id throws with this description.
        view = Utils.findRequiredView(source, R.id.ib_public_back, "field 'ib_back' and method 'back'");
        target.ib_back = Utils.castView(view, R.id.ib_public_back, "field 'ib_back'", ImageButton.class);
        viewBack = view;
        // Debouncing drops rapid repeat taps, so back() runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // Each lookup throws, naming the field, if the view is absent or of another type.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_public_title, "field 'tv_title'", TextView.class);
        target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_veryif_part_password, "field 'edt_password'", EditText.class);
        target.edt_password_again = Utils.findRequiredViewAsType(source, R.id.edt_veryif_part_password_agin, "field 'edt_password_again'", EditText.class);
        target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_veryif_part_main, "field 'edt_code'", EditText.class);

        // Handler only, no field; this reference is kept so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.btn_register_regist, "method 'register'");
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
        RegisterVeryifActivity target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ib_back = null;
        target.tv_title =null;
        target.edt_password =null;
        target.edt_password_again =null;
        target.edt_code =null;

        // Detaching listeners releases the anonymous classes holding target.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
    }
}
