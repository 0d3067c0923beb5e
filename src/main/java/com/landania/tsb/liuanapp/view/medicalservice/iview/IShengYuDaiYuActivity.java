package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.ShengYuDaiYuInfo;

import java.util.ArrayList;

/**
 * Contract for maternity benefit info: getinfo loads the records, and the view lists them or shows
 * a message.
 */
public interface IShengYuDaiYuActivity {
    interface View{
        void show();

        void dismiss();

        void showList(ArrayList<ShengYuDaiYuInfo> arrayList);

        void showToast(String msg);
    }

    interface Presenter{
        void getinfo();
    }
}
