package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.bean.CardMadeProcessInfo;

import java.util.List;

/**
 * Contract for card production progress: the presenter loads the process records and the view
 * shows them as a list or warns.
 */
public interface ICardMadeProcessActivity {
    interface View {
        void show();

        void dismiss();

        void showList(List<CardMadeProcessInfo> arrayList);

        void showWarningToast(String msg);
    }

    interface Presenter {
        void getCardMadeProcess();
    }
}
