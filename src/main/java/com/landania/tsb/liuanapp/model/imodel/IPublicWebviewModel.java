/*
 * Contract for posting optional JSON params to a caller-supplied url, with the answer sent through
 * a listener.
 */
package com.landania.tsb.liuanapp.model.imodel;

import com.landania.tsb.liuanapp.view.base.BaseIModel;

public interface IPublicWebviewModel extends BaseIModel {
    void sendPost(String url, String params, boolean tag, OnResultListner onResultListner);
}
