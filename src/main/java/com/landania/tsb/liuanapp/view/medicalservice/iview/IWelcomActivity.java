/*
 * Contract for a welcome screen: loading and toast hooks on the View, and getToken and getAPKPath
 * on the Presenter, neither taking arguments.
 */
package com.landania.tsb.liuanapp.view.medicalservice.iview;

public interface IWelcomActivity {
    interface View{
        void show();

        void dismiss();

        void showToast(String msg);
    }

    interface Presenter{
        void getToken();

        void getAPKPath();
    }
}
