package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

/**
 * send takes a phone and a type, both as Strings.
 */
public interface IRegisterAgainModel extends BaseIModel {
    void send(String phone,String type, OnResultListner onResultListner);
}
