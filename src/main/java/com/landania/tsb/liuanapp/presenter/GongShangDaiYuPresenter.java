package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.GongShangDaiYuModel;
import com.landania.tsb.liuanapp.model.imodel.IGongShangDaiYuModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IGongShangDaiYuActivity;

import java.util.ArrayList;

/**
 * Presenter that loads a benefit list from GongShangDaiYuModel and shows it on the view. A
 * progress indicator is opened before the request and closed on success, and failure text is
 * toasted.
 */
public class GongShangDaiYuPresenter implements IGongShangDaiYuActivity.Presenter {
    IGongShangDaiYuActivity.View view;
    IGongShangDaiYuModel model;

    public GongShangDaiYuPresenter(IGongShangDaiYuActivity.View view) {
        this.view=view;
        model=new GongShangDaiYuModel();
    }

    @Override
    public void getinfo() {
        // Progress opens before the request, and only the success path dismisses it.
        view.show();
        model.getInfo(new BaseIModel.OnResultListner() {
            @Override
            public void success(Object o) {
                view.dismiss();
                // The model's result has to be an ArrayList, because the cast fails on any other
                // type.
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
