package com.landania.tsb.liuanapp.view.medicalservice.iview;

/**
 * Contract for a web screen that posts a message to a URL and receives the raw result string
 * through sendRet.
 */
public interface IPublicWebMainViewActivity {
    interface View {
        void show();

        void dismiss();

        void sendRet(String result);

        void showWarningToast(String errMsg);
    }

    interface Presenter {
        void sendPost(final String url, final String postMsg, final boolean isShow);
    }
}
