package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.MedicalDetailnfo;
import com.landania.tsb.liuanapp.view.base.BaseIModel;

import java.util.ArrayList;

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
         * begin and end are strings bounding the range. pageno and pagesize are ints for paging.
         */
        void getInfo(String begin, String end, int pageno, int pagesize);

        void getInfoMore(String begin, String end, int pageno, int pagesize);
    }
}
