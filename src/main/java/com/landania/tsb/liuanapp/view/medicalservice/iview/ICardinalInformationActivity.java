package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.CardinalInFormationInfo;
import com.landania.tsb.liuanapp.view.base.BaseIModel;

import java.util.ArrayList;

/**
 * Contract for base information lookup. The nested View and Presenter do not inherit BaseIModel;
 * only the outer interface extends it.
 */
public interface ICardinalInformationActivity extends BaseIModel {
    interface View {
        void show();

        void dismiss();

        void showList(ArrayList<CardinalInFormationInfo> arrayList);

        void showToast(String msg);
    }

    interface Presenter {
        void getInformation();
    }
}
