/*
 * Model contract in which login and finish deliver their outcome through an OnResultListner, while
 * getLocalInformationBean builds a LocalInformationBean directly from a Context, the same type
 * that login takes as input.
 */
package com.landania.tsb.liuanapp.model.imodel;

import android.content.Context;

import com.landania.tsb.liuanapp.bean.LocalInformationBean;
import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface ISurCertifiModel extends BaseIModel {

    void login(String name, String identityNum, LocalInformationBean localInformationBean, OnResultListner onResultListner);

    void finish(int authentype,String refno, OnResultListner onResultListner);

    LocalInformationBean getLocalInformationBean(Context mContext);
}
