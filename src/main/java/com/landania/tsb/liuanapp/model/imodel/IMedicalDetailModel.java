/*
 * Declares getInfo for a startTime to endTime range, paged by int pageSize and pageNo.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface IMedicalDetailModel extends BaseIModel {
    void getInfo(String startTime, String endTime, int pageSize, int pageNo, OnResultListner onResultListner);
}
