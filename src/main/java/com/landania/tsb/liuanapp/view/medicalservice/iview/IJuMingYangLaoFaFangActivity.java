package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.JuMingYangLaoFaFangInfo;
import com.landania.tsb.liuanapp.view.base.BaseIModel;

import java.util.ArrayList;

public interface IJuMingYangLaoFaFangActivity extends BaseIModel {

    interface View{
        void show();

        void dismiss();

        void showList(ArrayList<JuMingYangLaoFaFangInfo> arrayList);

        void showListMore(ArrayList<JuMingYangLaoFaFangInfo> arrayList);

        void showToast(String msg);
    }

    interface Presenter {
        void getInfo(String pageNo, String pageSize,int id,int b);

        /**
         * Int order differs from getInfo. Here id is the second int, in getInfo the first. Page
         * values are strings.
         */
        void getInfoMore(String pageNo, String pageSize,int i,int id);
    }
}
