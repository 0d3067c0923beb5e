/*
 * Declares getPersonInfo, which reports its result only through a listener.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface IMedicalPersonInfoModel extends BaseIModel {
    void getPersonInfo(OnResultListner onResultListner);
}
