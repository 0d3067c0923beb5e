/*
 * Login contract: a presenter that takes a card id and password, and a view with toast, show,
 * dismiss and jump callbacks.
 */
package com.landania.tsb.liuanapp.view.personalcenter.iview;

/**
 * 登陆界面
 */

public interface ILoginActivity {

    interface Presenter{

        void login(String cardId,String password);

    }

    interface View{

        void showToast(String content);

        void showLogin();

        void dismissLogin();

        void jump();

    }

}
