/*
 * Declares getInfo, paged by int pageSize and pageNo, reporting through a listener.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface IDischargeModel extends BaseIModel {
    void getInfo(int pageSize, int pageNo, OnResultListner onResultListner);
}
