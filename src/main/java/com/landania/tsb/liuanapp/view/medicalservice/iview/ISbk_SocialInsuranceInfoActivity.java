package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.Sbk_SocailInsuranceInfo;
import com.landania.tsb.liuanapp.view.base.BaseIModel;

import java.util.ArrayList;

/**
 * Contract for social insurance card info; only the outer interface extends BaseIModel.
 */
public interface ISbk_SocialInsuranceInfoActivity  extends BaseIModel {
    interface View{
        void show();

        void dismiss();

        void showList(ArrayList<Sbk_SocailInsuranceInfo> arrayList);

        void showToast(String msg);
    }

    interface Presenter{
        void getInfo();
    }
}
