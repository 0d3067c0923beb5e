package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.JiGuanShiYeYangLaoDaiYuModel;
import com.landania.tsb.liuanapp.model.imodel.IJiGuanShiYeYangLaoDaiYuModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IJiGuanShiYeYangLaoDaiYuActivity;

import java.util.ArrayList;

/**
 * Presenter that queries JiGuanShiYeYangLaoDaiYuModel for its benefit records and hands the list
 * to the view. A progress indicator brackets the request on the success path, and failure text
 * goes to a toast without further handling.
 */
public class JiGuanShiYeYangLaoDaiYuPresenter implements IJiGuanShiYeYangLaoDaiYuActivity.Presenter {
    IJiGuanShiYeYangLaoDaiYuActivity.View view;
    IJiGuanShiYeYangLaoDaiYuModel model;

    public JiGuanShiYeYangLaoDaiYuPresenter(IJiGuanShiYeYangLaoDaiYuActivity.View view) {
        this.view=view;
        model=new JiGuanShiYeYangLaoDaiYuModel();
    }

    @Override
    public void getjgsyyldyxx() {
        // Progress opens before the request, and only the success path dismisses it.
        view.show();
        model.getjgsyyldyxx(new BaseIModel.OnResultListner() {
            @Override
            public void success(Object o) {
                view.dismiss();
                // The result is cast to an ArrayList, so the model must return that type.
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
