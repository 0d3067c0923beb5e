/*
 * Declares regist, which sends five strings with a listener, and putToShare, which takes no
 * listener and returns nothing, so it reports no result.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface IRegisterMainVeryifModel extends BaseIModel {
    void regist(String phone, String cardId, String name, String password, String veryifCode, OnResultListner onResultListner);

    void putToShare(String phone, String cardId, String name);
}
