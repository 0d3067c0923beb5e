/*
 * Pages through contribution detail records from SsContributionDetailModel by type, page size and
 * page number. getInfo and getInfoMore send the same model request and differ only in where the
 * rows go: showList for getInfo, showListMore for getInfoMore. Both call view.show() first and
 * view.dismiss() on success, and send failure messages to showToast.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.SsContributionDetailModel;
import com.landania.tsb.liuanapp.model.imodel.ISsContributionDetailModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ISsContributionDetailActivity;

import java.util.ArrayList;

public class SsContributionDetailPresenter implements ISsContributionDetailActivity.Presenter {
    ISsContributionDetailActivity.View view;
    ISsContributionDetailModel model;

    public SsContributionDetailPresenter(ISsContributionDetailActivity.View view) {
        this.view = view;
        model = new SsContributionDetailModel();
    }


    /**
     * Queries by type, one page of pageSize rows at page pageNo. The result replaces the view's list
     * through showList.
     */
    @Override
    public void getInfo(String type, String pageSize, String pageNo) {
        view.show();
        model.getInfo(type,  pageSize,pageNo, new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                // The model must return an ArrayList or null here; any other type throws
                // ClassCastException.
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
     * Same request as getInfo; this class keeps no page counter, so the caller must pass the next
     * pageNo, for example "2" after page "1", and the rows are handed to showListMore.
     */
    @Override
    public void getInfoMore(String type, String pageSize, String pageNo)
    {
        view.show();
        model.getInfo(type,  pageSize,pageNo, new BaseIModel.OnResultListner<Object>() {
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
