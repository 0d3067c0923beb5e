/*
 * Requests the records held at Config.GS_DY_MX for the person whose ID card and name are stored in
 * SPUtils, and returns them as GongShangDaiYuInfo beans. getInfo puts both values into a JSON
 * object, wraps and Base64-encodes its text, and sends it with HttpsUtil.getFormRequest. The reply
 * text comes back through HttpsUtil.formJSON and is mapped with Gson. The listener gets success
 * with a non-empty list, or failure for an empty reply, a transport error or an exception while
 * the request is built.
 */
package com.landania.tsb.liuanapp.model.emodel;

import com.landania.tsb.liuanapp.bean.GongShangDaiYuInfo;
import com.landania.tsb.liuanapp.model.imodel.IGongShangDaiYuModel;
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

public class GongShangDaiYuModel implements IGongShangDaiYuModel {

    @Override
    public void getInfo(BaseIModel.OnResultListner onResultListner) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Request keys aac002 and aac003 carry the values stored under "cardId" and "name".
            // Entries that were never stored are sent as whatever SPUtils returns for a missing
            // key.
            jsonObject.put("aac002", SPUtils.getInstance().getString("cardId"));
            jsonObject.put("aac003", SPUtils.getInstance().getString("name"));
            String param = EncodeUtils.base64Encode2String(HttpsUtil.getParamWithUUid(jsonObject.toString()).getBytes());

            HttpsUtil.getFormRequest(Config.GS_DY_MX, param, new HttpsUtil.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    HttpsUtil.formJSON(result, onResultListner, new HttpsUtil.JSONCallBack() {
                        @Override
                        public void JSONSuccess(String serviceInfo) throws Exception {
                            ArrayList<GongShangDaiYuInfo> list = new ArrayList<>();
                            JSONArray roots = new JSONArray(serviceInfo);
                            // An empty array ends in failure with "暂无数据" (no data yet), so a
                            // successful result always holds at least one record.
                            if (roots.length() != 0) {
                                for (int i = 0; i < roots.length(); i++) {
                                    // Each element must be a JSON object, or the cast throws out
                                    // of JSONSuccess.
                                    GongShangDaiYuInfo gongShangDaiYuInfo = new Gson().fromJson(((JSONObject) roots.get(i)).toString(), GongShangDaiYuInfo.class);
                                    list.add(gongShangDaiYuInfo);
                                }
                                onResultListner.success(list);
                            } else {
                                onResultListner.failed("暂无数据");
                            }
                        }
                    });
                }

                // Any IOException is reported as a timeout ("连接超时"), whatever caused it.
                @Override
                public void requestFailure(Request request, IOException e) {
                    onResultListner.failed("连接超时");

                }
            });
        } catch (Exception e) {
            // Errors while building the JSON or the encoded parameter end here with the generic
            // "contact the administrator" message.
            e.printStackTrace();
            onResultListner.failed("其他错误，请与管理员联系");
        }
    }
}
