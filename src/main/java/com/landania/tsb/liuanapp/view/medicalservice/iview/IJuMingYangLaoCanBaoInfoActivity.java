package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.JuMinYangLaoCanBaoInfo;
import com.landania.tsb.liuanapp.view.base.BaseIModel;

import java.util.ArrayList;

/**
 * Contract for resident pension enrolment info; BaseIModel is extended only by the outer
 * interface, not by the nested View and Presenter.
 */
public interface IJuMingYangLaoCanBaoInfoActivity extends BaseIModel {

    interface View{
        void show();

        void dismiss();

        void showList(ArrayList<JuMinYangLaoCanBaoInfo> arrayList);

        void showToast(String msg);
    }

    interface Presenter {
        void getInfo();

    }
}
