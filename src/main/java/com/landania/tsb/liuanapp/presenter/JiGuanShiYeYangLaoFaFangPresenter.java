package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.JiGuanShiYeYangLaoFaFangModel;
import com.landania.tsb.liuanapp.model.imodel.IJiGuanShiYeYangLaoFaFangModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IJiGuanShiYeYangLaoFaFangActivity;

import java.util.ArrayList;

/**
 * Presenter for a paged, type-filtered list backed by JiGuanShiYeYangLaoFaFangModel. getInfo and
 * getInfoMore issue the identical model request and differ only in the view callback: showList for
 * the first page and showListMore for later pages. Each call shows progress, only success
 * dismisses it, and failure text is toasted.
 */
public class JiGuanShiYeYangLaoFaFangPresenter implements IJiGuanShiYeYangLaoFaFangActivity.Presenter {
    IJiGuanShiYeYangLaoFaFangActivity.View view;
    IJiGuanShiYeYangLaoFaFangModel model;

    public JiGuanShiYeYangLaoFaFangPresenter(IJiGuanShiYeYangLaoFaFangActivity.View view) {
        this.view=view;
        model=new JiGuanShiYeYangLaoFaFangModel();
    }

    /**
     * Type, page size and page number travel as strings and are passed unchanged to the model.
     */
    @Override
    public void getInfo(String type, String pageSize, String pageNo) {
        // Progress opens before the request, and only the success path closes it.
        view.show();
        model.getInfo(type, pageSize, pageNo, new BaseIModel.OnResultListner() {
            @Override
            public void success(Object o) {
                view.dismiss();
                // The model must return an ArrayList, because the cast fails on any other type.
                ArrayList lists = (ArrayList) o;
                view.showList(lists);
            }

            @Override
            public void failed(String e) {
                view.showToast(e);
            }
        });

    }

    /**
     * Same request as getInfo, with the page delivered to showListMore. The caller keeps type and
     * pageSize fixed and raises pageNo, for example from "1" to "2".
     */
    @Override
    public void getInfoMore(String type, String pageSize, String pageNo) {
        view.show();
        model.getInfo(type, pageSize, pageNo, new BaseIModel.OnResultListner() {
            @Override
            public void success(Object o) {
                view.dismiss();
                ArrayList lists = (ArrayList) o;
                // The next page goes to showListMore rather than showList, so how it combines with
                // earlier pages is up to the view.
                view.showListMore(lists);
            }

            @Override
            public void failed(String e) {
                view.showToast(e);
            }
        });
    }
}
