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
         * Filtered by year, authName and authSn, with no page arguments. Both calls share the same
         * signature.
         */
        void getInfo( String year,  String authName,String authSn);

        void getInfoMore( String year,  String authName,String authSn);
    }
}
