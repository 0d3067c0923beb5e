/*
 * Loads social insurance info from SocialInsuranceInfoModel and shows it as a list. getInfo calls
 * view.show() before the request, then on success calls view.dismiss() and hands the rows to
 * showList; on failure the model's message is passed to showToast.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.SocialInsuranceInfoModel;
import com.landania.tsb.liuanapp.model.imodel.ISocialInsuranceInfoModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ISocialInsuranceInfoActivity;

import java.util.ArrayList;

public class SocialInsuranceInfoPresenter implements ISocialInsuranceInfoActivity.Presenter {
    ISocialInsuranceInfoActivity.View view;
    ISocialInsuranceInfoModel model;

    public SocialInsuranceInfoPresenter(ISocialInsuranceInfoActivity.View view) {
        this.view = view;
        model = new SocialInsuranceInfoModel();
    }

    @Override
    public void getInfo() {
        view.show();
        model.getInfo(new BaseIModel.OnResultListner<Object>() {

            @Override
            public void success(Object obj) {
                view.dismiss();
                // The raw cast requires an ArrayList or null from the model, otherwise it throws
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
