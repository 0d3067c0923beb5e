/*
 * Drives a two-step certification. login sends the name, identity number and the model's
 * LocalInformationBean, then on success tells the view to startRecode; finish reports certifyId
 * and certifyUrl and shows a success toast. Both steps call view.show() first and view.dismiss()
 * on success, and send failure messages to showToast.
 */
package com.landania.tsb.liuanapp.presenter;

import android.content.Context;

import com.landania.tsb.liuanapp.bean.LocalInformationBean;
import com.landania.tsb.liuanapp.model.emodel.SurCertifiModel;
import com.landania.tsb.liuanapp.model.imodel.ISurCertifiModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ISurCertifiActivity;

/**
 * 认证流程 P层
 */
public class SurCertifiPresenter implements ISurCertifiActivity.Presenter {

    ISurCertifiActivity.View view;
    Context context;
    ISurCertifiModel model;

    public SurCertifiPresenter(ISurCertifiActivity.View view) {
        this.view = view;
        // The cast lets the view double as the Context for getLocalInformationBean; a view that is
        // not a Context makes this constructor throw ClassCastException.
        context = (Context)view;
        model = new SurCertifiModel();
    }

    @Override
    public void login(String name, String identityNum) {
        view.show();
        // Built from the Context saved in the constructor, after view.show() and before the login
        // request is sent.
        LocalInformationBean localInformationBean = model.getLocalInformationBean(context);
        model.login(name, identityNum, localInformationBean, new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                view.startRecode();
            }

            @Override
            public void failed(String fail) {
                view.showToast(fail);
            }
        });
    }

    @Override
    public void finish(int certifyId, String certifyUrl) {
        view.show();
        model.finish(certifyId, certifyUrl, new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                view.showToast("认证成功");
            }

            @Override
            public void failed(String fail) {
                view.showToast(fail);
            }
        });
    }
}
