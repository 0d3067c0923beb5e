package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.bean.AppointTimeInfo;
import com.landania.tsb.liuanapp.bean.SchedulesInfo;
import com.landania.tsb.liuanapp.model.emodel.DoctorModel;
import com.landania.tsb.liuanapp.model.imodel.IDoctorModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IDoctorActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Presenter for the doctor schedule screen. setDate builds its date lists synchronously from the
 * model, while the doctor list, the time-slot lookup and the booking go through asynchronous model
 * calls that show progress first and dismiss it on success. Doctor lists are requested for a date
 * list plus a selected position, and the slot list returned by getOder feeds the dialog from which
 * OderDoctor is later called with one AppointTimeInfo.
 */
public class DoctorPresenter implements IDoctorActivity.Presenter {
    IDoctorActivity.View view;
    IDoctorModel model;

    public DoctorPresenter(IDoctorActivity.View view) {
        this.view = view;
        model = new DoctorModel();
    }

    @Override
    public void setDate() {
        // One base date list is read first, and the two derived lists are computed from it, so all
        // three passed to showWeek describe the same days.
        ArrayList lists = model.getDate();
        ArrayList lists1 = model.getNewDate(lists);
        ArrayList listWeek = model.getWeek(lists);
        view.showWeek(lists1, listWeek, lists);
    }

    @Override
    public void getDoctorList(HashMap<String, Object> param, ArrayList date, int position) {
        view.show();
        model.getDoctorList(param, date, position, new BaseIModel.OnResultListner() {
            @Override
            public void success(Object o) {
                view.dismiss();
                ArrayList drSchedulesInfo = (ArrayList) o;
                view.showDoctorList(drSchedulesInfo);
            }

            @Override
            public void failed(String e) {
                // On failure the view shows the error and also switches to its empty-list state,
                // so stale doctors are not left on screen.
                view.showToast(e);
                view.shownoList();
            }
        });
    }

    @Override
    public void getOder(SchedulesInfo schedulesInfo, HashMap<String, Object> param) {
        view.show();
        model.getOder(schedulesInfo, param, new BaseIModel.OnResultListner() {
            @Override
            public void success(Object o) {
                view.dismiss();
                // The returned slot list must be an ArrayList, and it goes straight into the
                // view's dialog.
                ArrayList lists = (ArrayList) o;
                view.showDialog(lists);
            }

            @Override
            public void failed(String e) {
                view.showToast(e);
            }
        });

    }

    @Override
    public void OderDoctor(String hospitalId, AppointTimeInfo appointTimeInfo) {
        view.show();
        model.OderDoctor(hospitalId, appointTimeInfo, new BaseIModel.OnResultListner() {
            @Override
            public void success(Object o) {
                view.dismiss();
                // A successful booking carries no data to the view, only the success signal.
                view.OderSucess();
            }

            @Override
            public void failed(String e) {
                view.showToast(e);
            }
        });
    }
}
