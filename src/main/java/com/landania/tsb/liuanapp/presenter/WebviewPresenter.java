/*
 * Posts data to a URL through WebviewModel and returns the reply text to the view. sendPost calls
 * view.show(), passes url, datas and key to the model, and on success calls view.dismiss() and
 * sendRet with the result; failures go to showWarningToast instead of showToast.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.WebviewModel;
import com.landania.tsb.liuanapp.model.imodel.IPublicWebviewModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IPublicWebMainViewActivity;

public class WebviewPresenter implements IPublicWebMainViewActivity.Presenter {

    IPublicWebMainViewActivity.View view;
    IPublicWebviewModel model;

    public WebviewPresenter(IPublicWebMainViewActivity.View view) {
        this.view = view;
        model = new WebviewModel();
    }

    @Override
    public void sendPost(String url, String datas,boolean key) {
        view.show();
        model.sendPost(url, datas,key,new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                // The success result must be a String or null; any other type makes this cast
                // throw ClassCastException.
                String req=(String) obj;
                view.sendRet(req);
            }

            @Override
            public void failed(String fail) {
                    view.showWarningToast(fail);

            }
        });
    }

}
