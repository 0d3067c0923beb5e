/*
 * Declares getDetail, which takes a VisitInfo plus int pageSize and pageNo and reports through a
 * listener.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.bean.VisitInfo;
import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface IIVisitDetailModel extends BaseIModel {
    void getDetail(VisitInfo info, int pageSize, int pageNo, OnResultListner onResultListner);
}
