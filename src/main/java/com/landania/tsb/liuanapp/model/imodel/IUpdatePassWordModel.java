/*
 * Model contract that changes a password from the old value to the new one and reports through
 * OnResultListner.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface IUpdatePassWordModel extends BaseIModel {
    void updatePass(String oldPass, String newPass, OnResultListner onResultListner);
}
