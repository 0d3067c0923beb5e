package com.landania.tsb.liuanapp.view.personalcenter.iview;

/**
 * 注册界面
 */

public interface IRegisterMainVeryifActivity {

    interface Presenter {

        /**
         * Arguments are all strings in the order phone, cardId, name, password, passwordAgain,
         * authCode.
         */
        void register(String phone,String cardId,String name,String password,String passwordAgain,String authCode);

    }

    interface View {

        void showToast(String content);

        void useIt();

    }

}
