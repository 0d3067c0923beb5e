/*
 * Declares resetPass, which takes pass, veryifCode, cardId and name and reports through a
 * listener.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface IRegisterVeryifModel extends BaseIModel {
    void resetPass(String pass, String veryifCode, String cardId, String name, OnResultListner onResultListner);

    /**
     * Java names are case-sensitive, so this nested type is not the OnResultListner that resetPass
     * accepts.
     */
    interface onResultListner {
        void success(String s);

        void failed(String fail);
    }
}
