/*
 * Lists visit records between startTime and endTime page by page from VisitInfoModel and passes a
 * selected record on to the view. getVisitInfo and loadmore make the same model call and differ
 * only in handing the rows to showList or showListmore. jump passes the chosen VisitInfo straight
 * to view.jump without calling the model.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.bean.VisitInfo;
import com.landania.tsb.liuanapp.model.emodel.VisitInfoModel;
import com.landania.tsb.liuanapp.model.imodel.IVisitInfoModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IVisitInfoActivity;

import java.util.ArrayList;

public class VisitInfoPresenter  implements IVisitInfoActivity.Presenter{
    IVisitInfoActivity.View view;
    IVisitInfoModel model;

    public VisitInfoPresenter(IVisitInfoActivity.View view) {
        this.view = view;
        model=new VisitInfoModel();
    }

    @Override
    public void getVisitInfo(String startTime, String endTime, int pageSize, int pageNo) {
        view.show();
        model.getVisitInfo( startTime,  endTime, pageSize, pageNo,new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                // The model must return an ArrayList or null; any other type fails this cast with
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

    @Override
    public void jump(VisitInfo visitInfo) {
        view.jump(visitInfo);
    }

    @Override
    public void loadmore(String startTime, String endTime, int pageSize, int pageNo, ArrayList<VisitInfo> mData) {
        view.show();
        model.getVisitInfo( startTime,  endTime, pageSize, pageNo,new BaseIModel.OnResultListner<Object>() {
            @Override
            public void success(Object obj) {
                view.dismiss();
                ArrayList list = (ArrayList) obj;
                view.showListmore(list);
            }

            @Override
            public void failed(String fail) {
                view.showToast(fail);
            }
        });
    }
}
