/*
 * Contract between a department-list screen and its presenter: getKs loads departments for a
 * hospital string, and results, errors and navigation go back through View.
 */
package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.DeptInfo;

import java.util.ArrayList;

public interface IAppointmentActivity {
    interface View {
        void show();

        void dismiss();

        void jump(DeptInfo appointment);

        void showDept(ArrayList<DeptInfo> deptList);

        void showWarningToast(String errMsg);
    }

    interface Presenter {
        void getKs(String hospital);
        void jump(DeptInfo appointment);
    }
}
