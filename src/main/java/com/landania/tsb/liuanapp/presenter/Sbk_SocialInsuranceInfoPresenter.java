/*
 * Loads social insurance info from Sbk_SocialInsuranceInfoModel into the view as a list. getInfo
 * calls view.show(), asks the model, then on success calls view.dismiss() and passes the rows to
 * showList; on failure the model's message goes to showToast.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.Sbk_SocialInsuranceInfoModel;
import com.landania.tsb.liuanapp.model.imodel.ISbk_SocialInsuranceInfoModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ISbk_SocialInsuranceInfoActivity;

import java.util.ArrayList;

public class Sbk_SocialInsuranceInfoPresenter implements ISbk_SocialInsuranceInfoActivity.Presenter {
    ISbk_SocialInsuranceInfoActivity.View view;
    ISbk_SocialInsuranceInfoModel model;

    public Sbk_SocialInsuranceInfoPresenter(ISbk_SocialInsuranceInfoActivity.View view) {
        this.view = view;
        model = new Sbk_SocialInsuranceInfoModel();
    }

    @Override
    public void getInfo() {
        view.show();
        model.getInfo(new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                // The raw cast requires the model to deliver an ArrayList or null; any other
                // result type throws ClassCastException here.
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
