/*
 * Contract for a certification screen whose Presenter takes a name and identity number in login,
 * then a task id and card id in finish, with View callbacks for loading, toasts and startRecode.
 */
package com.landania.tsb.liuanapp.view.medicalservice.iview;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface ISurCertifiActivity extends BaseIModel {
    interface View{
        void show();
        void dismiss();
        void showToast(String msg);
        void startRecode();
    }

    interface Presenter{
        void login(String name,String identityNum);
        void finish(int taskId, String cardId);
    }
}
