package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.SocialBaseInfo;

import java.util.ArrayList;

/**
 * Contract for basic social insurance info: getInfo loads the records, and the view lists them or
 * shows a message.
 */
public interface ISocialBaseActivity {
    interface View{
        void show();

        void dismiss();

        void showList(ArrayList<SocialBaseInfo> arrayList);

        void showToast(String msg);
    }

    interface Presenter{
        void getInfo();
    }
}
