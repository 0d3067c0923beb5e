/*
 * Registration contract: the presenter sends a message for a card id and name, and the view shows,
 * dismisses, toasts errors, or jumps with a phone and password.
 */
package com.landania.tsb.liuanapp.view.personalcenter.iview;

/**
 * 注册界面
 */

public interface IRegisterAgainActivity {

    interface Presenter {

        void sendMessage(String cardid,String name);

    }

    interface View {

        void jump(String phone,String pwd);

        void show();

        void dismiss();

        void toastError(String content);
    }

}
