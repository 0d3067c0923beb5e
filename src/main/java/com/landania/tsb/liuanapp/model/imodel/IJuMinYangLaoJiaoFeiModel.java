/*
 * Declares getInfo, which reports its result only through a listener.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface IJuMinYangLaoJiaoFeiModel extends BaseIModel {
    void getInfo(OnResultListner onResultListner);
}
