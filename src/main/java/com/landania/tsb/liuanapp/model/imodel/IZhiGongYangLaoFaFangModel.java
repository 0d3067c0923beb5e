package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface IZhiGongYangLaoFaFangModel extends BaseIModel {
    /**
     * Filters by a time range and payType; the result arrives through the listener.
     */
    void getInfo(String beginTime, String endTime, String payType, OnResultListner onResultListner);
}
