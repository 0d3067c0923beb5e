package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

/**
 * startTime and endTime are Strings while pageSize and pageNo are ints.
 */
public interface IJuMingYangLaoFaFangModel extends BaseIModel {
    void getInfo(String startTime, String endTime, int pageSize, int pageNo, OnResultListner onResultListner);
}
