package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

/**
 * putToShare returns nothing and has no listener, unlike regist.
 */
public interface IRegisterMainVeryifModel extends BaseIModel {
    void regist(String trueName, String idCard, String userName, String newPassword, String verifCode, OnResultListner onResultListner);

    void putToShare(String userName, String trueName, String idCard);
}
