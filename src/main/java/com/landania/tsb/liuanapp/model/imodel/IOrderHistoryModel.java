package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.bean.OderHistroryInfo;
import com.landania.tsb.liuanapp.view.base.BaseIModel;

/**
 * Query values are Strings here, in startDate, endDate, state then hospitalMark order.
 */
public interface IOrderHistoryModel extends BaseIModel {
    //做历史查询
    void queryHistory(String startDate,String endDate,String state,String hospitalMark, OnResultListner onResultListner);
    //取消订单
    void cancelOrder(String hospital,OderHistroryInfo info,OnResultListner onResultListner);
}
