package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

/**
 * Contract whose Presenter declares no methods; the View only shows progress and messages.
 */
public interface ISocialAllActivity extends BaseIModel {

    interface View {
        void show();

        void dismiss();

        void showToast(String msg);
    }

    interface Presenter {

    }
}
