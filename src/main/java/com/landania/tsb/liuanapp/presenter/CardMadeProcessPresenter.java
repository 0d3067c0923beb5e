/*
 * Presenter that fetches the card production progress from CardMadeProcessModel and passes the
 * returned list to the view, with a progress indicator shown while the request runs. The model is
 * created inside the constructor.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.CardMadeProcessModel;
import com.landania.tsb.liuanapp.model.imodel.ICardMadeProcessModel;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ICardMadeProcessActivity;

import java.util.List;

public class CardMadeProcessPresenter implements ICardMadeProcessActivity.Presenter {
    ICardMadeProcessActivity.View view;
    ICardMadeProcessModel model;

    public CardMadeProcessPresenter(ICardMadeProcessActivity.View view) {
        this.view=view;
        model=new CardMadeProcessModel();
    }

    @Override
    public void getCardMadeProcess() {
        // Progress opens before the request, and only the success path closes it.
        view.show();
        model.getCardMadeProcess(new BaseIModel.OnResultListner() {
            @Override
            public void success(Object o) {
                view.dismiss();
                // The model's result is cast to a raw List, so any other type throws a
                // ClassCastException in this callback.
                List lists = (List) o;
                view.showList(lists);
            }

            @Override
            public void failed(String e) {
                view.showWarningToast(e);
            }
        });
    }
}
