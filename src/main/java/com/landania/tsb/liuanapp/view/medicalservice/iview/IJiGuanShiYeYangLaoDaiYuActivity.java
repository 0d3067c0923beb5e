package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.JiGuanShiyeYangLaoDaiYuInfo;

import java.util.ArrayList;

/**
 * Contract for institution pension benefits: getjgsyyldyxx loads the records, and the view lists
 * them or shows a message.
 */
public interface IJiGuanShiYeYangLaoDaiYuActivity {
    interface View {
        void show();

        void dismiss();

        void showList(ArrayList<JiGuanShiyeYangLaoDaiYuInfo> arrayList);

        void showToast(String msg);
    }

    interface Presenter {
        void getjgsyyldyxx();
    }
}
