package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.MedicalDetailnfo;
import com.landania.tsb.liuanapp.view.base.BaseIModel;

import java.util.ArrayList;

/**
 * Contract for medical expense details over a date range with paging. The view takes a first list
 * and additional lists separately, while the two presenter loaders share one signature. The outer
 * interface extends BaseIModel; its nested types do not.
 */
public interface IMedicalDetailActivity extends BaseIModel {

    interface View {
        void show();

        void dismiss();

        void showList(ArrayList<MedicalDetailnfo> arrayList);

        void showListMore(ArrayList<MedicalDetailnfo> arrayList);

        void showToast(String msg);
    }

    interface Presenter {
        /**
         * startTime and endTime are strings bounding the range. pageSize and pageNo are ints.
         */
        void getInfo(String startTime, String endTime, int pageSize, int pageNo);

        /**
         * Takes the same four values as getInfo; which view entry point each loader feeds is left
         * to the implementation.
         */
        void getInfoMore(String startTime, String endTime, int pageSize, int pageNo);
    }
}
