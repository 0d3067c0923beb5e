/*
 * Contract for a paged contribution detail screen: the View shows loading, toasts and lists, and
 * both Presenter calls take type, page size and page number as strings.
 */
package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.SsContrbutionInfo;

import java.util.ArrayList;

public interface ISsContributionDetailActivity {
    interface View{
        void show();

        void dismiss();

        void showToast(String msg);

        void showList(ArrayList<SsContrbutionInfo> list);

        void showListMore(ArrayList<SsContrbutionInfo> list);
    }

    interface Presenter{
        void getInfo(String type,String pageSize,String pageNo);

        void getInfoMore(String type,String pageSize,String pageNo);
    }
}
