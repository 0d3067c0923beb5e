/*
 * Fetches a list from ShiYeDaiYuModel for the view. getinfo calls view.show(), then on success
 * calls view.dismiss() and passes the rows to showList; on failure the model's message is shown
 * with showToast.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.ShiYeDaiYuModel;
import com.landania.tsb.liuanapp.model.imodel.IShiYeDaiYuModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IShiYeDaiYuActivity;

import java.util.ArrayList;

public class ShiYeDaiYuPresenter implements IShiYeDaiYuActivity.Presenter {
    IShiYeDaiYuActivity.View view;
    IShiYeDaiYuModel model;

    public ShiYeDaiYuPresenter(IShiYeDaiYuActivity.View view) {
        this.view = view;
        model = new ShiYeDaiYuModel();
    }

    @Override
    public void getinfo() {
        view.show();
        model.getInfo(new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                // The raw cast means the model must hand back an ArrayList or null, otherwise a
                // ClassCastException is thrown.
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
