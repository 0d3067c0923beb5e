package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.OderHistroryInfo;

import java.util.ArrayList;

/**
 * Contract for appointment history: query by date range, state and hospital, cancel an order, and
 * have the view refresh one changed entry through changeAdapter.
 */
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
         * Query values are strings here: state and hospitalMark.
         */
        void queryHistory(String startDate, String endDate, String state, String hospitalMark);

        /**
         * Gets both the order id and the order object, so the presenter can pass the same object
         * back through changeAdapter.
         */
        void cancelOrder(String Id, OderHistroryInfo info);
    }
}
