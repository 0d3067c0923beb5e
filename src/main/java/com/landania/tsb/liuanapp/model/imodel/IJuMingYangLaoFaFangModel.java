package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

/**
 * startDate is a String while startTime and endTime are ints.
 */
public interface IJuMingYangLaoFaFangModel extends BaseIModel {
    void getInfo(String aae140, String startDate, int startTime, int endTime, OnResultListner onResultListner);
}
