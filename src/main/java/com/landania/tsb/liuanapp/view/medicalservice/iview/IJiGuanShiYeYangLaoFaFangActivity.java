package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.JiGuanShiyeYangLaoFaFangInfo;

import java.util.ArrayList;

public interface IJiGuanShiYeYangLaoFaFangActivity {
    interface View{
        void show();

        void dismiss();

        void showList(ArrayList<JiGuanShiyeYangLaoFaFangInfo> arrayList);

        void showListMore(ArrayList<JiGuanShiyeYangLaoFaFangInfo> arrayList);

        void showToast(String msg);
    }

    interface Presenter{
        /**
         * Filtered by type, one page of pageSize records at page pageNo. Both calls share the same
         * signature.
         */
        void getInfo( String type,  String pageSize,String pageNo);

        void getInfoMore( String type,  String pageSize,String pageNo);
    }
}
