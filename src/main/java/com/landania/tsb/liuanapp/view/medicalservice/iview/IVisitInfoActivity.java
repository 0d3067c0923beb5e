/*
 * Contract for a visit list screen queried by start and end time strings with integer paging; jump
 * appears on both sides, so the Presenter can pass a chosen VisitInfo on to the View.
 */
package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.VisitInfo;

import java.util.ArrayList;

public interface IVisitInfoActivity {
    interface View{
        void show();

        void dismiss();

        void jump(VisitInfo visitInfo);

        void showList(ArrayList<VisitInfo> list);

        void showToast(String msg);

        void showListmore(ArrayList<VisitInfo> list);
    }

    interface Presenter{
        void getVisitInfo(String startTime,String endTime,int pageSize,int pageNo);

        void jump(VisitInfo visitInfo);

        /**
         * Takes the same query and paging values as getVisitInfo plus an allList argument; the
         * View declares showListmore beside showList.
         */
        void loadmore(String startTime, String endTime, int pageSize, int pageNo, ArrayList<VisitInfo> allList);
    }
}
