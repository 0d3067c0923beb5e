package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.JuMinYangLaoJiaoFeiInfo;
import com.landania.tsb.liuanapp.view.base.BaseIModel;

import java.util.ArrayList;

/**
 * Contract for resident pension payment info; the nested View and Presenter do not inherit the
 * outer BaseIModel.
 */
public interface IJuMingYangLaoJiaoFeiInfoActivity extends BaseIModel {

    interface View{
        void show();

        void dismiss();

        void showList(ArrayList<JuMinYangLaoJiaoFeiInfo> arrayList);

        void showToast(String msg);
    }

    interface Presenter {
        void getInfo();

    }
}
