/*
 * Contract for a visit detail screen: the Presenter fetches details for a given VisitInfo with
 * integer page size and number, and the View receives them through setList.
 */
package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.DetailInfo;
import com.landania.tsb.liuanapp.bean.VisitInfo;

import java.util.ArrayList;

public interface IVisitDetailActivity {
    interface View{
        void show();

        void dismiss();

        void showToast(String msg);

        void setList(ArrayList<DetailInfo> details);
    }

    interface Presenter{
        void getDetail(VisitInfo info, int pageSize, int pageNo);
    }
}
