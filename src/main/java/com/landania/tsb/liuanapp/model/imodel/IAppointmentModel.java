/*
 * Declares two listener-based lookups: getHospitalKs keyed by a code string, and getHospitalNum
 * with no input.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface IAppointmentModel extends BaseIModel {
    void getHospitalKs(String code, OnResultListner onResultListner);

    void getHospitalNum(OnResultListner onResultListner);
}
