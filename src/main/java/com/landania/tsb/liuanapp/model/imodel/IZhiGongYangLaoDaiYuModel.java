/*
 * Model contract with one parameterless query whose result arrives through OnResultListner.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface IZhiGongYangLaoDaiYuModel extends BaseIModel {
    void getInfo(OnResultListner onResultListner);
}
