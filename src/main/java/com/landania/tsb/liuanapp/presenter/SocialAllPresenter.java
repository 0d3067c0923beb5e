/*
 * Holds an ISocialAllActivity view and a SocialAllModel created in the constructor; the class body
 * defines no members beyond these two fields and that constructor.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.SocialAllModel;
import com.landania.tsb.liuanapp.model.imodel.ISocialAllModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ISocialAllActivity;

public class SocialAllPresenter implements ISocialAllActivity.Presenter{
    ISocialAllActivity.View view;
    ISocialAllModel model;

    public SocialAllPresenter(ISocialAllActivity.View view) {
        this.view = view;
        model = new SocialAllModel();
    }


}
