/*
 * Presenter for the appointment screen. It loads a hospital's departments through AppointmentModel
 * and hands them to the view with a leading "no restriction" choice, and it passes a chosen
 * department straight back to the view for navigation. The presenter creates its own model, so
 * only the view is supplied from outside.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.bean.DeptInfo;
import com.landania.tsb.liuanapp.model.emodel.AppointmentModel;
import com.landania.tsb.liuanapp.model.imodel.IAppointmentModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IAppointmentActivity;

import java.util.ArrayList;

public class AppointmentPresenter implements IAppointmentActivity.Presenter {
    IAppointmentActivity.View view;
    IAppointmentModel model;

    public AppointmentPresenter(IAppointmentActivity.View view) {
        this.view=view;
        model=new AppointmentModel();
    }



    @Override
    public void getKs(String hospital) {
        // The progress indicator opens before the request and is closed only on success.
        view.show();
        model.getHospitalKs(hospital, new BaseIModel.OnResultListner() {
            @Override
            public void success(Object o) {
                view.dismiss();
                // An entry with an empty department code is inserted first, so the model's
                // departments start at index 1. For example, three departments from the model give
                // the view a list of four.
                ArrayList<DeptInfo> list=new ArrayList<>();
                DeptInfo deptInfo =new DeptInfo();
                deptInfo.setDepartmentCode("");
                deptInfo.setDepartmentName("不限");
                list.add(deptInfo);
                // The model must deliver an ArrayList of DeptInfo here, or the cast throws.
                list.addAll((ArrayList<DeptInfo>)o);
                view.showDept(list);
            }

            @Override
            public void failed(String e) {
                view.showWarningToast(e);
            }
        });
    }

    @Override
    public void jump(DeptInfo info) {
        // The view performs the navigation itself; the presenter adds no checks.
        view.jump(info);
    }
}
