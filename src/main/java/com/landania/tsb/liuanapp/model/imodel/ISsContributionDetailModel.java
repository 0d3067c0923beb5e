package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

/**
 * aae140 and the page values are all passed as Strings.
 */
public interface ISsContributionDetailModel extends BaseIModel {
    void getInfo(String aae140, String pageSize, String pageNo, OnResultListner onResultListner);
}
