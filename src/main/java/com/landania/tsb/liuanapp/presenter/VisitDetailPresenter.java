/*
 * Loads one page of detail rows for a given VisitInfo from VisitDetailModel. getDetail calls
 * view.show(), forwards visitInfo, pageSize and pageNo, and on success calls view.dismiss() and
 * passes the rows to setList; failures go to showToast.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.bean.VisitInfo;
import com.landania.tsb.liuanapp.model.emodel.VisitDetailModel;
import com.landania.tsb.liuanapp.model.imodel.IIVisitDetailModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IVisitDetailActivity;

import java.util.ArrayList;

public class VisitDetailPresenter  implements IVisitDetailActivity.Presenter{
    IVisitDetailActivity.View view;
    IIVisitDetailModel model;

    public VisitDetailPresenter(IVisitDetailActivity.View view) {
        this.view = view;
        model=new VisitDetailModel();
    }

    @Override
    public void getDetail(VisitInfo visitInfo,int pageSize,int pageNo) {
        view.show();
        model.getDetail(visitInfo,pageSize, pageNo,new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                // Raw cast: the model must deliver an ArrayList or null, otherwise this throws
                // ClassCastException.
                ArrayList list = (ArrayList) obj;
                view.setList(list);
            }

            @Override
            public void failed(String fail) {
                view.showToast(fail);
            }
        });
    }
}
