package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.ShiYeDaiYuInfo;

import java.util.ArrayList;

/**
 * Contract for unemployment benefit info: getinfo loads the records, and the view lists them or
 * shows a message.
 */
public interface IShiYeDaiYuActivity {
    interface View{
        void show();

        void dismiss();

        void showList(ArrayList<ShiYeDaiYuInfo> arrayList);

        void showToast(String msg);
    }

    interface Presenter {
        void getinfo();
    }
}
