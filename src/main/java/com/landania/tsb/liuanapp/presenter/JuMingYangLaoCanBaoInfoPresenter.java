/*
 * Fetches one list for its screen. getInfo shows the loading indicator and asks the model for
 * data. On success it dismisses the indicator and passes the list to showList; on failure it only
 * toasts the model's message.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.JuMingYangLaoCanBaoInfoModel;
import com.landania.tsb.liuanapp.model.imodel.IJuMinYangLaoCanBaoModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IJuMingYangLaoCanBaoInfoActivity;

import java.util.ArrayList;

public class JuMingYangLaoCanBaoInfoPresenter implements
        IJuMingYangLaoCanBaoInfoActivity.Presenter {
    IJuMingYangLaoCanBaoInfoActivity.View view;
    IJuMinYangLaoCanBaoModel model;

    public JuMingYangLaoCanBaoInfoPresenter(IJuMingYangLaoCanBaoInfoActivity.View view) {
        this.view = view;
        model = new JuMingYangLaoCanBaoInfoModel();
    }

    @Override
    public void getInfo() {
        view.show();
        model.getInfo(new BaseIModel.OnResultListner() {
            @Override
            public void success(Object result) {
                view.dismiss();
                // The result is cast to a raw ArrayList, so its element type is whatever the model
                // put in it; any other result type would throw ClassCastException here.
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
