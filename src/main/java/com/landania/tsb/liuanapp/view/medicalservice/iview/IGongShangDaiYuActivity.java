package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.GongShangDaiYuInfo;

import java.util.ArrayList;

/**
 * Contract for work injury benefit info: the presenter loads records and the view lists them or
 * shows a message.
 */
public interface IGongShangDaiYuActivity {
    interface View{
        void show();

        void dismiss();

        void showList(ArrayList<GongShangDaiYuInfo> arrayList);

        void showToast(String msg);
    }

    interface Presenter{
        void getinfo();
    }
}
