package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.JuMingYangLaoFaFangInfo;
import com.landania.tsb.liuanapp.view.base.BaseIModel;

import java.util.ArrayList;

/**
 * Contract for resident pension payouts over a date range with paging. The view has separate
 * showList and showListMore entry points, and the presenter has two loaders with identical
 * parameters. The interface itself does not tie either loader to either view method, so
 * implementations must keep that pairing consistent.
 */
public interface IJuMingYangLaoFaFangActivity extends BaseIModel {

    interface View{
        void show();

        void dismiss();

        void showList(ArrayList<JuMingYangLaoFaFangInfo> arrayList);

        void showListMore(ArrayList<JuMingYangLaoFaFangInfo> arrayList);

        void showToast(String msg);
    }

    interface Presenter {
        void getInfo(String startTime, String endTime,int pageSize,int pageNo);

        /**
         * Same arguments as getInfo: the dates are strings and the page values ints.
         */
        void getInfoMore(String startTime, String endTime,int pageSize,int pageNo);
    }
}
