/*
 * Connects the pension-benefit view to its model. The constructor creates the model itself, and
 * the view is kept for use inside the callbacks.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.ZhiGongYangLaoDaiYuModel;
import com.landania.tsb.liuanapp.model.imodel.IZhiGongYangLaoDaiYuModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IZhiGongYangLaoDaiYuActivity;

import java.util.ArrayList;

/**
 * Loads one list without parameters and shows it, with progress visible until success.
 */
public class ZhiGongYeYangLaoDaiYuPresenter implements IZhiGongYangLaoDaiYuActivity.Presenter {
    IZhiGongYangLaoDaiYuActivity.View view;
    IZhiGongYangLaoDaiYuModel model;

    public ZhiGongYeYangLaoDaiYuPresenter(IZhiGongYangLaoDaiYuActivity.View view) {
        this.view = view;
        model = new ZhiGongYangLaoDaiYuModel();
    }

    @Override
    public void getinfo() {
        // show is called before the request so the indicator is already up even if the model
        // answers at once.
        view.show();
        model.getInfo(new BaseIModel.OnResultListner() {
            @Override
            public void success(Object o) {
                view.dismiss();
                // The model's success value must be an ArrayList. Any other type throws
                // ClassCastException here, after the progress has been dismissed.
                ArrayList lists = (ArrayList) o;
                view.showList(lists);
            }

            @Override
            public void failed(String e) {
                view.showToast(e);
            }
        });
    }
}
