/*
 * Fetches a list from ShengYuDaiYuModel for the view. getinfo calls view.show(), then on success
 * calls view.dismiss() and hands the rows to showList; on failure the model's message is shown
 * with showToast.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.ShengYuDaiYuModel;
import com.landania.tsb.liuanapp.model.imodel.IShengYuDaiYuModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IShengYuDaiYuActivity;

import java.util.ArrayList;

public class ShengYuDaiYuPresenter implements IShengYuDaiYuActivity.Presenter {
    IShengYuDaiYuActivity.View view;
    IShengYuDaiYuModel model;

    public ShengYuDaiYuPresenter(IShengYuDaiYuActivity.View view) {
        this.view = view;
        model = new ShengYuDaiYuModel();
    }

    @Override
    public void getinfo() {
        view.show();
        model.getInfo(new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                // The result is cast to a raw ArrayList, so the model has to return that type or
                // null, or a ClassCastException is thrown.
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
