package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.MedicalPersonInfo;
import com.landania.tsb.liuanapp.view.base.BaseIModel;

import java.util.ArrayList;

/**
 * Contract for a medical insured person's info: getPersonInfo loads the records, and the view
 * shows them or a message.
 */
public interface IMedicalPersonInfoActivity extends BaseIModel {

    interface View{
        void show();

        void dismiss();

        void showList(ArrayList<MedicalPersonInfo> arrayList);

        void showToast(String msg);
    }

    interface Presenter {
        void getPersonInfo();
    }
}
