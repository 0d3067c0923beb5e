/*
 * Requests the records held at Config.JM_CB_XX for the person whose ID card and name are stored in
 * SPUtils, and returns them as JuMinYangLaoCanBaoInfo beans through OnResultListner. getInfo puts
 * both values into a JSON object, wraps and Base64-encodes its text, and sends it with
 * HttpsUtil.getFormRequest. HttpsUtil.formJSON hands the reply's array text to JSONSuccess, where
 * Gson maps each element. Success always carries at least one record. An empty reply, a transport
 * error or an exception during building all end in failure.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.JuMinYangLaoCanBaoInfo;
import com.landania.tsb.liuanapp.model.imodel.IJuMinYangLaoCanBaoModel;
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

public class JuMingYangLaoCanBaoInfoModel implements IJuMinYangLaoCanBaoModel {

    @Override
    public void getInfo(BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The stored "cardId" and "name" values are sent under aac002 and aac003, as in the
            // other record queries of this package.
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003", SPUtils.getInstance().getString("name"));

            String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(jsonObject.toString()).getBytes());

            HttpsUtil.getFormRequest(Config.JM_CB_XX, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String serviceInfo) throws Exception {
                            ArrayList<JuMinYangLaoCanBaoInfo> list = new ArrayList<>();
                            JSONArray roots = new JSONArray(serviceInfo);
                            // An empty array ends in failure with "暂无数据" (no data yet), not in an
                            // empty success.
                            if (roots.length() != 0) {
                                for (int i = 0; i < roots.length(); i++) {

                                    // Each element must be a JSON object. Fields with no matching
                                    // key keep their bean defaults.
                                    JuMinYangLaoCanBaoInfo insuredInfo = new Gson().fromJson(((JSONObject) roots.get(i)).toString(), JuMinYangLaoCanBaoInfo.class);

                                    list.add(insuredInfo);
                                }
                                onResultListner.success(list);
                            } else {
                                onResultListner.failed("暂无数据");
                            }
                        }
                    });
                }

                // Every transport IOException is reported as "连接超时" (connection timed out).
                @Override
                public void requestFailure(Request request, IOException e) {
                    onResultListner.failed("连接超时");

                }
            });
        } catch (Exception e) {
            // Exceptions thrown while the request is built land here and are reported with the
            // generic administrator message.
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
