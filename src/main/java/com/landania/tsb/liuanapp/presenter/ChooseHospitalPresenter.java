/*
 * Presenter for the hospital picker. It asks ChooseHospitalModel for the hospital list and hands
 * the result to the view's showDept, with a progress indicator shown while the request runs. The
 * model is built in the constructor.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.ChooseHospitalModel;
import com.landania.tsb.liuanapp.model.imodel.IChooseHospitalModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IChooseHospitalActivity;

import java.util.ArrayList;

public class ChooseHospitalPresenter implements IChooseHospitalActivity.Presenter {
    IChooseHospitalActivity.View view;
    IChooseHospitalModel model;

    public ChooseHospitalPresenter(IChooseHospitalActivity.View view) {
        this.view=view;
        model=new ChooseHospitalModel();
    }

    @Override
    public void getHospitalNum() {
        // Progress opens before the request, and only the success path dismisses it.
        view.show();
            model.getHospitalNum(new BaseIModel.OnResultListner() {
                @Override
                public void success(Object o) {
                    view.dismiss();
                    // The result is cast to an ArrayList, so the model must deliver that type.
                    ArrayList lists = (ArrayList) o;
                    view.showDept(lists);
                }
                @Override
                public void failed(String e) {
                    view.showToast(e);
                }
            });
    }
}
