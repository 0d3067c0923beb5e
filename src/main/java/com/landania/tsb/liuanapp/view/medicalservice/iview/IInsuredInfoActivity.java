package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.InsuredInfo;
import com.landania.tsb.liuanapp.view.base.BaseIModel;

import java.util.ArrayList;

/**
 * Contract for insured-person info; the outer type extends BaseIModel, but the nested View and
 * Presenter do not.
 */
public interface IInsuredInfoActivity extends BaseIModel {
    interface View{
        void show();

        void dismiss();

        void showList(ArrayList<InsuredInfo> arrayList);

        void showToast(String msg);
    }

    interface Presenter{
        void getInsured();
    }
}
