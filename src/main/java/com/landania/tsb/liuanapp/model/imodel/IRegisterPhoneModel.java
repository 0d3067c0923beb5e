/*
 * Declares send, which takes a phone number string and reports the outcome through a listener.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface IRegisterPhoneModel extends BaseIModel {
    void send(String phoneNumber, OnResultListner onResultListner);
}
