/*
 * Phone registration contract: the presenter verifies or sends to a phone number, and the view
 * shows, dismisses, toasts errors, jumps, and has its own send that takes a string.
 */
package com.landania.tsb.liuanapp.view.personalcenter.iview;

/**
 * 注册界面
 */

public interface IRegisterPhoneActivity {

    interface Presenter {

        void verifPhone(String phone);

        void send(String phone);

    }

    interface View {

        void jump();

        void show();

        void dismiss();

        void toastError(String content);

        void send(String is);
    }

}
