package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

/**
 * Time range and aae140 are all passed as Strings.
 */
public interface ISsContributionDetailModel extends BaseIModel {
    void getInfo(String aae140, String startTime, String endTime, OnResultListner onResultListner);
}
