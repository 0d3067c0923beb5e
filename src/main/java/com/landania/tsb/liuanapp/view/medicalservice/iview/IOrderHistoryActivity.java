package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.OderHistroryInfo;

import java.util.ArrayList;

public interface IOrderHistoryActivity {
    interface View {
        void show();

        void dismiss();

        void showList(ArrayList<OderHistroryInfo> arrayList);

        void showToast(String msg);

        void changeAdapter(OderHistroryInfo order);
    }

    interface Presenter {
        /**
         * Paging values are strings here: pageIndex and length.
         */
        void queryHistory(String startTime, String endTime, String pageIndex, String length);

        void cancelOrder(String Id, OderHistroryInfo info);
    }
}
