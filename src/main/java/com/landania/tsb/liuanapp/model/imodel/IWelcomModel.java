/*
 * Model contract with two parameterless fetches, an APK path and a token, each answering through
 * its own OnResultListner.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface IWelcomModel extends BaseIModel {

    void getAPKPath(OnResultListner onResultListner);

    void getToken(OnResultListner onResultListner);
}
