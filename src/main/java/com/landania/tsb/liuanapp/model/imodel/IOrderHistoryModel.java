package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.bean.OderHistroryInfo;
import com.landania.tsb.liuanapp.view.base.BaseIModel;

/**
 * Paging values are Strings here, in pageNo then pageSize order.
 */
public interface IOrderHistoryModel extends BaseIModel {
    //做历史查询
    void queryHistory(String startTime,String endTime,String pageNo,String pageSize, OnResultListner onResultListner);
    //取消订单
    void cancelOrder(String phoneNum,OderHistroryInfo oderHistroryInfo,OnResultListner onResultListner);
}
