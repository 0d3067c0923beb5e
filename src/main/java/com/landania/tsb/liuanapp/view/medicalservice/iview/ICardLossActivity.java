/*
 * Contract for card loss: the presenter reports or cancels a loss, and the view shows progress,
 * messages and a confirmation.
 */
package com.landania.tsb.liuanapp.view.medicalservice.iview;

public interface ICardLossActivity {
    interface View {
        void show();
        void dismiss();
        void showToastString(String msg);
        void showConfirm();
    }

    interface Presenter {
        void doLoss();
        void doUnLoss();
    }
}
