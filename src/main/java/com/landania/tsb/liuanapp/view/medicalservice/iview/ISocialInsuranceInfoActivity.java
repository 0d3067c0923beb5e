/*
 * Declares the contract for the social insurance info screen: a View with loading show and
 * dismiss, toast and list display hooks, and a Presenter whose getInfo takes no arguments.
 */
package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.SocailInsuranceInfo;
import com.landania.tsb.liuanapp.view.base.BaseIModel;

import java.util.ArrayList;

public interface ISocialInsuranceInfoActivity extends BaseIModel {
    interface View{
        void show();

        void dismiss();

        void showToast(String msg);

        void showList(ArrayList<SocailInsuranceInfo> list);
    }

    interface Presenter{
        void getInfo();
    }
}
