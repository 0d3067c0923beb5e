/*
 * Makes the two calls of a survival check as form requests to the face service and turns each
 * reply into a success or failure on the listener. login remembers the identity number, and finish
 * sends it back with the capture result, so login must run on this instance before finish.
 * getLocalInformationBean supplies the device model and OS release that login sends. Both calls go
 * through call, which first checks that the reply is JSON and then reads its status.
 */
package com.landania.tsb.liuanapp.model.emodel;

import android.content.Context;
import android.os.Build;

import com.landania.tsb.liuanapp.bean.LocalInformationBean;
import com.landania.tsb.liuanapp.model.imodel.ISurCertifiModel;
import com.landania.tsb.liuanapp.utils.httpsUtils.CommonHttpUtil;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.utils.httpsUtils.HttpsUtil;
import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Survival check against the face web service (Config.EYE_URL): userLogin before the face capture,
 * completeCreateModel with its result. A reply is a JSON object whose statusCode "200" means success.
 */
public class SurCertifiModel implements ISurCertifiModel {
    /**
     * Set by login and read by finish. It stays null until login has run on this instance.
     */
    private String aac002;

    @Override
    public void login(String name, String identityNum, LocalInformationBean localInformationBean, OnResultListner onResultListner) {
        aac002 = identityNum;
        Map<String, String> params = new HashMap<>();
        params.put("aac003", name);
        params.put("aac002", identityNum);
        params.put("deviceModel", localInformationBean.getDeviceModel());
        params.put("osVersion", localInformationBean.getOsVersion());
        call(Config.userLogin, params, onResultListner);
    }

    @Override
    public void finish(int authentype, String refno, OnResultListner onResultListner) {
        Map<String, String> params = new HashMap<>();
        params.put("aac002", aac002);
        params.put("authentype", String.valueOf(authentype));
        params.put("refno", refno);
        call(Config.completeIdentify, params, onResultListner);
    }

    @Override
    public LocalInformationBean getLocalInformationBean(Context mContext) {
        // The context argument is not used; the values come from the Build class alone.
        LocalInformationBean bean = new LocalInformationBean();
        bean.setDeviceModel(Build.MODEL);
        bean.setOsVersion(Build.VERSION.RELEASE);
        return bean;
    }

    private void call(String method, Map<String, String> params, final OnResultListner onResultListner) {
        CommonHttpUtil.getFormRequest(Config.EYE_URL, Config.nameSpace, method, params, new CommonHttpUtil.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // A reply that is not JSON would make the JSONObject constructor throw, so it is
                // reported with a fixed error message before parsing.
                if (!HttpsUtil.isJsonString(result)) {
                    onResultListner.failed("接口错误");
                    return;
                }
                JSONObject object = new JSONObject(result);
                // optString returns an empty string for a missing key, so a reply without
                // statusCode takes the failure path. The listener then gets the message field, or
                // an empty string if that is missing too.
                if (StringUtils.equals(object.optString("statusCode"), "200")) {
                    // Success hands on the whole raw reply text, not a parsed object.
                    onResultListner.success(result);
                } else {
                    onResultListner.failed(object.optString("message"));
                }
            }

            @Override
            public void requestFailure(String error) {
                onResultListner.failed(error);
            }
        });
    }
}
