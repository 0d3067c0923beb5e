/*
 * Presenter for reporting a card lost and for undoing that report. Each action shows progress,
 * calls the matching CardLossModel request, and on success dismisses progress and asks the view
 * for its confirmation. Because both actions end in the same showConfirm call, the view has to
 * remember which one it started.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.CardLossModel;
import com.landania.tsb.liuanapp.model.imodel.ICardLossModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ICardLossActivity;

public class CardLossPresenter implements ICardLossActivity.Presenter {
    ICardLossActivity.View view;
    ICardLossModel model;

    public CardLossPresenter(ICardLossActivity.View view) {
        this.view=view;
        model=new CardLossModel();
    }

    @Override
    public void doLoss() {
        // Progress opens here, and only the success path dismisses it.
        view.show();
        model.getLoss(new BaseIModel.OnResultListner() {
            @Override
            public void success(Object o) {
                view.dismiss();
                view.showConfirm();
            }

            @Override
            public void failed(String e) {
               // The model's failure text is shown to the user unchanged.
               view.showToastString(e);
            }
        });

    }

    @Override
    public void doUnLoss() {
        // Mirrors doLoss, but calls getUnLoss on the model.
        view.show();
        model.getUnLoss(new BaseIModel.OnResultListner() {
            @Override
            public void success(Object o) {
                view.dismiss();
                view.showConfirm();
            }

            @Override
            public void failed(String e) {
                view.showToastString(e);
            }
        });

    }
}
