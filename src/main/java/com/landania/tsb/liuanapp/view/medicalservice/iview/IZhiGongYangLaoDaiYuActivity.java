/*
 * Contract for a screen whose Presenter fetches data through getinfo, which takes no arguments,
 * and whose View shows loading, toasts and an ArrayList of ZhiGongYangLaoDaiYuInfo.
 */
package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.ZhiGongYangLaoDaiYuInfo;

import java.util.ArrayList;

public interface IZhiGongYangLaoDaiYuActivity {
    interface View{
        void show();
        void dismiss();
        void showToast(String msg);
        void showList(ArrayList<ZhiGongYangLaoDaiYuInfo> list);
    }

    interface Presenter{
        void getinfo();
    }
}
