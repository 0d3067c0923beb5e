package com.landania.tsb.liuanapp.view.personalcenter.iview;

/**
 * 注册界面
 */

public interface IRegisterVeryifActivity {

    interface Presenter {

        /**
         * Arguments are all strings in the order newPassword, confirmPassword, identifyCode, cardId,
         * name.
         */
        void register(String newPassword,String confirmPassword,String identifyCode,String cardId,String name);

    }

    interface View {

        void showToast(String content);

        void show();
        void dismiss();

        void showToastCongratu();
    }

}
