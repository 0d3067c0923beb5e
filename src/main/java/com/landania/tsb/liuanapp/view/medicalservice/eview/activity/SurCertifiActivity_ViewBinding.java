/*
 * Connects the activity's view fields and click handlers to the views in its layout, in
 * ButterKnife's binding style. The constructor looks up each required view by id, casts it and
 * assigns it to the activity. It keeps the back and certify views so that unbind can detach their
 * listeners, and unbind clears every reference.
 */
package com.landania.tsb.liuanapp.view.medicalservice.eview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landania.tsb.liuanapp.R;

public class SurCertifiActivity_ViewBinding implements Unbinder{
    private SurCertifiActivity target;


    private View backView;
    private View certView;
    @UiThread
    public SurCertifiActivity_ViewBinding(SurCertifiActivity target) {
        // Binds against the window's decor view, so the content view must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SurCertifiActivity_ViewBinding(final SurCertifiActivity target, View source) {

        this.target = target;
        View view;
        // The description strings name the field or method in the exception thrown when the id is
        // missing or the view has the wrong type.
        view=Utils.findRequiredView(source,R.id.ib_public_back,"field 'ib_back' and method 'back'");
        target.ib_back= Utils.castView(view,R.id.ib_public_back,"field 'ib_back'",RelativeLayout.class);
        backView=view;
        // The debouncing listener ignores clicks until a posted re-enable has run on the main
        // thread, so a rapid double tap calls back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.tv_title=Utils.findRequiredViewAsType(source,R.id.tv_public_title,"field 'tv_title'",TextView.class);
        target.edt_name=Utils.findRequiredViewAsType(source,R.id.edt_surcert_name,"field 'edt_name'",EditText.class);
        target.edt_id=Utils.findRequiredViewAsType(source,R.id.edt_surcert_id,"field 'edt_id'",EditText.class);
        view=Utils.findRequiredView(source,R.id.btn_surcert_cert,"method 'cert'");
        certView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cert();
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        SurCertifiActivity target =this.target;
        // The first unbind sets target to null, so a second call throws instead of touching views
        // that are already cleared.
        if (target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;
        target.ib_back=null;
        target.tv_title=null;
        target.edt_name=null;
        target.edt_id=null;
        backView.setOnClickListener(null);
        backView=null;
        certView.setOnClickListener(null);
        certView=null;
    }
}
