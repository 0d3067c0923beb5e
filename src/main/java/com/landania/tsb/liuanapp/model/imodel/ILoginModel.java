package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

/**
 * login takes two Strings, passed as cardId then password.
 */
public interface ILoginModel extends BaseIModel {
    void login(String cardId, String password, OnResultListner onResultListner);
}
