package com.landania.tsb.liuanapp.view.personalcenter.iview;

/**
 * 注册界面
 */

public interface IRegisterVeryifActivity {

    interface Presenter {

        /**
         * Arguments are all strings in the order phone, pwd, verify, name, card.
         */
        void register(String phone,String pwd,String verify,String name,String card);

    }

    interface View {

        void showToast(String content);

        void show();
        void dismiss();

        void showToastCongratu();
    }

}
