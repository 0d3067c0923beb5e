package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

/**
 * send takes a cardId and a name, both as Strings.
 */
public interface IRegisterAgainModel extends BaseIModel {
    void send(String cardId,String name, OnResultListner onResultListner);
}
