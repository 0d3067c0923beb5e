/*
 * Requests the APK path and a token from WelcomModel. getAPKPath calls view.show() before its
 * request and view.dismiss() on success. getToken makes no show call but still calls
 * view.dismiss() on success. Both cast the success result to ArrayList and show failures with
 * showToast.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.WelcomModel;
import com.landania.tsb.liuanapp.model.imodel.IWelcomModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IWelcomActivity;

import java.util.ArrayList;

public class WelcomPresenter implements IWelcomActivity.Presenter {
    IWelcomActivity.View view;
    IWelcomModel model;

    public WelcomPresenter(IWelcomActivity.View view) {
        this.view = view;
        model = new WelcomModel();
    }

    @Override
    public void getAPKPath() {
        view.show();
        model.getAPKPath(new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                // The model must deliver an ArrayList or null, otherwise this cast throws
                // ClassCastException.
                ArrayList list = (ArrayList) obj;
            }

            @Override
            public void failed(String fail) {
                view.showToast(fail);
            }
        });
    }

    @Override
    public void getToken() {
        // Unlike getAPKPath, no view.show() comes before this request, though success still calls
        // dismiss().
        model.getToken(new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                ArrayList list = (ArrayList) obj;
            }

            @Override
            public void failed(String fail) {
                view.showToast(fail);
            }
        });
    }
}
