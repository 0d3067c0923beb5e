/*
 * Loads social base data from SocialBaseModel into the view. getInfo calls view.show(), asks the
 * model, then on success calls view.dismiss() and passes the rows to showList; on failure the
 * model's message goes to showToast.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.SocialBaseModel;
import com.landania.tsb.liuanapp.model.imodel.ISocialBaseModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ISocialBaseActivity;

import java.util.ArrayList;

public class SocialBasePresenter implements ISocialBaseActivity.Presenter {
    ISocialBaseActivity.View view;
    ISocialBaseModel model;

    public SocialBasePresenter(ISocialBaseActivity.View view) {
        this.view = view;
        model = new SocialBaseModel();
    }

    @Override
    public void getInfo() {
        view.show();
        model.getInfo(new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                // The model must deliver an ArrayList or null; any other type fails this cast with
                // ClassCastException.
                ArrayList list = (ArrayList) obj;
                view.showList(list);
            }

            @Override
            public void failed(String fail) {
                view.showToast(fail);
            }
        });
    }
}
