/*
 * Declares getLoss and getUnLoss, each taking only a listener for its result.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface ICardLossModel extends BaseIModel {
    void getLoss(OnResultListner onResultListner);

    void getUnLoss(OnResultListner onResultListner);
}
