/*
 * Fetches one list for its screen. getInfo shows the loading indicator and calls the model with a
 * callback. On success it dismisses the indicator and passes the list to showList; on failure it
 * only shows the message as a toast.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.JuMingYangLaoJiaoFeiInfoModel;
import com.landania.tsb.liuanapp.model.imodel.IJuMinYangLaoJiaoFeiModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IJuMingYangLaoJiaoFeiInfoActivity;

import java.util.ArrayList;

public class JuMingYangLaoJiaoFeiInfoPresenter implements
        IJuMingYangLaoJiaoFeiInfoActivity.Presenter {
    IJuMingYangLaoJiaoFeiInfoActivity.View view;
    IJuMinYangLaoJiaoFeiModel model;

    public JuMingYangLaoJiaoFeiInfoPresenter(IJuMingYangLaoJiaoFeiInfoActivity.View view) {
        this.view = view;
        model = new JuMingYangLaoJiaoFeiInfoModel();
    }

    @Override
    public void getInfo() {
        view.show();
        model.getInfo(new BaseIModel.OnResultListner() {
            @Override
            public void success(Object result) {
                view.dismiss();
                // The raw ArrayList cast accepts whatever element type the model put in the list.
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
