/*
 * Loads a date-bounded, paged list for its screen. getInfo and getInfoMore make the same model
 * call with the caller's start time, end time, page size and page number. On success, getInfo
 * passes the list to showList and getInfoMore passes it to showListMore. On failure, either one
 * shows the model's message as a toast.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.MedicalDetailModel;
import com.landania.tsb.liuanapp.model.imodel.IMedicalDetailModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IMedicalDetailActivity;

import java.util.ArrayList;

public class MedicalDetailPresenter implements IMedicalDetailActivity.Presenter {
    IMedicalDetailActivity.View view;
    IMedicalDetailModel model;

    public MedicalDetailPresenter(IMedicalDetailActivity.View view) {
        this.view = view;
        model = new MedicalDetailModel();
    }

    @Override
    public void getInfo(String startTime,String endTime,int pageSize, int pageNo) {
        view.show();
        model.getInfo(startTime,endTime,pageSize, pageNo, new BaseIModel.OnResultListner() {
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
    public void getInfoMore(String startTime,String endTime,int pageSize, int pageNo) {
        view.show();
        model.getInfo(startTime,endTime,pageSize, pageNo, new BaseIModel.OnResultListner() {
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
