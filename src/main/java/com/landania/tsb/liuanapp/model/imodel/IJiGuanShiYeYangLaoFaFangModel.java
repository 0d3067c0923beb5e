package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

/**
 * Paging values are Strings, ordered pageNo then pageSize here.
 */
public interface IJiGuanShiYeYangLaoFaFangModel extends BaseIModel {
    void getInfo(String aae140, String pageNo, String pageSize, OnResultListner onResultListner);
}
