package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.ZhiGongYangLaoFaFangModel;
import com.landania.tsb.liuanapp.model.imodel.IZhiGongYangLaoFaFangModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IZhiGongYangLaoFaFangActivity;

import java.util.ArrayList;

public class ZhiGongYangLaoFaFangPresenter implements IZhiGongYangLaoFaFangActivity.Presenter {
    IZhiGongYangLaoFaFangActivity.View view;
    IZhiGongYangLaoFaFangModel model;

    public ZhiGongYangLaoFaFangPresenter(IZhiGongYangLaoFaFangActivity.View view) {
        this.view = view;
        model = new ZhiGongYangLaoFaFangModel();
    }

    @Override
    public void getInfo(String starttime, String endtime, String date1) {
        view.show();
        model.getInfo(starttime,endtime,date1,new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                ArrayList list = (ArrayList) obj;
                view.showList(list);
            }

            @Override
            public void failed(String fail) {
                view.showToast(fail);
            }
        });
    }

    @Override
    public void getInfoMore(String accNo, String putDate, String conCode) {
        view.show();
        model.getInfo(accNo,putDate,conCode,new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                // The cast accepts only an ArrayList or null. Any other result throws
                // ClassCastException.
                ArrayList list = (ArrayList) obj;
                view.showListMore(list);
            }

            @Override
            public void failed(String fail) {
                view.showToast(fail);
            }
        });
    }
}
