/*
 * Same shape as the paged contribution detail contract: both Presenter calls take type, page size
 * and page number as strings, and the View has separate showList and showListMore callbacks for
 * ZhiGongYangLaoFaFangInfo lists.
 */
package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.ZhiGongYangLaoFaFangInfo;

import java.util.ArrayList;

public interface IZhiGongYangLaoFaFangActivity {
    interface View{
        void show();

        void dismiss();

        void showToast(String msg);

        void showList(ArrayList<ZhiGongYangLaoFaFangInfo> list);

        void showListMore(ArrayList<ZhiGongYangLaoFaFangInfo> list);
    }

    interface Presenter{
        void getInfo(String type,String pageSize,String pageNo);

        void getInfoMore(String type,String pageSize,String pageNo);
    }
}
