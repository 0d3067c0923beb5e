/*
 * Model contract for a paged query bounded by start and end time strings, with the result
 * delivered through OnResultListner.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface IVisitInfoModel extends BaseIModel {
    void getVisitInfo(String startTime,String endTime,int pageSize,int pageNo,OnResultListner onResultListner);
}
