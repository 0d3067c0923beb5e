/*
 * Declares listener-based doctor listing, time confirmation and order submission, plus synchronous
 * getDate, getWeek and getNewDate helpers that return ArrayLists directly.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.bean.AppointTimeInfo;
import com.landania.tsb.liuanapp.bean.SchedulesInfo;
import com.landania.tsb.liuanapp.view.base.BaseIModel;

import java.util.ArrayList;
import java.util.HashMap;

public interface IDoctorModel extends BaseIModel{
    //获取挂号医生列表
    void getDoctorList(HashMap<String, Object> maps,ArrayList list, int i, OnResultListner onResultListner);
    //获取所有可预约日期
    ArrayList getDate();
    /**
     * Takes and returns raw ArrayLists, so the compiler checks no element types; callers and
     * implementers must agree on them.
     */
    ArrayList getWeek(ArrayList arrayList);
    ArrayList getNewDate(ArrayList arrayList1);
    //预约
    //确认就诊时间段
    void OderDoctor(String hospitalId,AppointTimeInfo info,OnResultListner onResultListner);
    //预约单提交
    void getOder(SchedulesInfo scheduleInfo,HashMap<String,Object> maps,OnResultListner onResultListner);
}
