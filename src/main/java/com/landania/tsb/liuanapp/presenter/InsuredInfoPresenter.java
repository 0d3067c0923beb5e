package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.InsuredInfoModel;
import com.landania.tsb.liuanapp.model.imodel.IInsuredInfoModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.IInsuredInfoActivity;

import java.util.ArrayList;

/**
 * Presenter that fetches insured information from InsuredInfoModel and passes the returned list to
 * the view. Progress is shown during the request and closed on success, and a failure shows the
 * model's text as a toast.
 */
public class InsuredInfoPresenter implements IInsuredInfoActivity.Presenter {
    IInsuredInfoActivity.View view;
    IInsuredInfoModel model;

    public InsuredInfoPresenter(IInsuredInfoActivity.View view) {
        this.view=view;
        model=new InsuredInfoModel();
    }

    @Override
    public void getInsured() {
        // Progress opens before the request, and only the success path closes it.
        view.show();
        model.getInsured(new BaseIModel.OnResultListner() {
            @Override
            public void success(Object o) {
                view.dismiss();
                // The model must deliver an ArrayList here, or the cast throws.
                ArrayList lists=(ArrayList)o;
                view.showList(lists);
            }

            @Override
            public void failed(String e) {
                view.showToast(e);
            }
        });

    }
}
