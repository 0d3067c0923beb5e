/*
 * Connects the personal-info screen to MedicalPersonInfoModel. getPersonInfo shows the loading
 * indicator, then asks the model for the record list. On success it dismisses the indicator and
 * hands the list to showList; on failure it shows the message as a toast.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.imodel.IMedicalPersonInfoModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IMedicalPersonInfoActivity;

import java.util.ArrayList;

public class MedicalPersonInfoPresenter implements IMedicalPersonInfoActivity.Presenter {
    IMedicalPersonInfoActivity.View view;
    IMedicalPersonInfoModel model;

    public MedicalPersonInfoPresenter(IMedicalPersonInfoActivity.View view) {
        this.view = view;
        // The model reads its query values from what login stored, so this screen depends on a
        // prior login.
        model=new MedicalPersonInfoModel();
    }

    @Override
    public void getPersonInfo() {

        view.show();
        model.getPersonInfo(new BaseIModel.OnResultListner() {
            @Override
            public void success(Object result) {
                view.dismiss();
                ArrayList list = (ArrayList) result;
                view.showList(list);
            }

            @Override
            public void failed(String message) {
                view.showToast(message);
            }
        });

    }
}
