package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

/**
 * login takes two Strings, passed as s then string.
 */
public interface ILoginModel extends BaseIModel {
    void login(String s, String string, OnResultListner onResultListner);
}
