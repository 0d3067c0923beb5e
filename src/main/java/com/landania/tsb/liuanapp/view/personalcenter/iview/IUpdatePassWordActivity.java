/*
 * Password-change contract: the presenter takes the old password and then two more password
 * strings, and the view toasts, confirms, shows and dismisses.
 */
package com.landania.tsb.liuanapp.view.personalcenter.iview;

/**
 * 修改密码
 */

public interface IUpdatePassWordActivity {

    interface Presenter{

        void update(String oldPwd, String pwd1, String pwd);

    }

    interface View{

        void showToast(String content);

        void showConfirm();

        void show();

        void dismiss();
    }

}
