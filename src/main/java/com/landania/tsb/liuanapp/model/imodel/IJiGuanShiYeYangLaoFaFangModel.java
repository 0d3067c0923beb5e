package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

/**
 * Paging values are Strings, ordered pageSize then pageNo here.
 */
public interface IJiGuanShiYeYangLaoFaFangModel extends BaseIModel {
    void getInfo(String aae140, String pageSize, String pageNo, OnResultListner onResultListner);
}
