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
     * Queries by line and the starttime to endtime range. The result replaces the view's list
     * through showList.
     */
    @Override
    public void getInfo(String line, String starttime, String endtime) {
        view.show();
        model.getInfo(line,  starttime,endtime, new BaseIModel.OnResultListner<Object>() {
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

    /**
     * Sends the same model query as getInfo with the same arguments. Only the view method differs:
     * rows go to showListMore, which is what separates paging from the first load.
     */
    @Override
    public void getInfoMore(String line, String starttime, String endtime)
    {
        view.show();
        model.getInfo(line,  starttime,endtime, new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                // The cast accepts only an ArrayList or null. Any other result throws here.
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
