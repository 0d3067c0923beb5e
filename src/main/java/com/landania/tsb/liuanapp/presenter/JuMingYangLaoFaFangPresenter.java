/*
 * Loads a date-bounded, paged list for its screen. getInfo and getInfoMore send the same model
 * request with the same four arguments, and both show the loading indicator first. They differ
 * only in where the list goes on success: getInfo passes it to showList and getInfoMore to
 * showListMore. A failure from either one only shows the model's message as a toast.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.JuMingYangLaoFaFangModel;
import com.landania.tsb.liuanapp.model.imodel.IJuMingYangLaoFaFangModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IJuMingYangLaoFaFangActivity;

import java.util.ArrayList;

public class JuMingYangLaoFaFangPresenter implements
        IJuMingYangLaoFaFangActivity.Presenter {
    IJuMingYangLaoFaFangActivity.View view;
    IJuMingYangLaoFaFangModel model;

    public JuMingYangLaoFaFangPresenter(IJuMingYangLaoFaFangActivity.View view) {
        this.view = view;
        model = new JuMingYangLaoFaFangModel();
    }

    @Override
    public void getInfo(String startTime, String endTime, int pageSize, int pageNo) {
        view.show();
        model.getInfo(startTime,endTime,pageSize,pageNo,new BaseIModel.OnResultListner() {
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

    @Override
    public void getInfoMore(String startTime, String endTime, int pageSize, int pageNo) {
        view.show();
        model.getInfo(startTime,endTime,pageSize,pageNo,new BaseIModel.OnResultListner() {
            @Override
            public void success(Object result) {
                view.dismiss();
                ArrayList list = (ArrayList) result;
                view.showListMore(list);
            }

            @Override
            public void failed(String message) {
                view.showToast(message);
            }
        });
    }
}
