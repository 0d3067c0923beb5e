/*
 * Presenter that requests base information from CardinalInFormationModel and shows the returned
 * list on the view. A progress indicator brackets the request on the success path, and failure
 * text goes to a toast.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.CardinalInFormationModel;
import com.landania.tsb.liuanapp.model.imodel.ICardinalInFormationModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ICardinalInformationActivity;

import java.util.ArrayList;

public class CardinalInFormationPresenter implements ICardinalInformationActivity.Presenter {
    ICardinalInformationActivity.View view;
    ICardinalInFormationModel model;

    public CardinalInFormationPresenter(ICardinalInformationActivity.View view) {
        this.view=view;
        model=new CardinalInFormationModel();
    }

    @Override
    public void getInformation() {
        // Progress opens before the request, and only the success path closes it.
        view.show();
        model.getInFormation(new BaseIModel.OnResultListner() {
            @Override
            public void success(Object o) {
                view.dismiss();
                // The model has to return an ArrayList, because the cast fails on any other type.
                ArrayList lists = (ArrayList)o;
                view.showList(lists);
            }

            @Override
            public void failed(String e) {
                view.showToast(e);
            }
        });

    }
}
