/*
 * Pairs an ISsContributionActivity view with an SsContributionModel built in the constructor; the
 * class declares no methods beyond that constructor.
 */
package com.landania.tsb.liuanapp.presenter;

import com.landania.tsb.liuanapp.model.emodel.SsContributionModel;
import com.landania.tsb.liuanapp.model.imodel.ISsContributionModel;
import com.landania.tsb.liuanapp.view.medicalservice.iview.ISsContributionActivity;

public class SsContributionPresenter implements ISsContributionActivity.Presenter {
    ISsContributionActivity.View view;
    ISsContributionModel model;

    public SsContributionPresenter(ISsContributionActivity.View view) {
        this.view = view;
        model = new SsContributionModel();
    }


}
