package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.AppointTimeInfo;
import com.landania.tsb.liuanapp.bean.SchedulesInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Contract for booking a doctor: the presenter loads schedules, builds a week of dates, fetches
 * appointment times and places an order.
 */
public interface IDoctorActivity {
    interface View{
        void show();

        void dismiss();

        void showDoctorList(ArrayList<SchedulesInfo> schedulesInfo);

        /**
         * Takes three raw ArrayLists, so element types are unchecked; implementers must agree on
         * what each list holds.
         */
        void showWeek(ArrayList list, ArrayList dateList,ArrayList schedulesInfo);

        void showToast(String msg);

        void showDialog(ArrayList<AppointTimeInfo> times);

        void shownoList();
        void OderSucess();

    }
    interface Presenter {
        /**
         * The timeList is raw and p is an int passed along with the query map.
         */
        void getDoctorList(HashMap<String, Object> params, ArrayList timeList, int p);

        void setDate();

        void getOder(SchedulesInfo schedulesInfo,HashMap<String, Object> params);

         void OderDoctor(String hospitalId,AppointTimeInfo timeInfo);
    }
}
