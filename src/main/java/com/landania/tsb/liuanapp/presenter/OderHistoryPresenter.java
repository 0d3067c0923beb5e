/*
 * Drives the order-history screen. queryHistory passes the filter values to the model and shows
 * the returned OderHistroryInfo list. cancelOrder asks the model to cancel one order and, on
 * success, hands that same order object back to the view through changeAdapter. Both methods show
 * the loading indicator first and report failures as toasts.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.bean.OderHistroryInfo;
import com.landania.tsb.liuanapp.model.emodel.OrderHistoryModel;
import com.landania.tsb.liuanapp.model.imodel.IOrderHistoryModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IOrderHistoryActivity;

import java.util.ArrayList;

public class OderHistoryPresenter implements
        IOrderHistoryActivity.Presenter {
    IOrderHistoryActivity.View view;
    IOrderHistoryModel model;

    public OderHistoryPresenter(IOrderHistoryActivity.View view) {
        this.view = view;
        model = new OrderHistoryModel();
    }

    @Override
    public void queryHistory(String startDate, String endDate, String state, String hospitalMark) {
        view.show();
        model.queryHistory(startDate, endDate, state, hospitalMark, new BaseIModel.OnResultListner() {
            @Override
            public void success(Object result) {
                view.dismiss();
                // An unchecked cast: the list's element type is not verified at runtime here, so a
                // wrong element type would only fail later, when the view reads an item.
                ArrayList<OderHistroryInfo> list = (ArrayList<OderHistroryInfo>) result;
                view.showList(list);
            }
            @Override
            public void failed(String message) {
                view.showToast(message);
            }
        });
    }

    @Override
    public void cancelOrder(String id, OderHistroryInfo info) {
        view.show();
        model.cancelOrder(id, info, new BaseIModel.OnResultListner() {
            @Override
            public void success(Object result) {
                view.dismiss();
                view.changeAdapter(info);
            }
            @Override
            public void failed(String message) {
                view.showToast(message);
            }
        });
    }
}
