package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.DischargeInfo;

import java.util.ArrayList;

public interface IDischargeActivity {

    interface View{
        void show();

        void dismiss();

        void showList(ArrayList<DischargeInfo> arrayList);

        void showListMore(ArrayList<DischargeInfo> arrayList);

        void showToast(String msg);
    }

    /**
     * Paged with int pageSize and pageNo. The view has separate showList and showListMore entry
     * points.
     */
    interface Presenter {
        void getInfo(int pageSize,int pageNo);

        void getInfoMore(int pageSize,int pageNo);
    }
}
