/*
 * Requests the records held at Config.JGSY_YL_DY_XX for the person whose ID card and name are
 * stored in SPUtils, and returns them as JiGuanShiyeYangLaoDaiYuInfo beans. getjgsyyldyxx builds
 * the two-field JSON object, wraps and Base64-encodes its text, and sends it with
 * HttpsUtil.getFormRequest. The reply passes through HttpsUtil.formJSON into JSONSuccess, where
 * its array is mapped with Gson. The listener gets success only with a non-empty list. An empty
 * reply, a transport error or an exception while building the request ends in failure.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.JiGuanShiyeYangLaoDaiYuInfo;
import com.landania.tsb.liuanapp.model.imodel.IJiGuanShiYeYangLaoDaiYuModel;
import com.landania.tsb.liuanapp.utils.httpsUtils.Config;
import com.landania.tsb.liuanapp.utils.httpsUtils.HttpsUtil;
import com.landania.tsb.liuanapp.view.base.BaseIModel;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class JiGuanShiYeYangLaoDaiYuModel implements IJiGuanShiYeYangLaoDaiYuModel {

    /**
     * Takes no arguments; the identity comes only from the "cardId" and "name" entries in SPUtils.
     */
    @Override

    public void getjgsyyldyxx(BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003", SPUtils.getInstance().getString("name"));

            String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(jsonObject.toString()).getBytes());

            HttpsUtil.getFormRequest(Config.JGSY_YL_DY_XX, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String serviceInfo) throws Exception {
                            ArrayList<JiGuanShiyeYangLaoDaiYuInfo> list = new ArrayList<>();
                            JSONArray roots = new JSONArray(serviceInfo);
                            // An empty array is reported as "暂无数据" (no data yet) instead of an
                            // empty success.
                            if (roots.length() != 0) {
                                for (int i = 0; i < roots.length(); i++) {

                                    // Each array element must be a JSON object. A new Gson
                                    // instance maps it, and bean fields with no matching key keep
                                    // their defaults.
                                    JiGuanShiyeYangLaoDaiYuInfo insuredInfo = new Gson().fromJson(((JSONObject) roots.get(i)).toString(), JiGuanShiyeYangLaoDaiYuInfo.class);

                                    list.add(insuredInfo);
                                }
                                onResultListner.success(list);
                            } else {
                                onResultListner.failed("暂无数据");
                            }
                        }
                    });
                }

                // All transport IOExceptions share the "连接超时" (connection timed out) message.
                @Override
                public void requestFailure(Request request, IOException e) {
                    onResultListner.failed("连接超时");

                }
            });
        } catch (Exception e) {
            // Exceptions from building the JSON or the parameter are printed and reported with the
            // generic administrator message.
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }

    }
}
