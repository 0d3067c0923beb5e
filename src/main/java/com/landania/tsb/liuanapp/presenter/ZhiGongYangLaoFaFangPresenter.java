/*
 * Pages through pension payout records from ZhiGongYangLaoFaFangModel by type, page size and page
 * number. getInfo and getInfoMore make the same model call and differ only in sending the rows to
 * showList or showListMore. Each calls view.show() first and view.dismiss() on success, and passes
 * failure messages to showToast.
 */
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
    public void getInfo(String type, String pageSize, String pageNo) {
        view.show();
        model.getInfo(type,pageSize,pageNo,new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                // The model must return an ArrayList or null; any other type throws
                // ClassCastException here.
                ArrayList list = (ArrayList) obj;
                view.showList(list);
            }

            @Override
            public void failed(String fail) {
                view.showToast(fail);
            }
        });
    }

    /**
     * Same request as getInfo; no page number is tracked here, so the caller passes the next
     * pageNo, such as "3" after page "2", and the rows go to showListMore.
     */
    @Override
    public void getInfoMore(String type, String pageSize, String pageNo) {
        view.show();
        model.getInfo(type,pageSize,pageNo,new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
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
