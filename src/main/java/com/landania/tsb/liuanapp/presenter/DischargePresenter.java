package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.DischargeModel;
import com.landania.tsb.liuanapp.model.imodel.IDischargeModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IDischargeActivity;

import java.util.ArrayList;

/**
 * Presenter for a paged list. getInfo and getInfoMore send the same paged request to
 * DischargeModel and differ only in the view method that receives the page: showList for the first
 * load and showListMore for later pages. Each call shows progress, and only a successful response
 * dismisses it.
 */
public class DischargePresenter implements IDischargeActivity.Presenter {
    IDischargeActivity.View view;
    IDischargeModel model;

    public DischargePresenter(IDischargeActivity.View view) {
        this.view=view;
        model=new DischargeModel();
    }

    /**
     * The result goes to showList; the caller chooses page size and number.
     */
    @Override
    public void getInfo(int pageSize, int pageNo) {
        // Progress opens before the request, and only the success path closes it.
        view.show();
        model.getInfo(pageSize, pageNo, new BaseIModel.OnResultListner() {
            @Override
            public void success(Object o) {
                view.dismiss();
                // The model must return an ArrayList, because the cast fails on anything else.
                ArrayList info=(ArrayList)o;
                view.showList(info);
            }

            @Override
            public void failed(String e) {
               view.showToast(e);
            }
        });
    }

    /**
     * Sends the same request as getInfo, but hands the page to showListMore. The caller advances
     * pageNo, for example to 2 after the first page has been shown.
     */
    @Override
    public void getInfoMore(int pageSize, int pageNo) {
        view.show();
        model.getInfo(pageSize, pageNo, new BaseIModel.OnResultListner() {
            @Override
            public void success(Object o) {
                view.dismiss();
                ArrayList info=(ArrayList)o;
                view.showListMore(info);
            }

            @Override
            public void failed(String e) {
                view.showToast(e);
            }
        });
    }
}
