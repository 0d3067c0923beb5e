package com.landania.tsb.liuanapp.view.personalcenter.iview;

/**
 * 注册界面
 */

public interface IRegisterMainVeryifActivity {

    interface Presenter {

        /**
         * Same as IRegisterVeryifActivity.register plus a trailing refferInvitationCode; keep the
         * order.
         */
        void register(String phone,String pwd,String verify,String name,String card,String refferInvitationCode);

    }

    interface View {

        void showToast(String content);

        void useIt();

    }

}
