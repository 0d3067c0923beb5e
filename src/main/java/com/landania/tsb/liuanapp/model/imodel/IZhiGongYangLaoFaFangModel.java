package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface IZhiGongYangLaoFaFangModel extends BaseIModel {
    /**
     * Filters by aae140 and fetches one page of pageSize records at page pageNo; the result
     * arrives through the listener.
     */
    void getInfo(String aae140, String pageSize, String pageNo, OnResultListner onResultListner);
}
