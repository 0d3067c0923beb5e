package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.HospitalInfo;

import java.util.ArrayList;

/**
 * Contract for choosing a hospital: the presenter fetches hospitals, which the view receives
 * through showDept despite its name.
 */
public interface IChooseHospitalActivity {
    interface View {
        void show();

        void dismiss();

        void showDept(ArrayList<HospitalInfo> hospitalList);

        void showToast(String msg);
    }

    interface Presenter {
        void getHospitalNum();
    }
}
